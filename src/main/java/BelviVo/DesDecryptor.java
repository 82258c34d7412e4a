/*
 * Sets up a DES cipher in decrypt mode through CryptoTransform; in ECB mode the IV passed is
 * dropped.
 */
package BelviVo;

import javax.crypto.Cipher;

/** DES decryptor. */
final class DesDecryptor extends CryptoTransform {

	DesDecryptor(byte[] key, byte[] iv, int paddingMode, int cipherMode, int feedbackSize) throws CryptoException {
		super("DES", Cipher.DECRYPT_MODE, key, iv, paddingMode, cipherMode, feedbackSize);
	}
}
