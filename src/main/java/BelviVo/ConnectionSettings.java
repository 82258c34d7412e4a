package BelviVo;

import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The settings of a connection, read by name in any case.
 */
public class ConnectionSettings {
	private final Map<String, String> values;
	/** The tables described so far, by name in any case. */
	final Map<String, TableConfig> tables;
	/** The most rows a licence lets a statement give; 0 for no limit. */
	int rowLimit;

	public ConnectionSettings(Properties properties) {
		values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		for (String name : properties.stringPropertyNames())
			values.put(name, properties.getProperty(name));
		tables = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	}

	protected ConnectionSettings(ConnectionSettings other) {
		values = other.values;
		tables = other.tables;
	}

	/** The setting's value, or null. */
	public String getString(String name) {
		return values.get(name);
	}

	/** The connection's log, when the {@code Logfile} setting names one. */
	ConnectionLog getLogger() {
		String file = getString("Logfile");
		return PropertyUtils.isNullOrEmpty(file) ? null : new ConnectionLog(java.nio.file.Paths.get(file));
	}

	public int getInt(String name, int defaultValue) {
		String v = getString(name);
		return v == null || v.isBlank() ? defaultValue : Integer.parseInt(v.trim());
	}
}
