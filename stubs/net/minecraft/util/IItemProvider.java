// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): what gives an item.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
