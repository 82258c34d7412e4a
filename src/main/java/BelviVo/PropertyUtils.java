/*
 * Static text helpers for the provider. They cover null-tolerant comparisons and tests, parsing
 * with defaults, positional formatting, Base64 of UTF-8 text, property-name normalization, and
 * joining an error's message with those of its causes. Many of them return false, null or the
 * default for null input instead of throwing.
 */
package BelviVo;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Text helpers of the provider.
 */
final class PropertyUtils {
	static final String LINE_SEPARATOR = System.lineSeparator();

	private PropertyUtils() {
	}

	static boolean isNullOrEmpty(String s) {
		return s == null || s.isEmpty();
	}

	static boolean equalsIgnoreCase(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	static boolean startsWith(String s, String prefix, boolean ignoreCase) {
		// Compares s from index 0 over the prefix's length, so an s shorter than the prefix gives
		// false.
		return s != null && s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
	}

	static boolean contains(String s, String part, boolean ignoreCase) {
		if (s == null || part == null)
			return false;
		// The ignore-case branch lowercases both strings with the default locale before searching.
		return ignoreCase ? s.toLowerCase().contains(part.toLowerCase()) : s.contains(part);
	}

	static String prependIfMissing(String s, String prefix) {
		// Leading slashes are stripped before the prefix is added: ("/api", "base/") gives
		// "base/api".
		return s == null || s.startsWith(prefix) ? s : prefix + s.replaceAll("^/+", "");
	}

	static String replace(String s, String from, String to) {
		return s == null ? null : s.replace(from, to);
	}

	/** Puts the arguments in place of {@code {0}}, {@code {1}}, ... */
	static String format(String pattern, Object... args) {
		// Each placeholder is replaced everywhere it occurs, and a null argument becomes "null":
		// ("{0}-{1}", "a", 2) gives "a-2".
		for (int i = 0; i < args.length; i++)
			pattern = pattern.replace("{" + i + "}", String.valueOf(args[i]));
		return pattern;
	}

	static String valueOf(int i) {
		return String.valueOf(i);
	}

	static int toInt(String s, int defaultValue) {
		try {
			// Blank text such as " " trims to empty and fails to parse, so it also yields the
			// default.
			return isNullOrEmpty(s) ? defaultValue : Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	static boolean toBoolean(String s, boolean defaultValue) {
		// Only null or empty text gives the default; any other value except "true", in any case
		// and trimmed, is false, so "yes" gives false.
		return isNullOrEmpty(s) ? defaultValue : s.trim().equalsIgnoreCase("true");
	}

	static boolean isNumeric(String s) {
		// Accepts an optional minus, digits and an optional fraction: "-3.5" passes, while "+3",
		// ".5" and "1e3" fail.
		return s != null && s.trim().matches("-?\\d+(\\.\\d+)?");
	}

	static String toBase64(String s) {
		return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}

	/** A property name as the connection keeps it: trimmed, in lower case. */
	static String normalizeName(String name) {
		return name.trim().toLowerCase();
	}

	/** The error's message followed by those of its causes. */
	static String getFullMessage(Throwable e) {
		StringBuilder s = new StringBuilder(ErrorMessages.describe(e));
		// Walks the cause chain until it ends or a cause is the starting error itself; an error a
		// caused by b gives "a: b".
		for (Throwable c = e.getCause(); c != null && c != e; c = c.getCause())
			s.append(": ").append(ErrorMessages.describe(c));
		return s.toString();
	}
}
