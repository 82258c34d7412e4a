package BelviVo;

/**
 * Error of a component, with its numeric code.
 */
public class ComponentException extends Exception {
	/**
	 * For example 105 for a missing or wrong password, 111 for other errors.
	 */
	private final int code;

	public ComponentException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
