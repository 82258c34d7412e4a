package BelviVo;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * Helpers of the JDBC classes.
 */
final class DriverUtils {

	private DriverUtils() {
	}

	/** The driver's own statement behind a JDBC statement, or null when it is not one of the driver's. */
	static StatementWrapper unwrap(Statement statement) {
		try {
			return statement.isWrapperFor(StatementWrapper.class) ? statement.unwrap(StatementWrapper.class) : null;
		} catch (SQLException e) {
			// A failed wrapper check counts as not the driver's own statement.
			return null;
		}
	}
}
