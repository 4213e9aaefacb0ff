/*
 * Works out the harvest of a crop, but only at its highest age. The drop is one of the item whose
 * id is mapped to the crop's block id in the world's agriculture_crop_mappings string. For
 * example, a mapping cp_lib:iron_crop=minecraft:raw_iron yields one raw iron, or its smelted
 * result when fire is set. A non-empty result resets the crop to age 0; otherwise the block is
 * left alone.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import java.util.Collections;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class NormalAgricuturalCropHandlingProcedure {
	public static ItemStack execute(LevelAccessor world, double x, double y, double z, boolean fire) {
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockState blockstate = world.getBlockState(pos);
		ItemStack result = ItemStack.EMPTY;
		if (blockstate.getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty ageProperty
				&& blockstate.getValue(ageProperty) == Collections.max(ageProperty.getPossibleValues())) {
			result = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(GetMappingsFromStringProcedure
					.execute(BuiltInRegistries.BLOCK.getKey(blockstate.getBlock()).toString(), CpLibModVariables.MapVariables.get(world).agriculture_crop_mappings).toLowerCase(Locale.ENGLISH))));
			if (fire)
				result = GetSmeltItemProcedure.execute(world, result).copy();
			if (!result.isEmpty())
				world.setBlock(pos, blockstate.setValue(ageProperty, 0), 3);
		}
		return result;
	}
}
