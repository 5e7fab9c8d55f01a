// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a mod's loading
// context, with its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext active;
	private final String modId;
	private final IEventBus modEventBus = new EventBus();

	public FMLJavaModLoadingContext(String modId) {
		this.modId = modId;
	}

	/**
	 * The context of the mod that is being created or whose events run.
	 */
	public static FMLJavaModLoadingContext get() {
		// Null before activate(); Forge keeps it per thread.
		return active;
	}

	public void activate() {
		active = this;
	}

	public String getModId() {
		return modId;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
