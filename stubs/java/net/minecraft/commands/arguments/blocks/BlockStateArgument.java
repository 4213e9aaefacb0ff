// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.*;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockStateArgument implements ArgumentType<BlockInput> {
	/**
	 * The context is ignored in this stub; vanilla looks blocks up through it.
	 */
	public static BlockStateArgument block(CommandBuildContext context) {
		return new BlockStateArgument();
	}

	public static BlockInput getBlock(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, BlockInput.class);
	}

	// <namespace:path>[property=value,...]
	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public BlockInput parse(StringReader reader) throws CommandSyntaxException {
		// Only an id and bracketed properties are read; vanilla also accepts trailing NBT data.
		String[] input = reader.readUnquotedString().split("[\\[\\],]");
		ResourceLocation id = ItemArgument.parseId(input[0]);
		if (!BuiltInRegistries.BLOCK.containsKey(id))
			throw new CommandSyntaxException("Unknown block type '" + id + "'");
		BlockState state = BuiltInRegistries.BLOCK.getValue(id).defaultBlockState();
		for (int i = 1; i < input.length; i++) {
			String[] pair = input[i].split("=", 2);
			Property property = state.getBlock().getStateDefinition().getProperty(pair[0]);
			Comparable value = property == null || pair.length < 2 ? null : property.getValue(pair[1]);
			if (value == null)
				throw new CommandSyntaxException("Block " + id + " has no property " + input[i]);
			state = state.setValue(property, value);
		}
		return new BlockInput(state);
	}
}
