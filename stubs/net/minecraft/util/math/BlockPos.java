// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a position in the world (there is none).
package net.minecraft.util.math;

public class BlockPos {
}
