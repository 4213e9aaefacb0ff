// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.*;

public class SmeltingRecipe {
	private final Item ingredient;
	private final ItemStack result;

	public SmeltingRecipe(Item ingredient, ItemStack result) {
		this.ingredient = ingredient;
		this.result = result;
	}

	public boolean matches(SingleRecipeInput input) {
		return !input.item().isEmpty() && input.item().getItem() == ingredient;
	}

	public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) {
		return result.copy();
	}
}
