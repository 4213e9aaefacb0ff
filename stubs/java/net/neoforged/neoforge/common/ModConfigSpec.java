// Stand-in for NeoForge 21.4: only what cp_lib calls.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	// takes the loaded file: a missing or invalid value is set back to its default, every value gets its comment
	public void acceptConfig(CommentedConfig config) {
		for (ConfigValue<?> value : values)
			value.load(config);
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public Builder push(String path) {
			// The name is kept whole here, while NeoForge splits a dotted name into several
			// levels.
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return define(path, defaultValue, value -> value != null && defaultValue.getClass().isInstance(value));
		}

		public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return define(path, defaultValue, value -> value instanceof List<?> list && list.stream().allMatch(elementValidator));
		}

		private <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
			List<String> fullPath = new ArrayList<>(currentPath);
			// The path also stays one element here; NeoForge splits dots in it too.
			fullPath.add(path);
			ConfigValue<T> value = new ConfigValue<>(fullPath, defaultValue, validator, comment);
			values.add(value);
			comment = null;
			return value;
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(values);
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final Predicate<Object> validator;
		private final String comment;
		private T value;

		private ConfigValue(List<String> path, T defaultValue, Predicate<Object> validator, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.validator = validator;
			this.comment = comment;
		}

		@SuppressWarnings("unchecked")
		private void load(CommentedConfig config) {
			if (!validator.test(config.get(path)))
				config.set(path, defaultValue);
			config.setComment(path, comment);
			value = (T) config.get(path);
		}

		@Override
		public T get() {
			if (value == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}
	}
}
