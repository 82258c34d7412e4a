package BelviVo;

/**
 * One call of a component's string interface: {@code "Name"} reads a setting,
 * {@code "Name=Value"} writes it; {@code "List[2].Name"} names the setting of one list item.
 */
public class PropertyRequest {
	private final String name;
	private final String value;
	private final int index;

	public PropertyRequest(String text) {
		int eq = text.indexOf('=');
		String key = (eq < 0 ? text : text.substring(0, eq)).trim();
		value = eq < 0 ? null : text.substring(eq + 1);
		int open = key.indexOf('[');
		int close = key.indexOf(']', open + 1);
		if (open > 0 && close > open) {
			index = Integer.parseInt(key.substring(open + 1, close).trim());
			key = key.substring(0, open) + key.substring(close + 1);
		} else {
			index = 0;
		}
		name = key;
	}

	public String getName() {
		return name;
	}

	public boolean isNamed(String n) {
		return name.equalsIgnoreCase(n);
	}

	public boolean isGet() {
		return value == null;
	}

	public int index() {
		return index;
	}

	public String stringValue() {
		return value;
	}

	public boolean booleanValue() {
		return Boolean.parseBoolean(value.trim());
	}

	public int intValue() {
		return Integer.parseInt(value.trim());
	}

	public long longValue() {
		return Long.parseLong(value.trim());
	}
}
