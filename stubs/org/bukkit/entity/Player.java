// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

public class Player extends Entity {
	public final List<String> messages = new ArrayList<String>();

	/**
	 * Messages are only recorded here, not sent to a client.
	 */
	public void sendMessage(String message) {
		messages.add(message);
	}

	public <T extends Entity> T launchProjectile(Class<T> projectile) {
		return getWorld().spawn(location, projectile);
	}
}
