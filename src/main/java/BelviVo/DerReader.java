package BelviVo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Reads DER elements in order from a buffer, entering and leaving constructed ones.
 * Malformed input raises a {@link ComponentRuntimeException} with code 221.
 */
class DerReader {
	final byte[] data;
	int pos;
	/** End of the element entered last (of the buffer at the top level). */
	int end;
	/** Length of the value whose header {@link #valueStart} read last. */
	int length;
	private final ArrayDeque<Integer> ends = new ArrayDeque<>();

	DerReader(byte[] data) {
		this(data, 0, data.length);
	}

	DerReader(byte[] data, int pos, int end) {
		this.data = data;
		this.pos = pos;
		this.end = end;
	}

	/** The tag of the next element, left unread, or -1 at the end. */
	int readTag() {
		return pos < end ? data[pos] & 0xff : -1;
	}

	boolean hasMore() {
		return pos < end;
	}

	/**
	 * Start of the value of the element at the current position, its length going to
	 * {@link #length}; -1 when the header is not DER (multi-octet tag, indefinite or long length)
	 * or the value runs past the end.
	 */
	int valueStart() {
		int p = pos + 1;
		if (p >= end || (data[pos] & 0x1f) == 0x1f)
			return -1;
		int len = data[p++] & 0xff;
		if (len >= 0x80) {
			int n = len - 0x80;
			if (n == 0 || n > 4 || p + n > end)
				return -1;
			for (len = 0; n-- > 0;)
				len = len << 8 | data[p++] & 0xff;
		}
		if (len < 0 || len > end - p)
			return -1;
		length = len;
		return p;
	}

	/** Reads the header of the next element, which must have this tag (any when tag is -1), and returns its value's length. */
	private int header(int tag) {
		int v = valueStart();
		if (tag >= 0 && readTag() != tag)
			throw error("expected tag " + tag + " at " + pos + ", found " + readTag());
		if (v < 0)
			throw error("bad or truncated element at " + pos);
		pos = v;
		return length;
	}

	private byte[] value(int tag) {
		int n = header(tag);
		pos += n;
		return Arrays.copyOfRange(data, pos - n, pos);
	}

	/** The value of the next element, whatever its tag. */
	byte[] readValue() {
		return value(-1);
	}

	byte[] readOctets() {
		return value(4);
	}

	int readInt() {
		byte[] v = value(2);
		if (v.length == 0 || v.length > 4)
			throw error("INTEGER of " + v.length + " octets at " + pos);
		return new BigInteger(v).intValue();
	}

	/** The value of the next element (a string type) as UTF-8 text. */
	String readString() {
		return new String(readValue(), StandardCharsets.UTF_8);
	}

	/** Enters the next element, which must have this tag: what follows is read from its value. */
	void enterTag(int tag) {
		int n = header(tag);
		ends.push(end);
		end = pos + n;
	}

	void enterSequence() {
		enterTag(0x30);
	}

	/** Leaves the element entered last, skipping what was not read of it. */
	void exitTag() {
		pos = end;
		end = ends.pop();
	}

	void exitSequence() {
		exitTag();
	}

	static ComponentRuntimeException error(String message) {
		return new ComponentRuntimeException(new ComponentException(221, "Malformed DER data: " + message));
	}
}
