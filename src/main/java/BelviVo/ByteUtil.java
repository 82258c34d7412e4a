package BelviVo;

import java.util.Arrays;

/** Byte array helpers. */
final class ByteUtil {

	private ByteUtil() {
	}

	static byte[] copyRange(byte[] bytes, int offset, int length) {
		return Arrays.copyOfRange(bytes, offset, offset + length);
	}

	/** A copy of the bytes; null stays null. */
	static byte[] copy(byte[] bytes) {
		return bytes == null ? null : bytes.clone();
	}

	/** The unsigned little-endian integer of {@code size} bytes at the offset. */
	static long readUInt(byte[] bytes, int offset, int size) {
		long value = 0;
		for (int i = size - 1; i >= 0; i--)
			value = value << 8 | (bytes[offset + i] & 0xFF);
		return value;
	}

	static int readUInt24(byte[] bytes, int offset) {
		return (int) readUInt(bytes, offset, 3);
	}

	static int readUInt8(byte[] bytes, int offset) {
		return bytes[offset] & 0xFF;
	}
}
