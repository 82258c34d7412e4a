package BelviVo;

import java.util.Map;
import java.util.TreeMap;

/**
 * What an error of the engine says: its code, category, message and named properties.
 */
final class ErrorInfo {
	final int code;
	final ErrorCategory category;
	final String message;
	final Map<String, String> properties;

	private ErrorInfo(Builder b) {
		code = b.code;
		category = b.category;
		message = b.message;
		properties = b.properties;
	}

	static final class Builder {
		private int code;
		private ErrorCategory category;
		private String message;
		private final Map<String, String> properties = new TreeMap<>();

		Builder code(int code) {
			this.code = code;
			return this;
		}

		Builder category(ErrorCategory category) {
			this.category = category;
			return this;
		}

		/** The message, its {@code {0}}... filled in with the arguments. */
		Builder message(String format, Object[] args) {
			this.message = PropertyUtils.format(format, args);
			return this;
		}

		Builder property(String name, String value) {
			properties.put(name, value);
			return this;
		}

		ErrorInfo build() {
			return new ErrorInfo(this);
		}
	}
}
