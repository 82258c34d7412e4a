package BelviVo;

import java.sql.SQLException;

/**
 * Makes the SQL exceptions that the engine and the server report.
 */
final class ExceptionFactory {

	private ExceptionFactory() {
	}

	/** The exception of an error, its message prefixed by its category. */
	static SQLException create(ErrorInfo info) {
		return new SQLException("[" + info.category + "] " + info.message, "HY000", info.code);
	}

	/** The error as a SQL exception, with it as the cause. */
	static SQLException wrap(Exception e) {
		return e instanceof SQLException ? (SQLException) e : new SQLException(ErrorMessages.describe(e), e);
	}
}
