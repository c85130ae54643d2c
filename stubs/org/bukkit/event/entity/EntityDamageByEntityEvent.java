// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent {
	private final Entity damager;
	private final Entity damaged;

	/**
	 * Lacks Bukkit's damage and cancelling.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity damaged) {
		this.damager = damager;
		this.damaged = damaged;
	}

	public Entity getDamager() {
		return damager;
	}

	public Entity getEntity() {
		return damaged;
	}
}
