// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
	public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);

	public CropBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(AGE);
	}
}
