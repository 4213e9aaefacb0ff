// Stand-in for Minecraft 1.21.4: only what cp_lib calls.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag NORMAL = () -> false;

	boolean isAdvanced();
}
