/*
 * A crop block that, when built with growsInTheEnd, adds the text from GrowthConditionEndProcedure
 * to its tooltip after the parent's lines.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.GrowthConditionEndProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CropariumCropBlock extends CropBlock {
	private final boolean growsInTheEnd;

	public CropariumCropBlock(BlockBehaviour.Properties properties, boolean growsInTheEnd) {
		super(properties);
		this.growsInTheEnd = growsInTheEnd;
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// Only crops registered with true, such as dragon_breath_crop, get this extra line.
		if (growsInTheEnd)
			list.add(Component.literal(GrowthConditionEndProcedure.execute()));
	}
}
