/*
 * Command handler that shows the calling player the common-crop mapping value for the block given
 * in the "block" argument, as returned by GetMappingsFromStringProcedure. Nothing happens for a
 * null entity, for non-player sources or on the client side.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MappingsCommonCropQueryBlockProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player && !player.level().isClientSide())
			player.displayClientMessage(Component.literal(
					GetMappingsFromStringProcedure.execute(BuiltInRegistries.BLOCK.getKey(BlockStateArgument.getBlock(arguments, "block").getState().getBlock()).toString(), CpLibModVariables.common_crop_mappings)),
					false);
	}
}
