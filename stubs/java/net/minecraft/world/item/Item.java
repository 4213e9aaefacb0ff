// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final int maxDamage;

	/**
	 * The game's constructor also requires an item id in the properties.
	 */
	public Item(Properties properties) {
		this.maxDamage = properties.maxDamage;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public ItemStack getDefaultInstance() {
		return new ItemStack(this);
	}

	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
	}

	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {
		};
	}

	public static class Properties {
		private int maxDamage;

		public Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			return stacksTo(1);
		}

		// stack sizes are not kept by this stand-in
		public Properties stacksTo(int maxStackSize) {
			return this;
		}
	}
}
