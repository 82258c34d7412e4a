package BelviVo;

import java.sql.SQLException;

/** Texts of errors. */
final class ErrorMessages {

	private ErrorMessages() {
	}

	/** The message of the error, or its class name when it has none. */
	static String describe(Throwable e) {
		return e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
	}

	/** The text of a message, in the one language the messages are kept in. */
	static String text(String message) {
		return message;
	}

	/** An error of the given category, its text filled in with the arguments. */
	static SQLException error(String category, String text, Object[] args) {
		return new SQLException(category + ": " + PropertyUtils.format(text, args), "42000");
	}
}
