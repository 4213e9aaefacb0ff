// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.world.item.*;

public class ItemInput {
	private final Item item;

	public ItemInput(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}

	public ItemStack createItemStack(int count, boolean allowOversizedStacks) throws CommandSyntaxException {
		// Never throws; Minecraft rejects counts above the max stack size unless oversized stacks
		// are allowed.
		return new ItemStack(item, count);
	}
}
