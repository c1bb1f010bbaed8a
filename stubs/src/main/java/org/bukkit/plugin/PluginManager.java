// Stand-in for Bukkit's plugin manager: the enabled plugins and the listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public final Set<String> enabled = new HashSet<>();
	private final List<Consumer<Event>> handlers = new ArrayList<>();

	public boolean isPluginEnabled(String name) {
		return enabled.contains(name);
	}

	/**
	 * onEnable runs again on every call, while Bukkit skips a plugin that is already enabled.
	 */
	public void enablePlugin(JavaPlugin plugin) {
		enabled.add(plugin.getDescription().getName());
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		PluginDescriptionFile description = plugin.getDescription();
		if (enabled.remove(description.getName())) {
			plugin.getLogger().info("Disabling " + description.getName() + " v" + description.getVersion());
		}
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				Class<?> type = method.getParameterTypes()[0];
				method.setAccessible(true);
				// Handlers run in registration order, with no event priority or ignoreCancelled,
				// which Bukkit honours.
				handlers.add(event -> {
					if (type.isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							// Bukkit logs a failing handler and goes on, but here the exception
							// ends callEvent.
							throw new IllegalStateException(e);
						}
					}
				});
			}
		}
	}

	public void callEvent(Event event) {
		handlers.forEach(handler -> handler.accept(event));
	}
}
