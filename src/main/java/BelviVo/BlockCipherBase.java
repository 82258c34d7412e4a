package BelviVo;

import javax.crypto.Cipher;

/**
 * Base of the AES block ciphers: the subclass loads its key words into {@link #state} in
 * {@link #initCipher()}, and blocks are then run through javax.crypto AES in CBC mode.
 */
abstract class BlockCipherBase {
	protected final int[] state;
	protected boolean keySet;
	protected boolean ivSet;
	private final byte[] iv;
	private final int keyWords;
	/** The record format that the caller frames around the blocks: its version, block and hash sizes. */
	final int version, blockSize, hashSize;

	/** The cipher keeps stateWords words of state, of which the first keyWords are the AES key. */
	BlockCipherBase(byte[] iv, int stateWords, int keyWords, int version, int blockSize, int hashSize) {
		this.iv = iv;
		this.state = new int[stateWords];
		this.keyWords = keyWords;
		this.version = version;
		this.blockSize = blockSize;
		this.hashSize = hashSize;
	}

	/** Loads the key into {@link #state}. */
	protected abstract void initCipher() throws Exception;

	/** Encrypts or decrypts whole 16-byte blocks. */
	byte[] process(byte[] data, boolean encrypt) throws Exception {
		if (!keySet || !ivSet)
			throw new CryptoException("The key and IV must be set.");
		initCipher();
		byte[] key = CipherCore.toBytes(state, keyWords);
		return CryptoUtil.cipher("AES/CBC/NoPadding", encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key, iv)
				.doFinal(data);
	}
}
