package BelviVo;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * The rows of a result for the protocol writer: its columns, and its rows read in turn (streaming,
 * for a forward-only result) or by index. Errors reading rows are {@link ServiceException}s.
 */
final class RowSource {
	private final ResultSet rows;
	private final String tableName;
	private final ColumnInfo[] columns;
	private int rowCount = -1;

	/** A result; {@code tableName} is the table of every column, or null to tell each column's own. */
	RowSource(ResultSet rows, String tableName) throws SQLException {
		this.rows = rows;
		this.tableName = tableName;
		ResultSetMetaData meta = rows.getMetaData();
		columns = new ColumnInfo[meta.getColumnCount()];
		for (int i = 1; i <= columns.length; i++)
			columns[i - 1] = new ColumnInfo(meta.getColumnLabel(i), meta.getTableName(i), meta.getColumnType(i), meta.getPrecision(i),
					meta.getScale(i));
	}

	int getColumnCount() {
		return columns.length;
	}

	ColumnInfo getColumn(int index) {
		return columns[index];
	}

	ColumnInfo[] getColumns() {
		return columns;
	}

	/** The source describes its own columns. */
	RowSource getMetadata() {
		return this;
	}

	String getTableName() {
		return tableName;
	}

	boolean usesColumnTables() {
		return tableName == null;
	}

	boolean isStreaming() throws ServiceException {
		try {
			return rows.getType() == ResultSet.TYPE_FORWARD_ONLY;
		} catch (SQLException e) {
			throw failed(e);
		}
	}

	boolean next() throws ServiceException {
		try {
			return rows.next();
		} catch (SQLException e) {
			throw failed(e);
		}
	}

	int getRowCount() throws ServiceException {
		try {
			if (rowCount < 0)
				rowCount = rows.last() ? rows.getRow() : 0;
			return rowCount;
		} catch (SQLException e) {
			throw failed(e);
		}
	}

	/** Moves to the row of that index (0 is the first). */
	void moveTo(int index) throws ServiceException {
		try {
			rows.absolute(index + 1);
		} catch (SQLException e) {
			throw failed(e);
		}
	}

	/** The value of the column (0 is the first) in the current row. */
	Object getValue(int column) throws ServiceException {
		try {
			return rows.getObject(column + 1);
		} catch (SQLException e) {
			throw failed(e);
		}
	}

	void close() {
		try {
			rows.close();
		} catch (SQLException e) {
			throw new IllegalStateException(ErrorMessages.describe(e), e);
		}
	}

	private static ServiceException failed(SQLException e) {
		return new ServiceException(ErrorMessages.describe(e), e);
	}
}
