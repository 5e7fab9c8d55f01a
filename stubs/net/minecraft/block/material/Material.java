// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): block materials: wool and iron.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151580_n = new Material();
	public static final Material field_151573_f = new Material();
}
