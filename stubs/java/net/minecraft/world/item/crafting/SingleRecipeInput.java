// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record SingleRecipeInput(ItemStack item) {
}
