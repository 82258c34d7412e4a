package BelviVo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;

/**
 * The log of a connection: lines appended to the file that its {@code Logfile} setting names.
 */
class ConnectionLog {
	private final Path file;

	ConnectionLog(Path file) {
		this.file = file;
	}

	/** Appends the message, its {@code {0}}... filled in with the arguments. */
	void log(int level, LogCategory category, String format, Object... args) {
		String line = LocalDateTime.now() + " " + level + " [" + category + "] " + PropertyUtils.format(format, args) + System.lineSeparator();
		try {
			Files.writeString(file, line, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
