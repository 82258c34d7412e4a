package BelviVo;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A zip archive read from a file, from bytes or from a stream: its central directory and the
 * decoded data of its entries (stored or deflated; traditional PKWARE or WinZip AES encryption).
 */
class ArchiveModel {
	/** Highest "version needed to extract" that is read (5.1: AES). */
	private static final int SUPPORTED_VERSION = 51;
	int entryCount;
	ArchiveEntryHeader[] entryHeaders;
	/** The archive comment. */
	String comment = "";
	private final String fileName;
	private final byte[] data;
	private final Object listener;
	private RandomAccessFile file;
	/** The JDK's own reader, used for plain entries of an archive file when the platform API is on. */
	private ZipFile platformFile;
	private List<? extends ZipEntry> platformEntries;
	private boolean usePlatformApi;
	private byte[] password = CoreBase.EMPTY_BYTES;

	ArchiveModel(InputStream in, String encoding, Object listener, boolean ignoreVersion) throws IOException, ComponentException {
		this(null, in.readAllBytes(), encoding, listener, ignoreVersion);
	}

	ArchiveModel(byte[] data, String encoding, Object listener, boolean ignoreVersion) throws IOException, ComponentException {
		this(null, data, encoding, listener, ignoreVersion);
	}

	ArchiveModel(String fileName, String encoding, Object listener, boolean ignoreVersion) throws IOException, ComponentException {
		this(fileName, null, encoding, listener, ignoreVersion);
	}

	private ArchiveModel(String fileName, byte[] data, String encoding, Object listener, boolean ignoreVersion) throws IOException, ComponentException {
		this.fileName = fileName;
		this.data = data;
		this.listener = listener;
		// open runs before the directory is read, and then usePlatformApi is still false, so it
		// never touches the entry headers that are not yet read.
		open();
		try {
			readDirectory(encoding, ignoreVersion);
		} catch (IOException | ComponentException | RuntimeException e) {
			// Closes the file so that an archive that fails to read is not left open.
			close();
			throw e;
		}
	}

	private void readDirectory(String encoding, boolean ignoreVersion) throws IOException, ComponentException {
		long length = data != null ? data.length : file.length();
		// The end record is 22 bytes plus a comment of at most 0xffff, so the last 65,557 bytes
		// are searched, or the whole archive when it is shorter.
		int tailLength = (int) Math.min(length, 22 + 0xffff);
		ByteBuffer tail = read(length - tailLength, tailLength);
		// Scans backward from the last place an end record can start, for its signature.
		int end = tailLength - 22;
		while (end >= 0 && tail.getInt(end) != 0x06054b50)
			end--;
		if (end < 0)
			throw new ComponentException(111, "Not a zip archive.");
		entryCount = tail.getShort(end + 10) & 0xffff;
		long cdSize = tail.getInt(end + 12) & 0xffffffffL, cdOffset = tail.getInt(end + 16) & 0xffffffffL;
		// Clamped to the bytes that follow the record, so a truncated comment does not read past
		// the tail.
		int commentLength = Math.min(tail.getShort(end + 20) & 0xffff, tailLength - end - 22);
		comment = CodecUtils.decode(Arrays.copyOfRange(tail.array(), end + 22, end + 22 + commentLength), encoding);
		// A zip64 locator is the 20 bytes just before the end record; its 8 bytes at end - 12 give
		// the zip64 end record's offset, whose entry count, directory size and directory offset
		// sit at 32, 40 and 48.
		if (end >= 20 && tail.getInt(end - 20) == 0x07064b50) {
			ByteBuffer zip64 = read(tail.getLong(end - 12), 56);
			entryCount = (int) zip64.getLong(32);
			cdSize = zip64.getLong(40);
			cdOffset = zip64.getLong(48);
		}
		ByteBuffer cd = read(cdOffset, (int) cdSize);
		entryHeaders = new ArchiveEntryHeader[entryCount];
		// p advances by the length that each header reports.
		for (int i = 0, p = 0; i < entryCount; p += entryHeaders[i++].length) {
			// The 46-byte fixed part must fit and carry the header signature before it is parsed.
			if (p + 46 > cdSize || cd.getInt(p) != 0x02014b50)
				throw new ComponentException(111, "Bad central directory.");
			entryHeaders[i] = new ArchiveEntryHeader(cd, p);
			// The version is in tenths: 51 means 5.1.
			if (entryHeaders[i].versionNeeded > SUPPORTED_VERSION && !ignoreVersion)
				throw new ComponentException(111, "Entry " + i + " needs zip version " + entryHeaders[i].versionNeeded / 10.0 + ".");
		}
	}

