// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Objects;

public class ItemMeta {
	private String displayName;
	private List<String> lore;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Keeps the caller's list, unlike Bukkit, which copies it.
	 */
	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public boolean equals(Object o) {
		if (!(o instanceof ItemMeta)) {
			return false;
		}
		ItemMeta other = (ItemMeta) o;
		return Objects.equals(displayName, other.displayName) && Objects.equals(lore, other.lore);
	}

	public int hashCode() {
		return Objects.hash(displayName, lore);
	}
}
