// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a world (there is none).
package net.minecraft.world;

public abstract class World implements IBlockReader {
}
