// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item asItem();
}
