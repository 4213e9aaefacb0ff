// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.regex.*;

import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.*;

public class Commands {
	private static final Pattern SUMMONED_ITEM = Pattern.compile("id:\"([^\"]+)\"(?:,Count:(\\d+))?");
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		try {
			if (!performHostCommand(source, command.split(" +")))
				dispatcher.execute(command, source);
		} catch (CommandSyntaxException | RuntimeException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		}
	}

	// the vanilla commands this stand-in knows; "look" prints what a renderer would show
	private static boolean performHostCommand(CommandSourceStack source, String[] words) throws CommandSyntaxException {
		ServerLevel level = source.getLevel();
		// Unlike vanilla, these handlers accept only whole-number absolute coordinates, so ~ and ^
		// fail to parse. setblock ignores any mode after the block, and item replace treats the
		// target as a block whatever the third word says.
		switch (words[0] + " " + (words.length > 1 ? words[1] : "")) {
			case "tick step" -> {
				for (int i = Integer.parseInt(words[2]); i > 0; i--)
					source.getServer().tickServer();
			}
			case "summon item" -> {
				// Only an id and an optional Count are read from the sixth word, not the full
				// entity NBT that vanilla parses.
				Matcher item = SUMMONED_ITEM.matcher(words.length > 5 ? words[5] : "");
				if (!item.find())
					throw new CommandSyntaxException("Expected an item id in " + String.join(" ", words));
				level.addFreshEntity(new ItemEntity(level, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
						new ItemArgument().parse(new StringReader(item.group(1))).createItemStack(item.group(2) == null ? 1 : Integer.parseInt(item.group(2)), false)));
			}
			case "item replace" -> {
				BlockPos pos = pos(words, 3);
				if (!(level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) instanceof IItemHandlerModifiable handler))
					throw new CommandSyntaxException("Target position " + pos + " is not a container");
				handler.setStackInSlot(Integer.parseInt(words[6].replace("container.", "")),
						new ItemArgument().parse(new StringReader(words[8])).createItemStack(words.length > 9 ? Integer.parseInt(words[9]) : 1, false));
			}
			default -> {
				if (words[0].equals("setblock")) {
					level.setBlock(pos(words, 1), new BlockStateArgument().parse(new StringReader(words[4])).getState(), 3);
				} else if (words[0].equals("look")) {
					BlockPos pos = pos(words, 1);
					source.getServer().print(level.getBlockState(pos).toString());
					IItemHandler handler = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
					for (int slot = 0; handler != null && slot < handler.getSlots(); slot++)
						source.getServer().print("  slot " + slot + ": " + handler.getStackInSlot(slot));
				} else {
					return false;
				}
			}
		}
		return true;
	}

	public static BlockPos pos(String[] words, int from) {
		return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}
}
