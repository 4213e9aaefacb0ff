// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final List<Property<?>> properties;

	private StateDefinition(List<Property<?>> properties) {
		this.properties = properties;
	}

	public List<Property<?>> getProperties() {
		return properties;
	}

	public Property<?> getProperty(String name) {
		for (Property<?> property : properties)
			if (property.getName().equals(name))
				return property;
		return null;
	}

	public static class Builder<O, S> {
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder<O, S> add(Property<?>... properties) {
			// Accepts repeated names unchecked, where Minecraft throws on a duplicate property.
			this.properties.addAll(List.of(properties));
			return this;
		}

		public StateDefinition<O, S> create() {
			return new StateDefinition<>(properties);
		}
	}
}
