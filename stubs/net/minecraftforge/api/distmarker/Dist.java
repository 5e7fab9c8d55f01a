// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): the two sides.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
