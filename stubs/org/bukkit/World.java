// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	public final List<Entity> entities = new ArrayList<Entity>();

	public Item dropItemNaturally(Location location, ItemStack stack) {
		Item item = spawn(location, Item.class);
		item.stack = stack;
		return item;
	}

	/**
	 * Gives a plain Entity tagged with the type, unlike Bukkit, which gives the matching subclass.
	 */
	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = spawn(location, Entity.class);
		entity.type = type;
		return entity;
	}

	public <T extends Entity> T spawn(Location location, Class<T> kind) {
		T entity;
		try {
			entity = kind.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		entity.location = location;
		entities.add(entity);
		return entity;
	}
}
