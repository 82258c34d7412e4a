package BelviVo;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Base of the stream components: the data written to one comes out on its output stream (or its
 * owner's event) as a zip archive of one deflated entry, with the archive comment of its
 * FileComment setting, encrypted with traditional PKWARE encryption when a password is set.
 * {@link #close()} ends the archive.
 */
public abstract class StreamWriterBase extends CoreBase implements StreamSink {
	protected StreamOwner owner;
	protected OutputStream outputTarget;
	/** Whether the output also goes to the owner's event. */
	protected boolean outputMode;
	/** 2 while an archive is being written. */
	protected int state;
	private String fileName = "";
	private byte[] key = EMPTY_BYTES;
	private Deflater deflater;
	private final CRC32 crc = new CRC32();
	private ZipCrypto crypto;
	private int dosTime;
	private long compressedSize;
	private final byte[] chunk = new byte[8192];

	/** @param container the object that holds the component; the writer needs nothing from it */
	protected StreamWriterBase(Object container) {
	}

	/** Clears the subclass's state after an archive is written. */
	protected abstract void reset();

	public void setOutputStream(OutputStream out) {
		outputTarget = out;
	}

	public String getFileName() {
		return fileName;
	}

	/** Name of the entry in the archive. */
	public void setFileName(String name) {
		fileName = name == null ? "" : name;
	}

	public boolean getWriteToProgressEvent() {
		return outputMode;
	}

	public void setWriteToProgressEvent(boolean write) {
		outputMode = write;
	}

	protected void raiseError(int code, String message) throws ComponentException {
		throw new ComponentException(code, message);
	}

	/** Takes the password that encrypts the entry (none when empty) and gives it back as it is kept. */
	protected String encodeValue(String password) {
		String value = password == null ? "" : password;
		key = CodecUtils.toDefaultBytes(value);
		return value;
	}

	/** Compresses {@code length} bytes of {@code data} from {@code offset} into the archive, starting it on the first call. */
	protected void writeBuffer(byte[] data, int offset, int length, OutputStream target, boolean toEvent) {
		try {
			if (state != 2)
				begin(target, toEvent);
			crc.update(data, offset, length);
			deflater.setInput(data, offset, length);
			// Deflater keeps input until drained, so this loop must run before the caller reuses
			// data.
			while (!deflater.needsInput())
				deflate(target, toEvent);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Ends the entry and writes the central directory with the comment. */
	public void close() throws ComponentException {
		try {
			// close() with nothing written still begins an archive, so it always holds one entry,
			// possibly empty.
			if (state != 2)
				begin(outputTarget, outputMode);
			deflater.finish();
			while (!deflater.finished())
				deflate(outputTarget, outputMode);
			byte[] name = fileName.getBytes(StandardCharsets.UTF_8);
			byte[] comment = getOrSetProperty(new PropertyRequest("FileComment")).getBytes(StandardCharsets.UTF_8);
			long size = deflater.getBytesRead();
			// Data descriptor (16), central header (46) plus name, end record (22) plus comment.
			ByteBuffer b = ByteBuffer.allocate(16 + 46 + name.length + 22 + comment.length).order(ByteOrder.LITTLE_ENDIAN);
			b.putInt(0x08074b50).putInt((int) crc.getValue()).putInt((int) compressedSize).putInt((int) size);
			b.putInt(0x02014b50).putShort((short) 20).putShort((short) 20).putShort(flags()).putShort((short) Deflater.DEFLATED).putInt(dosTime)
				.putInt((int) crc.getValue()).putInt((int) compressedSize).putInt((int) size).putShort((short) name.length)
				.putInt(0).putInt(0).putInt(0).putInt(0).put(name);
			b.putInt(0x06054b50).putInt(0).putShort((short) 1).putShort((short) 1).putInt(46 + name.length)
				.putInt((int) (30 + name.length + compressedSize + 16)).putShort((short) comment.length).put(comment);
			emit(b.array(), b.position(), outputTarget, outputMode);
		} catch (IOException e) {
			throw new ComponentException(111, e.getMessage());
		} finally {
			// Runs even on failure, so the next write starts a new archive.
			if (deflater != null)
				deflater.end();
			deflater = null;
			state = 0;
		}
		reset();
	}

	private short flags() {
		// Bit 3 puts the CRC and sizes in a data descriptor after the data, and bit 11 marks the
		// name as UTF-8. Bit 0 is added only when a password is set.
		return (short) (0x808 | (key.length > 0 ? 1 : 0));
	}

	private void begin(OutputStream target, boolean toEvent) throws IOException {
		state = 2;
		deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
		crc.reset();
		compressedSize = 0;
		LocalDateTime t = LocalDateTime.now();
		// DOS date and time packed in one int: years since 1980 in bits 25 and up, then month,
		// day, hour, minute, and seconds halved in bits 0 to 4, so 14:30:45 gives 14 << 11 | 30 <<
		// 5 | 22. The seconds are always even.
		dosTime = (t.getYear() - 1980) << 25 | t.getMonthValue() << 21 | t.getDayOfMonth() << 16 | t.getHour() << 11 | t.getMinute() << 5 | t.getSecond() >> 1;
		byte[] name = fileName.getBytes(StandardCharsets.UTF_8);
		ByteBuffer b = ByteBuffer.allocate(30 + name.length + 12).order(ByteOrder.LITTLE_ENDIAN);
		// CRC and both sizes are written as zero here, because bit 3 defers them to the descriptor
		// that close() writes.
		b.putInt(0x04034b50).putShort((short) 20).putShort(flags()).putShort((short) Deflater.DEFLATED).putInt(dosTime)
			.putInt(0).putInt(0).putInt(0).putShort((short) name.length).putShort((short) 0).put(name);
		crypto = null;
		if (key.length > 0) {
			crypto = new ZipCrypto(key);
			byte[] head = new byte[12];
			new SecureRandom().nextBytes(head);
			// With bit 3 set the CRC is not known yet, so the last header byte checks the password
			// against the high byte of the time instead.
			head[11] = (byte) (dosTime >> 8);
			crypto.encrypt(head, 0, 12);
			b.put(head);
			// The 12-byte encryption header counts as compressed data in every size written later.
			compressedSize = 12;
		}
		emit(b.array(), b.position(), target, toEvent);
	}

	private void deflate(OutputStream target, boolean toEvent) throws IOException {
		int n = deflater.deflate(chunk);
		if (crypto != null)
			crypto.encrypt(chunk, 0, n);
		compressedSize += n;
		emit(chunk, n, target, toEvent);
	}

	private void emit(byte[] b, int length, OutputStream target, boolean toEvent) throws IOException {
		if (target != null)
			target.write(b, 0, length);
		if (toEvent && owner != null)
			owner.onOutput(b, length);
	}
}
