package BelviVo;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.stream.Stream;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Random bytes, the DES weak-key tables and javax.crypto cipher set-up. */
final class CryptoUtil {
	private static final SecureRandom RANDOM = new SecureRandom();
	private static final byte[][] WEAK_KEYS = keys("0101010101010101", "FEFEFEFEFEFEFEFE", "E0E0E0E0F1F1F1F1",
			"1F1F1F1F0E0E0E0E");
	private static final byte[][] SEMI_WEAK_KEYS = keys("01FE01FE01FE01FE", "FE01FE01FE01FE01", "1FE01FE00EF10EF1",
			"E01FE01FF10EF10E", "01E001E001F101F1", "E001E001F101F101", "1FFE1FFE0EFE0EFE", "FE1FFE1FFE0EFE0E",
			"011F011F010E010E", "1F011F010E010E01", "E0FEE0FEF1FEF1FE", "FEE0FEE0FEF1FEF1");

	private CryptoUtil() {
	}

	static byte[] randomBytes(int count) {
		byte[] b = new byte[count];
		RANDOM.nextBytes(b);
		return b;
	}

	/** Whether the number-th 8-byte DES key in k is one of the 4 weak keys (parity bits aside). */
	static boolean isWeakKey(byte[] k, int number) {
		return matches(k, number * 8, WEAK_KEYS);
	}

	/** Whether the number-th 8-byte DES key in k is one of the 12 semi-weak keys (parity bits aside). */
	static boolean isSemiWeakKey(byte[] k, int number) {
		return matches(k, number * 8, SEMI_WEAK_KEYS);
	}

	private static boolean matches(byte[] k, int offset, byte[][] table) {
		if (k.length < offset + 8)
			return false;
		next: for (byte[] w : table) {
			for (int i = 0; i < 8; i++)
				if (((k[offset + i] ^ w[i]) & 0xFE) != 0)
					continue next;
			return true;
		}
		return false;
	}

	private static byte[][] keys(String... hex) {
		return Stream.of(hex).map(HexFormat.of()::parseHex).toArray(byte[][]::new);
	}

	/** A cipher of the transformation ("AES/CBC/NoPadding"...) set up for opmode; a null IV gives none. */
	static Cipher cipher(String transformation, int opmode, byte[] key, byte[] iv) throws GeneralSecurityException {
		Cipher c = Cipher.getInstance(transformation);
		SecretKeySpec spec = new SecretKeySpec(key, transformation.substring(0, transformation.indexOf('/')));
		if (iv == null)
			c.init(opmode, spec);
		else
			c.init(opmode, spec, new IvParameterSpec(iv));
		return c;
	}
}
