// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): marks what exists on one side only
// (this stand-in runs as the client and strips nothing).
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
