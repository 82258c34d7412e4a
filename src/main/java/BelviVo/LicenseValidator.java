package BelviVo;

/**
 * Checks the driver's licence keys. It knows no valid key: every key is refused, and so is the
 * lack of one.
 */
final class LicenseValidator {

	private LicenseValidator() {
	}

	static boolean isValidKey(String key) {
		return false;
	}

	/**
	 * Validates the runtime key of the product for the calling class; it always fails here.
	 * @param result receives the licence's kind when the key is valid
	 */
	static void validate(int product, Class<?> caller, String key, boolean oem, int[] result) throws LicenseException {
		throw new LicenseException(PropertyUtils.isNullOrEmpty(key)
				? "The driver is not licensed: no runtime key (RTK) is given."
				: "The driver is not licensed: the runtime key (RTK) is not valid.");
	}

	/** The error of a missing or refused licence. */
	static final class LicenseException extends Exception {
		LicenseException(String message) {
			super(message);
		}
	}
}
