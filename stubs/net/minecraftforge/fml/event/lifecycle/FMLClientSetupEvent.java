// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): the client's setup.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
