// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.entity;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;

public abstract class Entity {
	private Level level;
	/**
	 * Final here, so the position never changes, unlike Minecraft's entities.
	 */
	protected final double x, y, z;

	protected Entity(Level level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}
}
