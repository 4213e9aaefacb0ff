// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
	private final List<Integer> values;

	private IntegerProperty(String name, int min, int max) {
		super(name);
		// No range check, where Minecraft throws unless 0 <= min < max.
		this.values = IntStream.rangeClosed(min, max).boxed().toList();
	}

	public static IntegerProperty create(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	@Override
	public List<Integer> getPossibleValues() {
		return values;
	}

	@Override
	public Integer getValue(String value) {
		try {
			return values.contains(Integer.valueOf(value)) ? Integer.valueOf(value) : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
