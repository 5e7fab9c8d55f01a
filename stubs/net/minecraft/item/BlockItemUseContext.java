// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a player placing a block.
package net.minecraft.item;

import net.minecraft.util.Direction;

public class BlockItemUseContext {
	private final Direction lookDirection, clickedFace;

	public BlockItemUseContext(Direction lookDirection, Direction clickedFace) {
		this.lookDirection = lookDirection;
		this.clickedFace = clickedFace;
	}

	public Direction func_195992_f() {
		return lookDirection;
	}

	public Direction func_196000_l() {
		return clickedFace;
	}
}
