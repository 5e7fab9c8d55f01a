// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): how much a tooltip shows.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
