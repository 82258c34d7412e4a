package BelviVo;

import java.sql.SQLException;

/** An error as the client is told it in an ERR packet: MySQL error code, SQL state and message. */
final class ServerError {
	static final ServerError GENERAL = new ServerError(1105, "HY000", "Unknown error");
	static final ServerError ACCESS_DENIED = new ServerError(1045, "28000", "Access denied");
	static final ServerError UNKNOWN_COMMAND = new ServerError(1047, "08S01", "Unknown command");

	final int code;
	final String state;
	final String message;

	ServerError(int code, String state, String message) {
		this.code = code;
		this.state = state;
		this.message = message;
	}

	ServerError withMessage(String message) {
		return new ServerError(code, state, message);
	}

	/** The error of an exception: a SQL exception keeps its state and code. */
	static ServerError of(Throwable e) {
		if (e instanceof SQLException && ((SQLException) e).getSQLState() != null) {
			SQLException s = (SQLException) e;
			return new ServerError(s.getErrorCode() > 0 ? s.getErrorCode() : GENERAL.code, s.getSQLState(), ErrorMessages.describe(e));
		}
		return GENERAL.withMessage(ErrorMessages.describe(e));
	}
}
