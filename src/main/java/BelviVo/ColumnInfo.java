package BelviVo;

/** A column of a result as the client is told it: name, table, SQL type ({@code java.sql.Types}) and size. */
final class ColumnInfo {
	private final String name;
	private final String tableName;
	private final int sqlType;
	private final int length;
	private final int scale;

	ColumnInfo(String name, String tableName, int sqlType, int length, int scale) {
		this.name = name;
		this.tableName = tableName;
		this.sqlType = sqlType;
		this.length = length;
		this.scale = scale;
	}

	String getName() {
		return name;
	}

	String getTableName() {
		return tableName;
	}

	int getLength() {
		return length;
	}

	int getScale() {
		return scale;
	}

	/** The MySQL protocol's type code of the column. */
	int getNativeType() {
		return MySqlDialect.typeMap.getNativeType(sqlType);
	}
}
