// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		// The game fills this map on registration instead.
		BY_BLOCK.put(block, this);
	}

	@Override
	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
		block.appendHoverText(stack, context, tooltip, flag);
	}
}
