package BelviVo;

import java.util.List;

/** The SQL of a database that the server speaks as: its driver, types, identifier quoting, version and features. */
abstract class SqlDialect {
	public abstract String getDriverClassName();

	public abstract TypeMapping getTypeMap();

	/** The format that puts an identifier in quotes. */
	public abstract String getQuoteFormat();

	public abstract SqlDialect newDialect();

	public abstract boolean supportsMerge();

	public abstract boolean supportsReturningKeys();

	public abstract boolean supportsSchemas();

	/** The statement that inserts the rows of {@code sourceTable} into {@code targetTable}, updating those whose keys exist. */
	public abstract String buildUpsertSql(String targetTable, String sourceTable, List<String> columns, int[] keyIndices) throws Exception;

	/** The server version that clients are told. */
	public abstract String getVersion() throws Exception;

	public abstract String quoteIdentifier(String identifier);

	/** A name, qualified by dots or not, each part quoted. */
	String quoteName(String name) {
		StringBuilder s = new StringBuilder();
		for (String part : name.split("\\."))
			s.append(s.length() > 0 ? "." : "").append(quoteIdentifier(part));
		return s.toString();
	}
}
