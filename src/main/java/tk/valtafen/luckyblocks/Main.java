/*
 * Turns each broken sponge into a random reward and runs a fireball-throwing stick with a
 * per-player cooldown, all from one class that registers itself as its own event listener on
 * enable. onBreak rolls a number and drops items or spawns mobs at the block, and one roll yields
 * the named BombShot stick built by createItem. onPlayerInteract builds that stick again and
 * compares it with the held item, so both builds must stay identical. The cooldown flag lives in
 * map, written by onJoin and onPlayerInteract, while SpawnMob separately places a named, helmeted
 * zombie at a player.
 */
package tk.valtafen.luckyblocks;

import java.util.Arrays;
import java.util.Random;
import java.util.WeakHashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Shown in front of the enable log line and the cooldown message.
	 */
	String prefix = ChatColor.YELLOW + "[Lucky" + ChatColor.GREEN + "Blocks] ";
	/**
	 * Set in onEnable so other classes can reach the running plugin; it is null before that.
	 */
	public static Main instance;
	/**
	 * Per-player cooldown flag for BombShot: 0 means ready and 1 means waiting. Weak keys let an
	 * entry go once its Player object is no longer held elsewhere.
	 */
	WeakHashMap<Player, Integer> map = new WeakHashMap<Player, Integer>();
	ItemStack Casco = new ItemStack(Material.LEATHER_HELMET);

	/**
	 * Health given to the zombie in SpawnMob; setHealth rejects values above the mob's maximum, so
	 * this must stay within it.
	 */
	int Vida = 20;

	public void onEnable() {
		instance = this;
		// The same object is both plugin and listener, so every @EventHandler method here starts
		// getting events once this runs.
		getServer().getPluginManager().registerEvents(this, this);
		getLogger().info(prefix + "Lucky Blocks Lite enabled");
	}

	@EventHandler
	public void onBreak(BlockBreakEvent event) {
		Block block = event.getBlock();
		// Only sponge blocks act as lucky blocks; any other block breaks normally.
		if (block.getType() == Material.SPONGE) {
			int min = 0;
			int max = 26;
			Random r = new Random();
			// nextInt(27) plus 0 gives 0 to 26 inclusive. Only 0 to 20 have a case, so a roll such
			// as 23 matches none and the sponge just disappears with no reward.
			int reward = r.nextInt(max - min + 1) + min;
			// The block is cleared before the switch, so every roll removes it, including rolls
			// with no case.
			block.setType(Material.AIR);
			switch (reward) {
			
			
			case 0: {
				ItemStack stone = new ItemStack(Material.STONE,32);
				block.getWorld().dropItemNaturally(block.getLocation(), stone);
				
				break;
			}
			
			case 1: {
				ItemStack ironBlock = new ItemStack(Material.IRON_BLOCK);
				block.getWorld().dropItemNaturally(block.getLocation(),ironBlock);
				ItemStack stone = new ItemStack(Material.STONE,16);
				block.getWorld().dropItemNaturally(block.getLocation(), stone);
				break;
			}
			
			case 2: {
				block.getWorld().spawnEntity(block.getLocation(), EntityType.VILLAGER);
				
				break;
			}
			
			case 3: {
				ItemStack cake =new ItemStack(Material.CAKE);
				block.getWorld().dropItemNaturally(block.getLocation(),cake);
				
				break;
			}
			
			case 4: {
				ItemStack bow =new ItemStack(Material.BOW);
				ItemStack arrows = new ItemStack(Material.ARROW,10);
				block.getWorld().dropItemNaturally(block.getLocation(),bow);
				block.getWorld().dropItemNaturally(block.getLocation(),arrows);
				
				break;
			}
			
			case 5: {
				ItemStack diamondHelmet = new ItemStack(Material.DIAMOND_HELMET);
				block.getWorld().dropItemNaturally(block.getLocation(),diamondHelmet);
				ItemStack stone = new ItemStack(Material.STONE,12);
				block.getWorld().dropItemNaturally(block.getLocation(),stone);
				
				break;
			}
			
			case 6:
			{
				ItemStack ironSword = new ItemStack(Material.IRON_SWORD);
				block.getWorld().dropItemNaturally(block.getLocation(),ironSword);
				
				break;
			}
			
			case 7:
			{
				ItemStack ironChestplate = new ItemStack(Material.IRON_CHESTPLATE);
			    ItemStack ironLeggings = new ItemStack(Material.IRON_LEGGINGS);
			    block.getWorld().dropItemNaturally(block.getLocation(),ironChestplate);
				block.getWorld().dropItemNaturally(block.getLocation(),ironLeggings);
				
				break;
			}
			
			case 8:
			{
				ItemStack ironHelmet = new ItemStack(Material.IRON_HELMET);
				block.getWorld().dropItemNaturally(block.getLocation(),ironHelmet);
				
				break;
			}
			
			case 9:
			{
				block.getWorld().spawnEntity(block.getLocation(), EntityType.BAT);
				block.getWorld().spawnEntity(block.getLocation(), EntityType.BAT);
				block.getWorld().spawnEntity(block.getLocation(), EntityType.BAT);
				block.getWorld().spawnEntity(block.getLocation(), EntityType.BAT);
				
				break;
			}
			
			case 10: 
			{
				ItemStack apples = new ItemStack(Material.APPLE,12);
				ItemStack goldenApple = new ItemStack(Material.GOLDEN_APPLE);
				block.getWorld().dropItemNaturally(block.getLocation(),apples);
				block.getWorld().dropItemNaturally(block.getLocation(),goldenApple);
				
				break;
			}
			
			case 11: 
			{
				ItemStack leatherBoots = new ItemStack(Material.LEATHER_BOOTS);
				ItemStack leatherChestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
				block.getWorld().dropItemNaturally(block.getLocation(),leatherChestplate);
				block.getWorld().dropItemNaturally(block.getLocation(),leatherBoots);
				
				break;
			}
			
			case 12: {
				ItemStack diamondAxe = new ItemStack(Material.DIAMOND_AXE);
				ItemStack diamondPickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
				block.getWorld().dropItemNaturally(block.getLocation(),diamondAxe);
				block.getWorld().dropItemNaturally(block.getLocation(),diamondPickaxe);
				
				break;
			}
			
			case 13: 
			{
				ItemStack goldBlocks = new ItemStack(Material.GOLD_BLOCK,4);
				block.getWorld().dropItemNaturally(block.getLocation(),goldBlocks);
				break;
			}
			
			case 14:
			{
				ItemStack ironBlocks = new ItemStack(Material.IRON_BLOCK,4);
				block.getWorld().dropItemNaturally(block.getLocation(),ironBlocks);
				
				break;
			}
			
			case 15:
			{
				ItemStack stone = new ItemStack(Material.STONE,12);
				block.getWorld().dropItemNaturally(block.getLocation(),stone);
				block.getWorld().dropItemNaturally(block.getLocation(),stone);
				
				break;
			}
			
			case 16:
			{
				ItemStack enderPearls = new ItemStack(Material.ENDER_PEARL,3);
				ItemStack potion = new ItemStack(Material.POTION);
				block.getWorld().dropItemNaturally(block.getLocation(),enderPearls);
				block.getWorld().dropItemNaturally(block.getLocation(),potion);
				
				break;
			}
			
			case 17:
			{
				ItemStack diamondBlock = new ItemStack(Material.DIAMOND_BLOCK);
				block.getWorld().dropItemNaturally(block.getLocation(),diamondBlock);
				
				break;	
			}
			
			case 18:
			{
				ItemStack bombShot = new ItemStack(Material.STICK);
				// createItem changes bombShot in place, so its return value is not needed. The
				// name and lore must match those in onPlayerInteract word for word, or the dropped
				// stick will not fire.
				this.createItem(bombShot, "BombShot", new String[] {
						"Shot a bomb and damage your enemies",
						"Coldown: 20 seconds"
				});
				block.getWorld().dropItemNaturally(block.getLocation(),bombShot);
				
				break;	
			}
			
			case 19:
			{
				ItemStack diamondLeggings = new ItemStack(Material.DIAMOND_LEGGINGS);
				block.getWorld().dropItemNaturally(block.getLocation(),diamondLeggings);
				
				break;
			}
			
			case 20:
			{
				ItemStack banner = new ItemStack(Material.BANNER);
				block.getWorld().dropItemNaturally(block.getLocation(),banner);
				
				break;
			}
			

			}

		}
	}
	
	public ItemStack createItem(ItemStack item, String name, String[] lore) {
		// Edits the stack's meta and writes it back with setItemMeta; lore lines keep the array's
		// order. The passed stack itself is changed and then returned.
		ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(name);
		itemMeta.setLore(Arrays.asList(lore));
		item.setItemMeta(itemMeta);
		return item;
		
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// Every joining player starts ready, with flag 0, whatever the flag was before.
		map.put(e.getPlayer(), 0);
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		// Reference stick rebuilt on each event for the equals check below; a held item must match
		// its type, name and lore.
		ItemStack bombShot = new ItemStack(Material.STICK);
		this.createItem(bombShot, "BombShot", new String[] {
				"Shot a bomb and damage your enemies",
				"Coldown: 20 seconds"
		});
		Action action = e.getAction();
		ItemStack item = e.getItem();
		// PHYSICAL covers stepping on things such as pressure plates; any click, left or right, on
		// air or on a block, goes on. An empty hand gives a null or air item, which ends the
		// handler here.
		if (action.equals(Action.PHYSICAL) || item == null || item.getType().equals(Material.AIR)) {
			return;
		}
		Player p = e.getPlayer();
		
		// Bukkit's ItemStack.equals also compares amount, so only a single held BombShot is
		// recognized, not a stack of several.
		if (item.equals(bombShot)) {
			// 1 means the cooldown is active; 0, or no entry for a player online before the
			// plugin was enabled, means ready.
			if (map.getOrDefault(p, 0) == 1) {
				p.sendMessage(prefix + ChatColor.RED + "You have to wait to use it again!");
			} else {
				// The flag is set before the task is scheduled, so further clicks are refused
				// until it changes again.
				map.put(p, 1);
				Task task = new Task(this, p);
				// 400 ticks is 20 seconds at the normal 20 ticks per second, the wait the lore
				// line names.
				task.runTaskLater(this, 400);
				// The fireball is launched from the player in the direction they face.
				p.launchProjectile(Fireball.class);
			}
		}
	}
		
	public void SpawnMob(Player player) {
		Zombie zombie = player.getLocation().getWorld().spawn(player.getLocation(), Zombie.class);
        zombie.damage(0);
        zombie.setCustomName("Pumpking King");
        // Vida is 20 here; a value above the zombie's maximum health would make this call throw.
        zombie.setHealth(Vida);
        zombie.setCustomNameVisible(true);
        zombie.setBaby(false);
        zombie.setVillager(false);
        zombie.setCanPickupItems(false);
        ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
        SkullMeta meta = (SkullMeta) skull.getItemMeta();
        // The head shows the skin of the named account; setItemMeta on the next line is what
        // stores the change on the stack.
        meta.setOwner("halloween");
        skull.setItemMeta(meta);
        zombie.getEquipment().setHelmet(skull);
	}
}
