package tk.valtafen.luckyblocks;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Task extends BukkitRunnable {
	Main plugin;
	Player p;

	public Task(Main plugin, Player p) {
		this.plugin = plugin;
		this.p = p;
	}

	public void run() {
		// The cooldown is over: 0 means the bomb is ready again.
		plugin.map.put(p, 0);
	}
}
