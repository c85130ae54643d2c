// Stand-in for the War plug-in.
package com.tommytony.war;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class War extends JavaPlugin {
	private final List<Warzone> warzones = new ArrayList<>();

	public List<Warzone> getWarzones() {
		return warzones;
	}
}
