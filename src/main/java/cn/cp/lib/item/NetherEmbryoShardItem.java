/*
 * Item with no behaviour beyond the properties passed to it.
 */
package cn.cp.lib.item;

import net.minecraft.world.item.Item;

public class NetherEmbryoShardItem extends Item {
	public NetherEmbryoShardItem(Item.Properties properties) {
		super(properties);
	}
}
