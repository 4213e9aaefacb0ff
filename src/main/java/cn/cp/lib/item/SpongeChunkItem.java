/*
 * Item with no behaviour beyond the properties passed to it.
 */
package cn.cp.lib.item;

import net.minecraft.world.item.Item;

public class SpongeChunkItem extends Item {
	public SpongeChunkItem(Item.Properties properties) {
		super(properties);
	}
}
