// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): marks the class that the loader creates
// for the mod of that id.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String value();
}
