package BelviVo;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Bytes of protocol packets being built: a packet starts with {@link #begin}, which leaves room for
 * its header, and {@link #finish} fills in its length. Integers are little-endian.
 */
class PacketBuffer {
	private byte[] bytes;
	private int length;
	private int start;

	PacketBuffer() {
		this(256);
	}

	PacketBuffer(int capacity) {
		bytes = new byte[Math.max(capacity, 16)];
	}

	/** Starts a packet with the given packet number. */
	void begin(byte number) {
		start = length;
		putInt(0, 3).put(number);
	}

	PacketBuffer finish() {
		int size = length - start - 4;
		bytes[start] = (byte) size;
		bytes[start + 1] = (byte) (size >> 8);
		bytes[start + 2] = (byte) (size >> 16);
		return this;
	}

	/** The packet begun last, finished, as an array of its own. */
	byte[] toBytes() {
		finish();
		return Arrays.copyOfRange(bytes, start, length);
	}

	byte[] getBytes() {
		return bytes;
	}

	int getLength() {
		return length;
	}

	void reset() {
		length = 0;
		start = 0;
	}

	/** Sets bits in the bytes written so far. */
	void setBits(int index, int bits) {
		bytes[index] |= bits;
	}

	PacketBuffer put(int b) {
		ensure(1);
		bytes[length++] = (byte) b;
		return this;
	}

	PacketBuffer put(byte[] b) {
		ensure(b.length);
		System.arraycopy(b, 0, bytes, length, b.length);
		length += b.length;
		return this;
	}

	PacketBuffer putInt(long value, int size) {
		for (int i = 0; i < size; i++)
			put((int) (value >>> 8 * i));
		return this;
	}

	/** A length-encoded integer. */
	PacketBuffer putLength(long value) {
		if (value < 251)
			return put((int) value);
		if (value < 0x10000)
			return put(0xFC).putInt(value, 2);
		return value < 0x1000000 ? put(0xFD).putInt(value, 3) : put(0xFE).putInt(value, 8);
	}

	/** Bytes after their length-encoded length. */
	PacketBuffer putCounted(byte[] b) {
		return putLength(b.length).put(b);
	}

	/** A text ended by a zero byte. */
	PacketBuffer putString(String s, Charset charset) {
		return put(s.getBytes(charset)).put(0);
	}

	private void ensure(int n) {
		if (length + n > bytes.length)
			bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, length + n));
	}
}
