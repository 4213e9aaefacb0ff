/*
 * Returns multiplier times tier; for example, 2.5 and 2 give 5.0.
 */
package cn.cp.lib.procedures;

public class ReactorRangeCalculateProcedure {
	public static double execute(double multiplier, double tier) {
		return multiplier * tier;
	}
}
