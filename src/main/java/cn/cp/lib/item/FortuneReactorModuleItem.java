/*
 * Item given 64 durability, which also limits it to one per stack.
 */
package cn.cp.lib.item;

import net.minecraft.world.item.Item;

public class FortuneReactorModuleItem extends Item {
	public FortuneReactorModuleItem(Item.Properties properties) {
		super(properties.durability(64));
	}
}
