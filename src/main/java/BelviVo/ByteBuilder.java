/*
 * Gives ByteArrayOutputStream's write, count and reset shorter names; clear keeps the allocated
 * array for reuse.
 */
package BelviVo;

import java.io.ByteArrayOutputStream;

/** A growing byte buffer. */
class ByteBuilder extends ByteArrayOutputStream {

	void appendByte(byte b) {
		write(b);
	}

	void append(byte[] bytes, int length) {
		write(bytes, 0, length);
	}

	int length() {
		return count;
	}

	void clear() {
		reset();
	}
}
