/*
 * Converts a crop block into the item it yields. The block's registry id is looked up in
 * CpLibModVariables.common_crop_mappings through GetMappingsFromStringProcedure. The answer is
 * lowercased with the English locale, parsed as a resource location and resolved in the item
 * registry. When fire is set, the item is replaced by GetSmeltItemProcedure's result.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class HarvestCropsFromStringProcedure {
	public static ItemStack execute(LevelAccessor world, BlockState blockstate, boolean fire) {
		ItemStack result = ItemStack.EMPTY;
		result = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation
				.parse(GetMappingsFromStringProcedure.execute(BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString(), CpLibModVariables.common_crop_mappings).toLowerCase(Locale.ENGLISH))))
				.copy();
		if (fire)
			result = GetSmeltItemProcedure.execute(world, result).copy();
		return result;
	}
}
