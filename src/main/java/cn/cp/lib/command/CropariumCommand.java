/*
 * Registers the croparium mappings command tree. Agriculture merge and common merge each take a
 * block state and an item and require permission level 2, while common query takes a block state
 * and has no permission check. Each leaf hands the parsed context to its procedure and returns 0.
 */
package cn.cp.lib.command;

import cn.cp.lib.procedures.MappingsAgriMergeProcedure;
import cn.cp.lib.procedures.MappingsCommonCropQueryBlockProcedure;
import cn.cp.lib.procedures.MappingsCommonMergeProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class CropariumCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("croparium").then(Commands.literal("mappings")
				.then(Commands.literal("agriculture").then(Commands.literal("merge").requires(s -> s.hasPermission(2)).then(Commands.argument("block", BlockStateArgument.block(event.getBuildContext()))
						.then(Commands.argument("item", ItemArgument.item(event.getBuildContext())).executes(arguments -> {
							// Only the agriculture merge also gets the source's level; per the
							// tests, its merges are saved with the world.
							MappingsAgriMergeProcedure.execute(arguments.getSource().getLevel(), arguments);
							return 0;
						})))))
				.then(Commands.literal("common").then(Commands.literal("merge").requires(s -> s.hasPermission(2)).then(Commands.argument("block", BlockStateArgument.block(event.getBuildContext()))
						.then(Commands.argument("item", ItemArgument.item(event.getBuildContext())).executes(arguments -> {
							MappingsCommonMergeProcedure.execute(arguments);
							return 0;
						}))))
						.then(Commands.literal("query").then(Commands.argument("block", BlockStateArgument.block(event.getBuildContext())).executes(arguments -> {
							// getEntity() may be null, as for the entity-less source in
							// MappingsProceduresTest, where the query then prints nothing.
							MappingsCommonCropQueryBlockProcedure.execute(arguments, arguments.getSource().getEntity());
							return 0;
						}))))));
	}
}
