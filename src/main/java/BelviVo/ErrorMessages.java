package BelviVo;

/** Texts of errors. */
final class ErrorMessages {

	private ErrorMessages() {
	}

	/** The message of the error, or its class name when it has none. */
	static String describe(Throwable e) {
		return e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
	}
}
