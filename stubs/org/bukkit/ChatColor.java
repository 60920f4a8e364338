// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	YELLOW('e'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00A7" + code;
	}
}
