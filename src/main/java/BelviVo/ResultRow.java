package BelviVo;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * A row of named values, read by name in any case. A value that a response repeats is kept as a
 * list of its occurrences.
 */
public class ResultRow {
	private final Map<String, Object> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	/** The value; the first occurrence of a repeated one. */
	public String get(String name) {
		Object v = values.get(name);
		return v instanceof List ? (String) ((List<?>) v).get(0) : (String) v;
	}

	public void set(String name, String value) {
		values.put(name, value);
	}

	/** Adds an occurrence of the value: the second one turns it into a list. */
	@SuppressWarnings("unchecked")
	void add(String name, String value) {
		Object v = values.get(name);
		if (v == null) {
			values.put(name, value);
		} else {
			Vector<String> list = v instanceof Vector ? (Vector<String>) v : new Vector<>(List.of((String) v));
			list.add(value);
			values.put(name, list);
		}
	}

	/** The index-th occurrence of a repeated value, or null. */
	public String getIndexedValue(String name, int index) {
		Object v = values.get(name);
		return v instanceof List && index < ((List<?>) v).size() ? (String) ((List<?>) v).get(index) : null;
	}

	/** Each name followed by its value, or by the list of its occurrences. */
	public Vector<Object> getValues() {
		Vector<Object> pairs = new Vector<>();
		for (Map.Entry<String, Object> e : values.entrySet()) {
			pairs.add(e.getKey());
			pairs.add(e.getValue());
		}
		return pairs;
	}

	Iterable<String> names() {
		return values.keySet();
	}

	/** Takes the values of the other row that this one does not have. */
	void addMissing(ResultRow other) {
		for (Map.Entry<String, Object> e : other.values.entrySet())
			values.putIfAbsent(e.getKey(), e.getValue());
	}
}
