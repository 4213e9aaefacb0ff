// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.item.crafting;

public class RecipeType<T> {
	public static final RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>();
}
