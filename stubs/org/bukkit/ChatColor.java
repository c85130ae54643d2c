// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GOLD, WHITE;

	@Override
	public String toString() {
		return "\u00A7" + (this == GOLD ? '6' : 'f');
	}
}
