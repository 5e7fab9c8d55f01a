// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a mod's file, as
// its manifest names it.
package net.minecraftforge.fml.loading.moddiscovery;

public class ModFileInfo {
	private final ModFile file;

	public ModFileInfo(ModFile file) {
		this.file = file;
	}

	public ModFile getFile() {
		return file;
	}
}
