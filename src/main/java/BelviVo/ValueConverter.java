/*
 * Static helpers that convert, compare and compute engine values. Every numeric path goes through
 * `toNumber`, which works in `BigDecimal` and throws SQLSTATE 22018 for text that is not a number.
 * The result types of `arithmetic` and `convert` depend on the Java classes of their inputs and
 * the column type.
 */
package BelviVo;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Conversions and comparisons of the values that the engine handles: text, numbers, booleans
 * and dates.
 */
final class ValueConverter {

	private ValueConverter() {
	}

	static double toDouble(Object v, double defaultValue) throws SQLException {
		return v == null ? defaultValue : toNumber(v).doubleValue();
	}

	static int toInt(Object v, int defaultValue) throws SQLException {
		// An empty string counts as a missing value here, so `toInt("", 5)` returns 5.
		if (v == null || (v instanceof String && ((String) v).isEmpty()))
			return defaultValue;
		// `intValue` truncates any fraction: "3.9" gives 3.
		return toNumber(v).intValue();
	}

	static String toText(Object v, String defaultValue) {
		return v == null ? defaultValue : v.toString();
	}

	private static BigDecimal toNumber(Object v) throws SQLException {
		if (v instanceof BigDecimal)
			return (BigDecimal) v;
		if (v instanceof Number)
			return new BigDecimal(v.toString());
		if (v instanceof Boolean)
			return (Boolean) v ? BigDecimal.ONE : BigDecimal.ZERO;
		try {
			// The text is trimmed first, so " 42 " parses as 42.
			return new BigDecimal(v.toString().trim());
		} catch (NumberFormatException e) {
			throw new SQLException("'" + v + "' is not a number.", "22018");
		}
	}

	/** Compares two non-null values: as numbers, dates or booleans when either is one, else as text in any case. */
	static int compare(Object a, Object b) throws SQLException {
		// Checks run in a fixed order: number, then date, then boolean, then text. So `compare(10,
		// "9")` is numeric and positive, while comparing "10" with "9" as text would be negative.
		if (a instanceof Number || b instanceof Number)
			return toNumber(a).compareTo(toNumber(b));
		if (a instanceof java.util.Date || b instanceof java.util.Date)
			return Long.compare(toMillis(a), toMillis(b));
		if (a instanceof Boolean || b instanceof Boolean)
			return Boolean.compare(SqlExpression.truth(a), SqlExpression.truth(b));
		return a.toString().compareToIgnoreCase(b.toString());
	}

	private static long toMillis(Object v) {
		return v instanceof java.util.Date ? ((java.util.Date) v).getTime() : DateValue.parse(v.toString(), false, true).toTimestamp().getTime();
	}

	/** {@code a op b} for +, -, *, / and %: whole numbers stay whole, except for division. */
	static Object arithmetic(String op, Object a, Object b) throws SQLException {
		BigDecimal x = toNumber(a), y = toNumber(b);
		if (op.equals("/") || op.equals("%")) {
			// Division or remainder by zero yields SQL NULL instead of an exception.
			if (y.signum() == 0)
				return null;
			if (op.equals("%"))
				return whole(x.remainder(y), a, b);
			// Division always returns a double, so 7 / 2 gives 3.5 even when both operands are
			// Long.
			return x.divide(y, java.math.MathContext.DECIMAL64).doubleValue();
		}
		BigDecimal r = op.equals("+") ? x.add(y) : op.equals("-") ? x.subtract(y) : x.multiply(y);
		return whole(r, a, b);
	}

	private static Object whole(BigDecimal r, Object a, Object b) {
		// If both operands are integer types, the result is a long (2 + 3 gives 5L). If either
		// operand is a Double, the result is a double. Otherwise it stays a `BigDecimal`.
		if (isWhole(a) && isWhole(b))
			return r.longValue();
		return a instanceof Double || b instanceof Double ? (Object) r.doubleValue() : r;
	}

	private static boolean isWhole(Object v) {
		return v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte;
	}

	/** A value given as text, converted to the SQL type of its column. */
	static Object convert(Object v, int type) throws SQLException {
		if (v == null || !(v instanceof String))
			return v;
		String s = ((String) v).trim();
		// Blank text becomes null for every type except VARCHAR, which keeps the original string.
		if (s.isEmpty() && type != Types.VARCHAR)
			return null;
		switch (type) {
		case Types.DECIMAL:
			// Commas are removed as grouping separators, so "1,234.5" converts to 1234.5.
			return toNumber(s.replace(",", ""));
		case Types.INTEGER:
		case Types.BIGINT:
			return toNumber(s.replace(",", "")).longValue();
		case Types.DOUBLE:
			return toNumber(s.replace(",", "")).doubleValue();
		case Types.BOOLEAN:
			// Only "true", "yes" (in any case) and "1" give true; any other text gives false.
			return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("yes") || s.equals("1");
		case Types.DATE:
			return new java.sql.Date(DateValue.parse(s, false, true).toTimestamp().getTime());
		case Types.TIMESTAMP:
			return DateValue.parse(s, false, true).toTimestamp();
		default:
			return v;
		}
	}

	/** The SQL type of a value. */
	static int typeOf(Object v) {
		// Integer is reported as BIGINT too, matching the longs that `arithmetic` and `convert`
		// produce.
		if (v instanceof Long || v instanceof Integer)
			return Types.BIGINT;
		if (v instanceof BigDecimal)
			return Types.DECIMAL;
		if (v instanceof Double)
			return Types.DOUBLE;
		if (v instanceof Boolean)
			return Types.BOOLEAN;
		if (v instanceof java.sql.Timestamp)
			return Types.TIMESTAMP;
		// Timestamp is tested first because it extends `java.util.Date` and would otherwise be
		// reported as DATE.
		if (v instanceof java.util.Date)
			return Types.DATE;
		return Types.VARCHAR;
	}
}
