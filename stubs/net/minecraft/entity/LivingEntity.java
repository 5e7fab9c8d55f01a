// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a living entity.
package net.minecraft.entity;

import net.minecraft.inventory.EquipmentSlotType;

public class LivingEntity {
	public void func_213361_c(EquipmentSlotType slot) {
		// Shows the item in that slot breaking; nothing is shown here.
	}
}
