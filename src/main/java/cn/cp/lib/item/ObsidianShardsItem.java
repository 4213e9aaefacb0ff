/*
 * Item with no behaviour beyond the properties passed to it.
 */
package cn.cp.lib.item;

import net.minecraft.world.item.Item;

public class ObsidianShardsItem extends Item {
	public ObsidianShardsItem(Item.Properties properties) {
		super(properties);
	}
}
