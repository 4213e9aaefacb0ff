/*
 * Command handler that sets the value for one block id in the static
 * CpLibModVariables.common_crop_mappings string. An existing "block=item," entry is rewritten in
 * place; otherwise a new pair is appended. Unlike the agriculture variant, the string is not
 * stored per world. ReloadCommonMappingsProcedure replaces it with the built-in list whenever a
 * level loads, which discards pairs added here.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

public class MappingsCommonMergeProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		double equalLocation = 0;
		double blockNameLocation = 0;
		double endLocation = 0;
		String objectKey = "";
		String objectMap = "";
		objectKey = BuiltInRegistries.BLOCK.getKey(BlockStateArgument.getBlock(arguments, "block").getState().getBlock()).toString();
		objectMap = CpLibModVariables.common_crop_mappings;
		// Same matching rule as the agriculture merge: the key must start the string or follow a
		// comma, with optional whitespace before it and before '='.
		Matcher entry = Pattern.compile("(^|,)\\s*(" + Pattern.quote(objectKey) + ")\\s*=").matcher(objectMap);
		blockNameLocation = entry.find() ? entry.start(2) : -1;
		if (blockNameLocation >= 0) {
			equalLocation = objectMap.indexOf("=", (int) blockNameLocation);
			endLocation = objectMap.indexOf(",", (int) blockNameLocation);
		}
		// Replace the value of an existing "block=item," entry, otherwise append a new entry
		if (blockNameLocation < equalLocation && equalLocation < endLocation) {
			CpLibModVariables.common_crop_mappings = objectMap.substring(0, (int) (equalLocation + 1)) + BuiltInRegistries.ITEM.getKey(commandParameterItemStack(arguments, "item").getItem()).toString()
					+ objectMap.substring((int) endLocation);
		} else {
			CpLibModVariables.common_crop_mappings = objectMap + objectKey + "="
					+ BuiltInRegistries.ITEM.getKey(commandParameterItemStack(arguments, "item").getItem()).toString() + ",";
		}
	}

	/**
	 * Falls back to the item's default stack if the count-1 stack cannot be built; callers read
	 * only its item id.
	 */
	private static ItemStack commandParameterItemStack(CommandContext<CommandSourceStack> arguments, String parameter) {
		ItemInput input = ItemArgument.getItem(arguments, parameter);
		try {
			return input.createItemStack(1, false);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return input.getItem().getDefaultInstance();
		}
	}
}
