// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): equipment slots.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
