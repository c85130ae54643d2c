// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.PluginEnableEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Server server;
	private final Map<String, JavaPlugin> enabled = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public PluginManager(Server server) {
		this.server = server;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored, so listeners are never unregistered, unlike Bukkit.
		listeners.add(listener);
	}

	public boolean isPluginEnabled(String name) {
		return enabled.containsKey(name);
	}

	public Plugin getPlugin(String name) {
		return enabled.get(name);
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugin.init(server);
		enabled.put(plugin.getName(), plugin);
		plugin.onEnable();
		callEvent(new PluginEnableEvent(plugin));
	}

	public void disablePlugin(JavaPlugin plugin) {
		// Only onDisable runs; Bukkit also unregisters listeners and cancels tasks.
		plugin.onDisable();
	}

	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						synchronized (Plugin.class) {
							method.invoke(listener, event);
						}
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
