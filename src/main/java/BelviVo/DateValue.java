package BelviVo;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.Locale;

/**
 * A date and time read from text.
 */
final class DateValue {
	private static final DateTimeFormatter[] DATE_FORMATS = { DateTimeFormatter.ISO_LOCAL_DATE, DateTimeFormatter.BASIC_ISO_DATE,
			DateTimeFormatter.ofPattern("d-MMM-yyyy", Locale.ENGLISH) };

	private final LocalDateTime value;

	private DateValue(LocalDateTime value) {
		this.value = value;
	}

	/**
	 * Reads an ISO date ({@code 2024-04-01}, {@code 20240401}, {@code 1-Apr-2024}) or date and time
	 * ({@code 2024-04-01 10:30:00}).
	 * @param requireTime whether a date without a time is refused
	 * @param strict whether text that is not a date is an error rather than null
	 */
	static DateValue parse(String text, boolean requireTime, boolean strict) {
		String s = text.trim();
		try {
			// Spaces become 'T', so "2024-04-01 10:30:00" parses as an ISO date and time.
			return new DateValue(LocalDateTime.parse(s.replace(' ', 'T')));
		} catch (RuntimeException e) {
			if (!requireTime)
				for (DateTimeFormatter f : DATE_FORMATS)
					try {
						return new DateValue(LocalDate.parse(s, f).atStartOfDay());
					} catch (RuntimeException notThisFormat) {
					}
		}
		if (strict)
			throw new IllegalArgumentException("'" + text + "' is not a valid date.");
		// Not strict: text that is not a date gives null.
		return null;
	}

	/** Reads text in the given pattern ({@code yyyy-MM-dd HH:mm}, ...); the time defaults to midnight. */
	static Timestamp parseExact(String text, String pattern) {
		DateTimeFormatter f = new DateTimeFormatterBuilder().appendPattern(pattern)
				.parseDefaulting(ChronoField.HOUR_OF_DAY, 0).toFormatter();
		return Timestamp.valueOf(LocalDateTime.parse(text, f));
	}

	String format(String pattern) {
		return value.format(DateTimeFormatter.ofPattern(pattern));
	}

	Timestamp toTimestamp() {
		return Timestamp.valueOf(value);
	}
}
