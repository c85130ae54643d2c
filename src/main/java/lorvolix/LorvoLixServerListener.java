/*
 * Listens for plugin-enable events and takes no action on them.
 */
package lorvolix;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.PluginEnableEvent;

public class LorvoLixServerListener implements Listener {
	@SuppressWarnings("unused")
	LorvoLix plugin;

	public LorvoLixServerListener(LorvoLix aThis) {
		plugin = aThis;
	}

	@EventHandler
	public void onPluginEnableEvent(PluginEnableEvent event)
	{

	}
}
