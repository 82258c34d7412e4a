package BelviVo;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * WinZip AES decryption (AE-1, AE-2): keys from PBKDF2-HMAC-SHA1 with 1000 iterations, AES in
 * counter mode with a little-endian counter from 1, and a 10-byte HMAC-SHA1 of the ciphertext.
 */
final class WinZipAes {
	private final Cipher aes;
	private final Mac mac;
	private final byte[] counter = new byte[16];
	private byte[] keyStream = new byte[16];
	private int used = 16;
	private byte[] code;
	/** The two bytes that the archive stores to check the password. */
	final byte[] verifier;

	/** Strength 1, 2, 3 is AES-128, 192, 256. */
	WinZipAes(byte[] password, byte[] salt, int strength) throws GeneralSecurityException {
		int keyLength = 8 + 8 * strength;
		byte[] keys = pbkdf2(password, salt, 2 * keyLength + 2);
		aes = Cipher.getInstance("AES/ECB/NoPadding");
		aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys, 0, keyLength, "AES"));
		mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(keys, keyLength, keyLength, "HmacSHA1"));
		verifier = Arrays.copyOfRange(keys, 2 * keyLength, 2 * keyLength + 2);
	}

	static int saltLength(int strength) {
		return 4 + 4 * strength;
	}

	void decrypt(byte[] b, int off, int len) {
		mac.update(b, off, len);
		for (int i = off; i < off + len; i++) {
			if (used == 16) {
				for (int j = 0; j < 16 && ++counter[j] == 0; j++)
					;
				keyStream = aes.update(counter);
				used = 0;
			}
			b[i] ^= keyStream[used++];
		}
	}

	/** The first 10 bytes of the HMAC, computed once at the end of the ciphertext. */
	byte[] authenticationCode() {
		if (code == null)
			code = Arrays.copyOf(mac.doFinal(), 10);
		return code;
	}

	private static byte[] pbkdf2(byte[] password, byte[] salt, int length) throws GeneralSecurityException {
		Mac prf = Mac.getInstance("HmacSHA1");
		prf.init(new SecretKeySpec(password, "HmacSHA1"));
		byte[] out = new byte[length];
		for (int block = 1, done = 0; done < length; block++, done += 20) {
			prf.update(salt);
			byte[] u = prf.doFinal(new byte[] { 0, 0, 0, (byte) block });
			byte[] t = u.clone();
			for (int i = 1; i < 1000; i++) {
				u = prf.doFinal(u);
				for (int j = 0; j < 20; j++)
					t[j] ^= u[j];
			}
			System.arraycopy(t, 0, out, done, Math.min(20, length - done));
		}
		return out;
	}
}
