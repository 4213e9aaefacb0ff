// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack item;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(level, x, y, z);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	// picking items up is the player's physics, which this stand-in does not have
	public void setPickUpDelay(int pickupDelay) {
	}

	@Override
	public String toString() {
		return "item " + item + " at " + x + " " + y + " " + z;
	}
}
