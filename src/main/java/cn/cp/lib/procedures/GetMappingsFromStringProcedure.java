/*
 * Returns the trimmed value for key in a comma-separated key=value list. For key b, "a=1, b = 2"
 * gives "2", and the first match wins.
 */
package cn.cp.lib.procedures;

public class GetMappingsFromStringProcedure {
	public static String execute(String key, String mappings) {
		for (String entry : mappings.split(",")) {
			String[] pair = entry.split("=", 2);
			if (pair.length == 2 && pair[0].trim().equals(key))
				return pair[1].trim();
		}
		return "";
	}
}
