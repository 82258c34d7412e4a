package BelviVo;

import java.util.Map;
import java.util.TreeMap;

/**
 * A named set of attributes from a script: a column, an input or output of a procedure, or the
 * description of a table or view.
 */
public class FieldMapping {
	private final String name;
	private final Map<String, String> properties = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	FieldMapping(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getProperty(String key) {
		return properties.get(key);
	}

	void setProperty(String key, String value) {
		properties.put(key, value);
	}

	/** The SQL type that the {@code xs:type} or {@code DataTypeName} attribute names. */
	int getDataType() {
		String type = getProperty("xs:type") != null ? getProperty("xs:type") : getProperty("DataTypeName");
		return ConfigParser.sqlType(type);
	}
}
