package BelviVo;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HexFormat;

/** Text and byte helpers of the archive components. */
final class CodecUtils {
	private CodecUtils() {
	}

	static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	static byte[] toDefaultBytes(String s) {
		return s.getBytes(Charset.defaultCharset());
	}

	static byte[] toBytes(String s, String encoding) throws ComponentException {
		try {
			return s.getBytes(Charset.forName(encoding));
		} catch (IllegalArgumentException e) {
			throw new ComponentException(101, "Unsupported encoding: " + encoding);
		}
	}

	/** Decodes with the given encoding or, when there is none, as UTF-8 if valid and else as IBM437. */
	static String decode(byte[] b, String encoding) {
		if (!isEmpty(encoding))
			return new String(b, Charset.forName(encoding));
		try {
			return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(b)).toString();
		} catch (CharacterCodingException e) {
			return new String(b, Charset.forName("IBM437"));
		}
	}

	static String toHex(byte[] b) {
		return HexFormat.of().formatHex(b);
	}

	static byte[] fromHex(String s) {
		return HexFormat.of().parseHex(s.trim());
	}

	/** The first {@code n} bytes, or all when there are fewer. */
	static byte[] takeBytes(int n, byte[] b) {
		return Arrays.copyOf(b, Math.min(n, b.length));
	}

	/** Exactly {@code n} bytes: cut, or padded with zeros. */
	static byte[] padBytes(int n, byte[] b) {
		return Arrays.copyOf(b, n);
	}
}
