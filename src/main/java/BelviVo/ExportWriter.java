package BelviVo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * Writes what a procedure exports to a file.
 */
final class ExportWriter {
	static final int CREATE_NEW = 1, REPLACE = 2;

	private ExportWriter() {
	}

	/**
	 * Writes the text in UTF-8, making the file's folder if needed.
	 * @param mode {@link #CREATE_NEW} refuses a file that exists, {@link #REPLACE} overwrites it
	 */
	static void writeFile(ProcedureContext context, String text, String path, int mode) throws ServiceException {
		Path file = Paths.get(path);
		try {
			if (file.getParent() != null)
				Files.createDirectories(file.getParent());
			StandardOpenOption open = mode == CREATE_NEW ? StandardOpenOption.CREATE_NEW : StandardOpenOption.CREATE;
			Files.write(file, text.getBytes(StandardCharsets.UTF_8), open, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING);
		} catch (IOException e) {
			throw new ServiceException("The file " + path + " cannot be written: " + e.getMessage(), e);
		}
	}
}
