/*
 * Returns the translated growth-condition-end text, prefixed with Minecraft's yellow formatting
 * code.
 */
package cn.cp.lib.procedures;

import net.minecraft.network.chat.Component;

public class GrowthConditionEndProcedure {
	public static String execute() {
		return "\u00A7e" + Component.translatable("info.cp_lib.growth_condition_end").getString();
	}
}