	void setUsePlatformApi(boolean use) {
		usePlatformApi = use;
	}

	ArchiveEntryHeader getEntry(int index) {
		return entryHeaders[index];
	}

	void setPassword(byte[] password) {
		this.password = password;
	}

	/**
	 * Opens the archive file, and the JDK's reader of it when the platform API is on and no entry
	 * is encrypted (the JDK refuses such archives).
	 */
	void open() throws IOException {
		if (fileName == null)
			return;
		if (file == null)
			file = new RandomAccessFile(fileName, "r");
		if (usePlatformApi && platformFile == null && Arrays.stream(entryHeaders).noneMatch(ArchiveEntryHeader::isEncrypted)) {
			// Entries are taken from this list by index, the same index as in entryHeaders.
			platformFile = new ZipFile(fileName, StandardCharsets.ISO_8859_1);
			platformEntries = Collections.list(platformFile.entries());
		}
	}

	void close() throws IOException {
		// Both are closed even if one close fails; a null one is skipped.
		try (RandomAccessFile f = file; ZipFile z = platformFile) {
			file = null;
			platformFile = null;
		}
	}

	/** Closes the archive and forgets the password. */
	void release() throws IOException {
		close();
		// setPassword keeps the array it is given, so this also clears the caller's array.
		Arrays.fill(password, (byte) 0);
		password = CoreBase.EMPTY_BYTES;
	}

	/**
	 * The decoded data of an entry, checked against its CRC (or its AES authentication code) at the end.
	 * @throws ComponentException 105 when the entry is encrypted and the password is missing or wrong
	 */
	InputStream getInputStream(int index) throws IOException, ComponentException {
		ArchiveEntryHeader h = entryHeaders[index];
		ByteBuffer local = read(h.offset, 30);
		if (local.getInt(0) != 0x04034b50)
			throw new IOException("Bad local header of entry " + index + ".");
		// Data starts after the 30-byte local header and its own name and extra fields, whose
		// lengths (at 26 and 28) may differ from the central directory's.
		long start = h.offset + 30 + (local.getShort(26) & 0xffff) + (local.getShort(28) & 0xffff);
		InputStream in;
		if (usePlatformApi && platformFile != null && !h.isEncrypted())
			in = platformFile.getInputStream(platformEntries.get(index));
		else {
			if (h.method != ZipEntry.STORED && h.method != ZipEntry.DEFLATED)
				throw new ComponentException(111, "Unsupported compression method " + h.method + ".");
			in = h.isEncrypted() ? decrypt(h, start) : region(start, h.compressedSize);
			if (h.method == ZipEntry.DEFLATED)
				in = new InflaterInputStream(in, new Inflater(true), 8192) {
					@Override
					public int read(byte[] b, int off, int len) throws IOException {
						// At the end of the inflated data the rest of the source is drained, so a
						// decrypting stream below also sees its end and checks the AES
						// authentication code.
						int n = super.read(b, off, len);
						if (n < 0)
							this.in.transferTo(OutputStream.nullOutputStream());
						return n;
					}

					@Override
					public void close() throws IOException {
						super.close();
						// An inflater passed in is not ended by InflaterInputStream, so it is
						// ended here to free its native memory.
						inf.end();
					}
				};
		}
		return new Checked(in, h, index);
	}

