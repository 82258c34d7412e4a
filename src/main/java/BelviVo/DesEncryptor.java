/*
 * Encrypt-mode twin of the DES decryptor: CryptoTransform builds the DES transformation from the
 * cipher, padding and feedback modes.
 */
package BelviVo;

import javax.crypto.Cipher;

/** DES encryptor. */
final class DesEncryptor extends CryptoTransform {

	DesEncryptor(byte[] key, byte[] iv, int paddingMode, int cipherMode, int feedbackSize) throws CryptoException {
		super("DES", Cipher.ENCRYPT_MODE, key, iv, paddingMode, cipherMode, feedbackSize);
	}
}
