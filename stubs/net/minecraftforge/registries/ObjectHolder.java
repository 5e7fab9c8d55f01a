// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a static field that the loader fills
// from the registry.
package net.minecraftforge.registries;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectHolder {
	String value();
}
