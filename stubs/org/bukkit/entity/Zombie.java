// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;

public class Zombie extends Entity {
	private final EntityEquipment equipment = new EntityEquipment();
	private String customName;
	private double health = 20;
	private boolean customNameVisible;
	private boolean baby;
	private boolean villager;
	private boolean canPickupItems;

	/**
	 * Health drops by the raw amount, with no armor, floor at zero or death, unlike Bukkit.
	 */
	public void damage(double amount) {
		health -= amount;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public void setCustomNameVisible(boolean customNameVisible) {
		this.customNameVisible = customNameVisible;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}

	public void setVillager(boolean villager) {
		this.villager = villager;
	}

	public void setCanPickupItems(boolean canPickupItems) {
		this.canPickupItems = canPickupItems;
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}
}
