// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): marks a method that takes an event.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
