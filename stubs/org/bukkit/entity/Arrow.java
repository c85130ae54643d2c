// Stand-in for Bukkit's Arrow.
package org.bukkit.entity;

public class Arrow extends Entity {
	private final Entity shooter;

	public Arrow(Entity shooter) {
		super(EntityType.ARROW);
		this.shooter = shooter;
	}

	/**
	 * Shooter is fixed at construction here; Bukkit's Projectile also has setShooter.
	 */
	public Entity getShooter() {
		return shooter;
	}
}
