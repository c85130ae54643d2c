// Stand-in for Bukkit's scheduler: 50 ms a tick, tasks take turns with events.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Timer timer = new Timer(true);

	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				synchronized (Plugin.class) {
					task.run();
				}
			}
		}, delay * 50, period * 50);
	}
}
