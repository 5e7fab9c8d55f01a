// Stand-in for Minecraft 1.16 with Forge (stubs/, see README.md): an event about one type, which
// reaches only the subscribers that name that type.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Class<T> getGenericType() {
		return type;
	}
}
