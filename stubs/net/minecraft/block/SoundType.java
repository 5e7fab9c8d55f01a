// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): block sounds (nothing plays them).
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185854_g = new SoundType();
	public static final SoundType field_185852_e = new SoundType();
}
