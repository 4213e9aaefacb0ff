// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ItemArgument implements ArgumentType<ItemInput> {
	/**
	 * The context is ignored here; vanilla resolves items through it.
	 */
	public static ItemArgument item(CommandBuildContext context) {
		return new ItemArgument();
	}

	public static ItemInput getItem(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, ItemInput.class);
	}

	@Override
	public ItemInput parse(StringReader reader) throws CommandSyntaxException {
		// Only an id is read; vanilla also parses component data.
		ResourceLocation id = parseId(reader.readUnquotedString());
		if (!BuiltInRegistries.ITEM.containsKey(id))
			throw new CommandSyntaxException("Unknown item '" + id + "'");
		return new ItemInput(BuiltInRegistries.ITEM.getValue(id));
	}

	public static ResourceLocation parseId(String id) throws CommandSyntaxException {
		try {
			return ResourceLocation.parse(id);
		} catch (IllegalArgumentException e) {
			throw new CommandSyntaxException(e.getMessage());
		}
	}
}
