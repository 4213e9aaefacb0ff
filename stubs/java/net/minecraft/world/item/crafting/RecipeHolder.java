// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T>(ResourceLocation id, T value) {
}
