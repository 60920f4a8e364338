/*
 * Drives the plugin through Bukkit events and checks the world and player afterwards. Each test
 * loads a new plugin with Host.load, has one player join, and builds the BombShot stick with
 * createItem. The tests then fire events and inspect the world's entity list and the player's
 * recorded messages. They cover the BombShot cooldown, counted in Server.tick steps, firing by a
 * player with no join event, which broken blocks give drops, and the zombie that SpawnMob adds.
 */
package tk.valtafen.luckyblocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.junit.Before;
import org.junit.Test;

import standin.Host;

public class MainTest {
	World world = new World();
	/**
	 * Spawned first, so it is entity 0; the size and index checks below count from it.
	 */
	Player player = world.spawn(new Location(world), Player.class);
	Main plugin;
	ItemStack bombShot;

	@Before
	public void start() throws Exception {
		// Host.load installs a new Server each time, so listeners and scheduled tasks from an
		// earlier test do not carry over.
		plugin = (Main) Host.load();
		call(new PlayerJoinEvent(player));
		bombShot = plugin.createItem(new ItemStack(Material.STICK), "BombShot",
				new String[] { "Shot a bomb and damage your enemies", "Coldown: 20 seconds" });
	}

	void call(Event event) {
		Bukkit.getServer().getPluginManager().callEvent(event);
	}

	/**
	 * Counts every fireball in the world so far, not just new ones, so the expected values only
	 * grow.
	 */
	long fireballsAfter(Action action, ItemStack item) {
		call(new PlayerInteractEvent(player, action, item));
		return world.entities.stream().filter(e -> e instanceof Fireball).count();
	}

	@Test
	public void bombShotWaits400Ticks() {
		assertEquals(0, fireballsAfter(Action.PHYSICAL, bombShot));
		assertEquals(0, fireballsAfter(Action.RIGHT_CLICK_AIR, null));
		assertEquals(0, fireballsAfter(Action.RIGHT_CLICK_AIR, new ItemStack(Material.STICK)));
		assertEquals(1, fireballsAfter(Action.RIGHT_CLICK_AIR, bombShot));
		// tick(399) runs only tasks due by tick 399, so the first shot's cooldown still blocks the
		// next click.
		Bukkit.getServer().tick(399);
		assertEquals(1, fireballsAfter(Action.RIGHT_CLICK_AIR, bombShot));
		// One message in total: the ignored clicks before the first shot sent none.
		assertEquals(Arrays.asList("\u00A7e[Lucky\u00A7aBlocks] \u00A7cYou have to wait to use it again!"), player.messages);
		Bukkit.getServer().tick(1);
		assertEquals(2, fireballsAfter(Action.RIGHT_CLICK_AIR, bombShot));
	}

	@Test
	public void bombShotFiresForPlayerOnlineBeforeEnable() {
		player = world.spawn(new Location(world), Player.class);
		assertEquals(1, fireballsAfter(Action.RIGHT_CLICK_AIR, bombShot));
	}

	@Test
	public void onlySpongeGivesRewards() {
		Block stone = new Block(Material.STONE, player.getLocation());
		call(new BlockBreakEvent(stone));
		assertEquals(Material.STONE, stone.getType());
		assertEquals(1, world.entities.size());
		for (int i = 0; i < 500; i++) {
			Block sponge = new Block(Material.SPONGE, player.getLocation());
			call(new BlockBreakEvent(sponge));
			assertEquals(Material.AIR, sponge.getType());
		}
		// The match relies on ItemStack.equals, which compares type, amount, damage and the meta's
		// name and lore.
		assertTrue(world.entities.stream().anyMatch(e -> e instanceof Item && ((Item) e).getItemStack().equals(bombShot)));
	}

	@Test
	public void spawnMobAddsThePumpkingKing() {
		plugin.SpawnMob(player);
		Zombie king = (Zombie) world.entities.get(1);
		assertEquals(2, world.entities.size());
		assertEquals("Pumpking King", king.getCustomName());
		assertEquals(20, king.getHealth(), 0);
		assertEquals("halloween", ((SkullMeta) king.getEquipment().getHelmet().getItemMeta()).getOwner());
	}
}