	private InputStream decrypt(ArchiveEntryHeader h, long start) throws IOException, ComponentException {
		if (password.length == 0)
			throw new ComponentException(105, "A password is required for this entry.");
		if (h.aesStrength > 0) {
			int saltLength = WinZipAes.saltLength(h.aesStrength);
			byte[] head = read(start, saltLength + 2).array();
			WinZipAes aes;
			try {
				aes = new WinZipAes(password, Arrays.copyOf(head, saltLength), h.aesStrength);
			} catch (GeneralSecurityException e) {
				throw new IOException(e);
			}
			if (!Arrays.equals(aes.verifier, 0, 2, head, saltLength, saltLength + 2))
				throw new ComponentException(105, "Invalid password.");
			// AES data is salt, a 2-byte password verifier, the cipher text, then a 10-byte
			// authentication code; compressedSize counts all of them.
			long cipherStart = start + saltLength + 2, cipherLength = h.compressedSize - saltLength - 12;
			byte[] code = read(cipherStart + cipherLength, 10).array();
			return new Chunked(region(cipherStart, cipherLength)) {
				@Override
				void seen(byte[] b, int off, int n) throws IOException {
					if (n > 0)
						aes.decrypt(b, off, n);
					else if (n < 0 && !Arrays.equals(aes.authenticationCode(), code))
						throw new IOException("Authentication code mismatch.");
				}
			};
		}
		ZipCrypto crypto = new ZipCrypto(password);
		byte[] head = read(start, 12).array();
		crypto.decrypt(head, 0, 12);
		// The last of the 12 header bytes checks the password: against the CRC's high byte, or
		// against bits 8 to 15 of the modified time when flag bit 3 says the CRC follows the data.
		long check = (h.flags & 8) != 0 ? h.getModifiedTime() >> 8 : h.getCrc() >> 24;
		if ((head[11] & 0xff) != (check & 0xff))
			throw new ComponentException(105, "Invalid password.");
		return new Chunked(region(start + 12, h.compressedSize - 12)) {
			@Override
			void seen(byte[] b, int off, int n) {
				if (n > 0)
					crypto.decrypt(b, off, n);
			}
		};
	}

	/**
	 * Past the end, both branches raise EOFException.
	 */
	private ByteBuffer read(long pos, int length) throws IOException {
		byte[] b = new byte[length];
		if (data == null) {
			file.seek(pos);
			file.readFully(b);
		} else if (pos < 0 || pos + length > data.length)
			throw new EOFException();
		else
			System.arraycopy(data, (int) pos, b, 0, length);
		return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
	}

	private InputStream region(long pos, long length) {
		if (data != null)
			return new ByteArrayInputStream(data, (int) pos, (int) length);
		return new InputStream() {
			long at = pos, left = length;

			@Override
			public int read() throws IOException {
				if (left <= 0)
					return -1;
				left--;
				// Seeks before every read because the file is shared with other reads of the
				// archive.
				file.seek(at++);
				return file.read();
			}

			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				if (left <= 0)
					return -1;
				file.seek(at);
				int n = file.read(b, off, (int) Math.min(len, left));
				if (n > 0) {
					at += n;
					left -= n;
				}
				return n;
			}
		};
	}

	/** Passes each piece read (and the end, as a negative count) to {@link #seen}. */
	private abstract static class Chunked extends FilterInputStream {
		Chunked(InputStream in) {
			super(in);
		}

		@Override
		public int read() throws IOException {
			// Single bytes go through the array read, so seen sees every byte.
			byte[] b = new byte[1];
			return read(b, 0, 1) < 0 ? -1 : b[0] & 0xff;
		}

		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			int n = in.read(b, off, len);
			// Also called at the end with -1, and with 0.
			seen(b, off, n);
			return n;
		}

		abstract void seen(byte[] b, int off, int n) throws IOException;
	}

	/** Checks the CRC at the end and reports each piece to the progress listener. */
	private class Checked extends Chunked {
		private final CRC32 crc = new CRC32();
		private final ArchiveEntryHeader header;
		private final int index;
		private long done;

		Checked(InputStream in, ArchiveEntryHeader header, int index) {
			super(in);
			this.header = header;
			this.index = index;
		}

		@Override
		void seen(byte[] b, int off, int n) throws IOException {
			if (n > 0) {
				crc.update(b, off, n);
				done += n;
				if (listener instanceof ProgressListener)
					((ProgressListener) listener).onProgress(index, b, off, n, header.size == 0 ? 100 : (int) (done * 100 / header.size));
			} else if (n < 0 && header.aesVersion != 2 && crc.getValue() != header.getCrc())
				throw new IOException("CRC error in entry " + index + ".");
		}
	}
}
