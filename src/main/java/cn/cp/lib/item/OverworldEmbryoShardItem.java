/*
 * Item with no behaviour beyond the properties passed to it.
 */
package cn.cp.lib.item;

import net.minecraft.world.item.Item;

public class OverworldEmbryoShardItem extends Item {
	public OverworldEmbryoShardItem(Item.Properties properties) {
		super(properties);
	}
}
