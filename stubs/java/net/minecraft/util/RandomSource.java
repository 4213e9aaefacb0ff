// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int nextInt(int bound);

	static RandomSource create() {
		Random random = new Random();
		return random::nextInt;
	}
}
