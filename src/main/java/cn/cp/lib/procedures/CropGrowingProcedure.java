/*
 * Raises a block's integer age property by one, if it has one, and writes the new state only when
 * the property allows the value. For example, a crop at age 7 of 0 to 7 stays unchanged.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropGrowingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		if (blockstate.getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty ageProperty) {
			int age = blockstate.getValue(ageProperty) + 1;
			if (ageProperty.getPossibleValues().contains(age))
				world.setBlock(BlockPos.containing(x, y, z), blockstate.setValue(ageProperty, age), 3);
		}
	}
}
