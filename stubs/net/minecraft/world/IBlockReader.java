// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): what reads blocks of a world.
package net.minecraft.world;

public interface IBlockReader {
}
