package BelviVo;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HexFormat;
import org.junit.jupiter.api.Test;

class DesKeyGeneratorTest {
	private static final HexFormat HEX = HexFormat.of();

	@Test
	void encryptsTheFips81CbcVectorAndDecryptsItBack() throws Exception {
		// Legacy algorithms are a static switch; the finally block turns it off again so other
		// tests still see DES refused.
		CoreBase.legacyAlgorithmsEnabled = true;
		try {
			DesKeyGenerator des = new DesKeyGenerator();
			des.generateKey();
			des.generateIv();
			// Generated key and IV are both one 8-byte DES block.
			assertEquals(8, des.getKey().length);
			assertEquals(8, des.getIv().length);
			des.setKey(HEX.parseHex("0123456789abcdef"));
			des.setIv(HEX.parseHex("1234567890abcdef"));
			byte[] plain = "Now is the time for all ".getBytes(StandardCharsets.US_ASCII);
			byte[] enc = des.createEncryptor(des.getKey(), des.getIv()).transformFinalBlock(plain, 0, plain.length);
			// The 24-byte input is a multiple of 8, so padding adds a whole 8-byte block, giving
			// 32.
			assertEquals(32, enc.length); // CBC with PKCS #5 padding: one block of padding
			// Only the first 24 bytes are compared with the known ciphertext; the padding block is
			// checked by the round trip below.
			assertEquals("e5c7cdde872bf27c43e934008c389c0f683788499a7c05f6", HEX.formatHex(Arrays.copyOf(enc, 24)));
			byte[] dec = des.createDecryptor(des.getKey(), des.getIv()).transformFinalBlock(enc, 0, enc.length);
			assertArrayEquals(plain, dec);
		} finally {
			CoreBase.legacyAlgorithmsEnabled = false;
		}
	}

	@Test
	void refusesWeakAndSemiWeakKeys() {
		DesKeyGenerator des = new DesKeyGenerator();
		// Each key is weak or semi-weak, and setKey refuses it even though legacy algorithms are
		// off.
		for (String key : new String[] { "0101010101010101", "e0e0e0e0f1f1f1f0", "01fe01fe01fe01fe" })
			assertEquals("Invalid key: too weak.",
					assertThrows(CryptoException.class, () -> des.setKey(HEX.parseHex(key))).getMessage());
	}

	@Test
	void refusesDesWhileLegacyAlgorithmsAreOff() {
		DesKeyGenerator des = new DesKeyGenerator();
		byte[] key = HEX.parseHex("0123456789abcdef");
		// With the switch off, both directions are refused before any key check.
		assertEquals("DES is deprecated.",
				assertThrows(CryptoException.class, () -> des.createEncryptor(key, key)).getMessage());
		assertEquals("DES is deprecated.",
				assertThrows(CryptoException.class, () -> des.createDecryptor(key, key)).getMessage());
	}
}
