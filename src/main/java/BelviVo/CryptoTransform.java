package BelviVo;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/** An encryptor or decryptor: a javax.crypto cipher set up with a key, IV and modes. */
public class CryptoTransform {
	private final Cipher cipher;

	CryptoTransform(String algorithm, int opmode, byte[] key, byte[] iv, int paddingMode, int cipherMode, int feedbackSize)
			throws CryptoException {
		try {
			cipher = CryptoUtil.cipher(SymmetricCipherBase.transformation(algorithm, cipherMode, paddingMode, feedbackSize),
					opmode, key, cipherMode == SymmetricCipherBase.MODE_ECB ? null : iv);
		} catch (GeneralSecurityException e) {
			throw new CryptoException(e.getMessage(), e);
		}
	}

	/** Transforms the data as the last part of the message: padding is added or removed. */
	public byte[] transformFinalBlock(byte[] data, int offset, int count) throws CryptoException {
		try {
			return cipher.doFinal(data, offset, count);
		} catch (GeneralSecurityException e) {
			throw new CryptoException(e.getMessage(), e);
		}
	}
}
