package BelviVo;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/** Enciphers blocks with the javax.crypto transformation that their metadata names. */
final class BlockCodec {

	private BlockCodec() {
	}

	/** Encrypts the block, or decrypts it when decrypt is set; a null IV is for modes without one. */
	static byte[] encode(byte[] block, BlockMetadata metadata, boolean decrypt, byte[] key, byte[] iv)
			throws GeneralSecurityException {
		return CryptoUtil.cipher(metadata.transformation(), decrypt ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE, key, iv)
				.doFinal(block);
	}
}
