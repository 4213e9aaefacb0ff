// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
	protected Player(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public abstract void displayClientMessage(Component message, boolean overlay);
}
