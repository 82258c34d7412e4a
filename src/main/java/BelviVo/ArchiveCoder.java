package BelviVo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;
import java.util.zip.Inflater;

/**
 * Base of the archive components: the archive to open (a file name or a stream), its entry list,
 * and extraction of all or chosen entries to a folder, to the entries' own streams or to the
 * progress event. Subclasses read the archive format.
 */
public abstract class ArchiveCoder extends CoreBase {
	protected Vector<FileEntry> entries = new Vector<>();
	/** Charset of entry names and passwords; empty for the archive's own. */
	protected String encoding = "";
	protected String archiveFile = "";
	protected InputStream archiveStream;
	protected OutputStream outputSink;
	/** The component's events: a {@link PasswordCallback}, and a {@link ProgressListener} if it is one. */
	protected Object eventListener;
	/** 0: no archive read, 1: entry list read, 2: busy extracting. */
	protected int state;
	/** False when extracted data goes only to the progress event. */
	protected boolean extractToFiles = true;
	/** Folder that entries are extracted to, empty or ending in a separator. */
	protected String extractDirectory = "";
	/** Whether extracted files keep the time of extraction instead of the entry's. */
	protected boolean ignoreDates;

	/** @param container the object that holds the component; the coder needs nothing from it */
	protected ArchiveCoder(Object container) {
	}

	public abstract Vector getFiles();

	protected abstract void addEntry();

	/** Opens the archive and reads its entry list. */
	public abstract void writeArchive() throws ComponentException;

	/** Prepares the archive for the entry's data (its password). */
	protected abstract void applyEntryPassword(int index) throws ComponentException;

	protected abstract void openArchive() throws IOException, ComponentException;

	protected abstract void finishArchive() throws IOException;

	protected abstract void processEntry(int index) throws ComponentException;

	protected abstract void releaseResources() throws IOException;

	public String getArchiveName() {
		return archiveFile;
	}

	public void setArchiveName(String archiveName) throws ComponentException {
		if (isBusy())
			fail(125, "Component is busy.");
		// A new archive drops the read state, so the next extract reads the entry list again.
		archiveFile = archiveName == null ? "" : archiveName;
		state = 0;
	}

	/** An archive read from this stream instead of the named file. */
	public void setArchiveStream(InputStream in) {
		archiveStream = in;
		state = 0;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding == null ? "" : encoding;
	}

	public String getExtractToPath() {
		return extractDirectory;
	}

	public void setExtractToPath(String path) {
		String p = path == null ? "" : path;
		// Ends a non-empty folder in the separator so that the concatenation when extracting gives
		// a path under it, e.g. "out" becomes "out/" on Unix.
		extractDirectory = p.isEmpty() || p.endsWith(File.separator) ? p : p + File.separator;
	}

	public boolean isIgnoreDates() {
		return ignoreDates;
	}

	public void setIgnoreDates(boolean ignoreDates) {
		this.ignoreDates = ignoreDates;
	}

	public boolean isWriteToProgressEvent() {
		return !extractToFiles;
	}

	public void setWriteToProgressEvent(boolean write) {
		extractToFiles = !write;
	}

	/**
	 * Extracts the entries with the given stored names, or all entries when none is given,
	 * reading the entry list first if it has not been read.
	 */
	public void extract(String... storedNames) throws ComponentException {
		if (state == 0)
			writeArchive();
		// Checked after the entry list is read, and state stays 2 throughout extraction, so a call
		// made while extracting fails with 125.
		if (isBusy())
			fail(125, "Component is busy.");
		state = 2;
		try {
			openArchive();
			try {
				for (int i = 0; i < entries.size(); i++) {
					// Names match exactly, case included; with no names given every entry is
					// extracted.
					if (storedNames.length == 0 || Arrays.asList(storedNames).contains(entries.get(i).getStoredName())) {
						applyEntryPassword(i);
						processEntry(i);
					}
				}
			} finally {
				// The archive is finished even when an entry fails, before the error goes on.
				finishArchive();
			}
		} catch (IOException e) {
			// Only I/O errors are converted, to code 111; a ComponentException from an entry
			// passes through unchanged.
			handleException(e);
		} finally {
			// Back to 1 even after a failure: the entry list stays read, so the next extract does
			// not read it again.
			state = 1;
		}
	}

	/**
	 * Copies an entry's data to its target stream, to the file {@code fileName} under the extract
	 * folder, or (when writing to the progress event) nowhere but the progress event.
	 * @return false when the entry was skipped because it has no file name
	 */
	protected boolean extractEntry(String fileName, String storedName, InputStream in, long size, int index, OutputStream target) throws IOException, ComponentException {
		OutputStream out = target;
		try (in) {
			// An entry without a file name is skipped only when writing files; a target stream or
			// the progress event still receives its data.
			if (out == null && extractToFiles) {
				if (fileName.isEmpty())
					return false;
				File file = new File(extractDirectory + fileName);
				File dir = file.getParentFile();
				// An existing folder is not an error; only a folder that cannot be made is.
				if (dir != null && !dir.isDirectory() && !dir.mkdirs())
					fail(113, "Failed to create necessary directories.");
				out = new FileOutputStream(file);
			}
			// When the data goes nowhere, it is still read to its end.
			in.transferTo(out == null ? OutputStream.nullOutputStream() : out);
		} finally {
			// Only a file opened here is closed; the caller's target stream stays open, while the
			// input is always closed.
			if (out != target)
				out.close();
		}
		return true;
	}

	protected static void applyModifiedDate(File file, Date date) {
		file.setLastModified(date.getTime());
	}

	/** Writes archive bytes to the sink, or appends them to the named file when there is no sink. */
	protected void writeData(byte[] data, int length, String file, OutputStream sink) {
		try {
			if (sink != null)
				sink.write(data, 0, length);
			else
				try (OutputStream out = new FileOutputStream(file, true)) {
					out.write(data, 0, length);
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	protected String decodeStoredName(byte[] raw) {
		return CodecUtils.decode(raw, encoding);
	}

	/** The stored name as a path under the extract folder. */
	protected String decodeFileName(byte[] raw) {
		// Stored names use '/', turned here into this platform's separator.
		return decodeStoredName(raw).replace('/', File.separatorChar);
	}

	/** Whether the JDK's zip library (java.util.zip over zlib) can be used on this platform. */
	protected static boolean detectPlatformSupport() {
		try {
			// The raw inflater needs the native zlib library; a LinkageError means it is absent,
			// and end frees the native memory at once.
			new Inflater(true).end();
			return true;
		} catch (LinkageError e) {
			return false;
		}
	}

	public boolean isBusy() {
		return state == 2;
	}

	protected void clearStatus() {
		state = 0;
	}

	protected void fail(int code, String message) throws ComponentException {
		throw new ComponentException(code, message);
	}

	/** Rethrows a component error as it is, any other error as code 111. */
	protected void handleException(Exception e) throws ComponentException {
		if (e instanceof ComponentException)
			throw (ComponentException) e;
		throw new ComponentException(111, e.getMessage() == null ? e.toString() : e.getMessage());
	}

	/** Closes the archive and returns to no archive, no entries, default settings. */
	public void reset() throws ComponentException {
		try {
			releaseResources();
		} catch (IOException e) {
			handleException(e);
		}
		// State is cleared before setArchiveName, which fails while busy.
		state = 0;
		entries.clear();
		setArchiveName("");
		archiveStream = null;
		encoding = "";
		extractDirectory = "";
		extractToFiles = true;
		ignoreDates = false;
	}
}
