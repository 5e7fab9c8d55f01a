// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): a bus that hands events to the
// @SubscribeEvent methods of what is registered on it.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	void post(Object event);
}
