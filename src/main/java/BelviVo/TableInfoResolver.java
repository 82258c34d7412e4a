package BelviVo;

import java.util.Hashtable;

/**
 * The catalog and schema that the driver's tables are listed under.
 */
public final class TableInfoResolver {

	private TableInfoResolver() {
	}

	/**
	 * The catalog, schema and name of a table.
	 * @param required whether a missing table name is an error
	 */
	public static Hashtable<String, String> resolve(ConnectionSettings settings, String tableName, boolean required) throws ProviderException {
		if (required && PropertyUtils.isNullOrEmpty(tableName))
			throw new ProviderException("TableName is required.");
		Hashtable<String, String> info = new Hashtable<>();
		info.put("catalogname", "Tally");
		info.put("schemaname", "Tally");
		if (tableName != null)
			info.put("tablename", tableName);
		return info;
	}
}
