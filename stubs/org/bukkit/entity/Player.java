// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Player extends Entity {
	private final String name;
	private double health = 20;
	public final List<String> messages = new CopyOnWriteArrayList<>();

	public Player(String name) {
		super(EntityType.PLAYER);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
		messages.add(message);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Any value is kept; Bukkit throws outside zero to maximum.
		this.health = health;
	}
}
