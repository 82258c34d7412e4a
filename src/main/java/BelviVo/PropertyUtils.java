package BelviVo;

/**
 * Text helpers of the provider.
 */
final class PropertyUtils {

	private PropertyUtils() {
	}

	static boolean isNullOrEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
