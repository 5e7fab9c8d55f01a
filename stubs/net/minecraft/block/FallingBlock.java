// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a block that falls when unsupported
// (nothing falls here: there is no world).
package net.minecraft.block;

public class FallingBlock extends Block {
	public FallingBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
