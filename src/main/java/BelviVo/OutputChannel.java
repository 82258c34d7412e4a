package BelviVo;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** The client's socket for writing whole packets; it follows the number that the next packet takes. */
final class OutputChannel {
	private final OutputStream out;
	private byte next;

	OutputChannel(OutputStream out) {
		this.out = new BufferedOutputStream(out);
	}

	byte getNext() {
		return next;
	}

	void setNext(byte number) {
		next = number;
	}

	void write(byte[] bytes, int offset, int length) {
		try {
			out.write(bytes, offset, length);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (int p = offset; p < offset + length; p += 4 + ByteUtil.readUInt24(bytes, p))
			next = PacketHeader.increment(bytes[p + 3]);
	}

	void flush() throws IOException {
		out.flush();
	}
}
