/*
 * Keeps three int keys that start from fixed values and are mixed with each password byte. Each
 * data byte is XORed with a key byte derived from `k2`, and the keys are then updated with the
 * plaintext byte. The key state carries over between calls, so an instance must see the bytes of
 * one stream in order.
 */
package BelviVo;

/** Traditional PKWARE zip encryption: a stream cipher over three keys driven by CRC-32. */
final class ZipCrypto {
	private static final int[] CRC = new int[256];
	static {
		for (int n = 0; n < 256; n++) {
			int c = n;
			for (int k = 0; k < 8; k++)
				c = (c & 1) != 0 ? 0xEDB88320 ^ (c >>> 1) : c >>> 1;
			CRC[n] = c;
		}
	}
	private int k0 = 0x12345678, k1 = 0x23456789, k2 = 0x34567890;

	ZipCrypto(byte[] password) {
		for (byte b : password)
			update(b);
	}

	private static int crc(int c, int b) {
		return CRC[(c ^ b) & 0xff] ^ (c >>> 8);
	}

	private void update(int plain) {
		k0 = crc(k0, plain);
		k1 = (k1 + (k0 & 0xff)) * 134775813 + 1;
		k2 = crc(k2, k1 >>> 24);
	}

	private int keyByte() {
		int t = (k2 | 2) & 0xffff;
		return (t * (t ^ 1)) >>> 8 & 0xff;
	}

	void decrypt(byte[] b, int off, int len) {
		for (int i = off; i < off + len; i++) {
			b[i] ^= keyByte();
			// The keys are updated with the decrypted byte, the same plaintext byte that `encrypt`
			// uses before XORing, so both directions stay in step.
			update(b[i]);
		}
	}

	void encrypt(byte[] b, int off, int len) {
		for (int i = off; i < off + len; i++) {
			int k = keyByte();
			update(b[i]);
			b[i] ^= k;
		}
	}
}
