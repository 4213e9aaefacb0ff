/*
 * Returns the output of the smelting recipe that matches the stack on a server level. On any other
 * level, or when no recipe matches, the very stack passed in comes back rather than a copy, which
 * is why callers copy the result.
 */
package cn.cp.lib.procedures;

import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.LevelAccessor;

public class GetSmeltItemProcedure {
	public static ItemStack execute(LevelAccessor world, ItemStack itemstack) {
		if (world instanceof ServerLevel level) {
			SingleRecipeInput input = new SingleRecipeInput(itemstack);
			Optional<RecipeHolder<SmeltingRecipe>> recipe = level.recipeAccess().getRecipeFor(RecipeType.SMELTING, input, level);
			if (recipe.isPresent())
				return recipe.get().value().assemble(input, level.registryAccess());
		}
		return itemstack;
	}
}
