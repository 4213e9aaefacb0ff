// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
