// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<Runnable, Long> due = new LinkedHashMap<Runnable, Long>();
	private long now;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void runTaskLater(Runnable task, long delay) {
		due.put(task, now + delay);
	}

	/**
	 * Ticks pass only through this call, unlike on a live server.
	 */
	public void tick(long ticks) {
		now += ticks;
		for (Runnable task : new ArrayList<Runnable>(due.keySet())) {
			if (due.get(task) <= now) {
				due.remove(task);
				task.run();
			}
		}
	}
}
