package BelviVo;

import java.util.Map;
import java.util.TreeMap;

/**
 * A row of named values, read by name in any case.
 */
public class ResultRow {
	private final Map<String, String> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public String get(String name) {
		return values.get(name);
	}

	public void set(String name, String value) {
		values.put(name, value);
	}
}
