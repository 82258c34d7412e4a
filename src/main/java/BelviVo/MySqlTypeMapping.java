package BelviVo;

import java.sql.Types;

/** MySQL's column types and their codes in the client/server protocol. */
final class MySqlTypeMapping extends TypeMapping {
	/**
	 * These codes are the column type bytes of the protocol; ProtocolWriter writes them unchanged
	 * and switches on them, so they must keep these values.
	 */
	static final int TINY = 1, SHORT = 2, LONG = 3, FLOAT = 4, DOUBLE = 5, NULL = 6, TIMESTAMP = 7, LONGLONG = 8, INT24 = 9, DATE = 10, TIME = 11, DATETIME = 12, YEAR = 13,
			NEWDECIMAL = 246, BLOB = 252, VAR_STRING = 253;

	MySqlTypeMapping() {
		map(VAR_STRING, "VARCHAR", Types.VARCHAR, Types.CHAR, Types.LONGVARCHAR, Types.NVARCHAR, Types.NCHAR);
		map(TINY, "TINYINT", Types.TINYINT, Types.BOOLEAN, Types.BIT);
		map(SHORT, "SMALLINT", Types.SMALLINT);
		map(LONG, "INT", Types.INTEGER);
		map(LONGLONG, "BIGINT", Types.BIGINT);
		map(DOUBLE, "DOUBLE", Types.DOUBLE, Types.FLOAT, Types.REAL);
		map(NEWDECIMAL, "DECIMAL", Types.DECIMAL, Types.NUMERIC);
		map(DATE, "DATE", Types.DATE);
		map(TIME, "TIME", Types.TIME);
		map(DATETIME, "DATETIME", Types.TIMESTAMP);
		map(BLOB, "BLOB", Types.BLOB, Types.BINARY, Types.VARBINARY, Types.LONGVARBINARY);
	}
}
