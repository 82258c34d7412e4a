package BelviVo;

import java.nio.charset.Charset;

/** A packet from the client: a command's type (its first byte), then its fields, read in turn. */
final class Request {
	private final byte[] data;
	private int position = 1;

	Request(byte[] payload) {
		data = payload;
	}

	int getType() {
		return data.length == 0 ? 0 : data[0] & 0xFF;
	}

	/** Moves to a byte of the packet (0 is the first). */
	Request seek(int position) {
		this.position = position;
		return this;
	}

	long readInt(int size) {
		long value = ByteUtil.readUInt(data, position, size);
		position += size;
		return value;
	}

	/** A length-encoded integer. */
	long readLength() {
		int first = (int) readInt(1);
		return first < 0xFB ? first : readInt(first == 0xFC ? 2 : first == 0xFD ? 3 : 8);
	}

	byte[] readBytes(int count) {
		byte[] bytes = ByteUtil.copyRange(data, position, count);
		position += count;
		return bytes;
	}

	/** A text ended by a zero byte or by the packet. */
	String readString(Charset charset) {
		int end = position;
		while (end < data.length && data[end] != 0)
			end++;
		String s = new String(data, position, end - position, charset);
		position = Math.min(end + 1, data.length);
		return s;
	}

	/** The rest of the packet as text. */
	String readText(Charset charset) {
		return new String(readBytes(data.length - position), charset);
	}

	byte[] readRest() {
		return readBytes(data.length - position);
	}
}
