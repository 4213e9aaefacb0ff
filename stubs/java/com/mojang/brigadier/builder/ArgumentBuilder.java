// Stand-in for Brigadier: only what cp_lib calls.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = source -> true;

	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.add(argument);
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}

	/**
	 * Returns the child builders, where Brigadier returns built CommandNode children.
	 */
	public List<ArgumentBuilder<S, ?>> getArguments() {
		return arguments;
	}

	public Command<S> getCommand() {
		return command;
	}

	protected abstract T getThis();

	// reads this node's word from the reader into the parsed arguments
	public abstract void parse(StringReader reader, Map<String, Object> parsed) throws CommandSyntaxException;
}
