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
}
