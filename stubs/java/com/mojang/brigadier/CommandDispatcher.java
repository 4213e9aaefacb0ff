// Stand-in for Brigadier: only what cp_lib calls.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	/**
	 * Returns the builder, where Brigadier returns the built LiteralCommandNode.
	 */
	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		root.then(command);
		return command;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> parsed = new HashMap<>();
		ArgumentBuilder<S, ?> node = root;
		while (reader.canRead()) {
			node = parseChild(node.getArguments(), reader, parsed, source);
			if (reader.canRead() && reader.read() != ' ')
				throw new CommandSyntaxException("Expected whitespace at position " + reader.getCursor());
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, parsed));
	}

	/**
	 * Keeps the first permitted child that parses up to a space or the end, while Brigadier
	 * compares every candidate parse.
	 */
	private ArgumentBuilder<S, ?> parseChild(List<ArgumentBuilder<S, ?>> children, StringReader reader, Map<String, Object> parsed, S source) throws CommandSyntaxException {
		int start = reader.getCursor();
		CommandSyntaxException error = new CommandSyntaxException("Incorrect argument for command at position " + start + ": " + reader.getRemaining());
		for (ArgumentBuilder<S, ?> child : children) {
			if (!child.getRequirement().test(source))
				continue;
			try {
				child.parse(reader, parsed);
				if (!reader.canRead() || reader.peek() == ' ')
					return child;
			} catch (CommandSyntaxException e) {
				if (!e.getMessage().startsWith("Expected literal"))
					error = e;
			}
			reader.setCursor(start);
		}
		throw error;
	}
}
