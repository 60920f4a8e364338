// Stand-in for a Bukkit server's own part: it loads the plugin, then plays one player.
package standin;

import java.util.Scanner;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;

public class Host {
	public static JavaPlugin load() throws Exception {
		Bukkit.setServer(new Server());
		Scanner yml = new Scanner(Host.class.getResourceAsStream("/plugin.yml"), "UTF-8");
		// The class comes from the first main: match in plugin.yml, found by pattern rather than
		// by a YAML parser as in Bukkit.
		yml.findWithinHorizon("main:\\s*(\\S+)", 0);
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.match().group(1)).getDeclaredConstructor().newInstance();
		// Enabled with no onLoad call first, unlike Bukkit.
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		load();
		Server server = Bukkit.getServer();
		World world = new World();
		Player player = world.spawn(new Location(world), Player.class);
		server.getPluginManager().callEvent(new PlayerJoinEvent(player));
		ItemStack stick = null;
		while (stick == null) {
			Block block = new Block(Material.SPONGE, player.getLocation());
			server.getPluginManager().callEvent(new BlockBreakEvent(block));
			String out = "SPONGE became " + block.getType() + ", out came:";
			for (Entity entity : world.entities.subList(1, world.entities.size())) {
				ItemStack stack = entity instanceof Item ? ((Item) entity).getItemStack() : null;
				out += " " + (stack == null ? entity.type : stack.getAmount() + " " + stack.getType());
				stick = stack != null && stack.getType() == Material.STICK ? stack : stick;
			}
			world.entities.subList(1, world.entities.size()).clear();
			System.out.println(out);
		}
		for (int click = 0; click < 3; click++) {
			server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, stick));
			System.out.println("Tick " + click * 200 + ", right click: fireballs so far "
					+ world.entities.stream().filter(e -> e instanceof Fireball).count() + ", told " + player.messages);
			player.messages.clear();
			server.tick(200);
		}
	}
}
