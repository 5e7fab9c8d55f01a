// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a render layer, by name.
package net.minecraft.client.renderer;

public class RenderType {
	static final RenderType SOLID = new RenderType("solid");
	private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped");
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	public static RenderType func_228641_d_() {
		return CUTOUT_MIPPED;
	}

	@Override
	public String toString() {
		return name;
	}
}
