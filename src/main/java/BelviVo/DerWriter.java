package BelviVo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

/** Builds DER output: elements, octet strings, encoded bytes and the constructed elements around them. */
class DerWriter {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final ArrayDeque<Integer> starts = new ArrayDeque<>();

	/** Appends bytes already encoded. */
	void writeBytes(byte[] encoded) {
		out.writeBytes(encoded);
	}

	void writeElement(int tag, byte[] value) {
		out.write(tag);
		int n = value.length;
		if (n < 0x80)
			out.write(n);
		else {
			int k = (39 - Integer.numberOfLeadingZeros(n)) / 8;
			out.write(0x80 | k);
			for (int i = k - 1; i >= 0; i--)
				out.write(n >>> 8 * i);
		}
		out.writeBytes(value);
	}

	void writeOctets(byte[] value) {
		writeElement(4, value);
	}

	/** Opens a SEQUENCE: what is written until {@link #endSequence} becomes its value. */
	void beginSequence() {
		starts.push(out.size());
	}

	void endSequence() {
		wrap(starts.pop(), 0x30);
	}

	/** Makes everything written so far the value of one constructed element with this tag. */
	void wrap(int tag) {
		wrap(0, tag);
	}

	private void wrap(int start, int tag) {
		byte[] all = out.toByteArray();
		out.reset();
		out.write(all, 0, start);
		writeElement(tag | 0x20, Arrays.copyOfRange(all, start, all.length));
	}

	byte[] toByteArray() {
		return out.toByteArray();
	}
}
