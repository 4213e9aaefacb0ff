// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.util;

public class Mth {
	public static int nextInt(RandomSource random, int origin, int bound) {
		return origin >= bound ? origin : random.nextInt(bound - origin + 1) + origin;
	}
}
