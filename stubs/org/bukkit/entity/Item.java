// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	public ItemStack stack;

	public ItemStack getItemStack() {
		return stack;
	}
}
