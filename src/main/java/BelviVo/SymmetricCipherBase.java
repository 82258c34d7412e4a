package BelviVo;

/**
 * Base of the symmetric algorithms: a key and IV of legal sizes, and the modes that their
 * encryptors and decryptors use. Sizes are in bits.
 */
public abstract class SymmetricCipherBase {
	/** Cipher modes by number: 0 ECB, 1 CBC, 2 CFB, 3 OFB (CFB and OFB of {@link #feedbackSize} bits). */
	static final String[] CIPHER_MODES = { "ECB", "CBC", "CFB", "OFB" };
	/** Padding modes by number: 0 none, 1 PKCS #5/#7, 2 ISO 10126. */
	static final String[] PADDING_MODES = { "NoPadding", "PKCS5Padding", "ISO10126Padding" };
	static final int MODE_ECB = 0;

	protected SizeRange[] legalKeySizes;
	protected SizeRange[] legalBlockSizes;
	protected int blockSize;
	protected int feedbackSize;
	protected int keySize;
	protected int paddingMode;
	protected int cipherMode;
	private byte[] key;
	private byte[] iv;

	public abstract CryptoTransform createEncryptor(byte[] key, byte[] iv) throws CryptoException;

	public abstract CryptoTransform createDecryptor(byte[] key, byte[] iv) throws CryptoException;

	public abstract void generateKey() throws CryptoException;

	public abstract void generateIv() throws CryptoException;

	public byte[] getKey() {
		return key;
	}

	public void setKey(byte[] k) throws CryptoException {
		if (!SizeRange.contains(legalKeySizes, k.length * 8))
			throw new CryptoException("Invalid key size.");
		key = k.clone();
		keySize = k.length * 8;
	}

	public byte[] getIv() {
		return iv;
	}

	/** Sets the IV, which is one block long. */
	public void setIv(byte[] v) throws CryptoException {
		if (v.length * 8 != blockSize)
			throw new CryptoException("Invalid IV size.");
		iv = v.clone();
	}

	/** The javax.crypto transformation of an algorithm in the modes numbered as above. */
	static String transformation(String algorithm, int cipherMode, int paddingMode, int feedbackSize) {
		String mode = CIPHER_MODES[cipherMode] + (cipherMode >= 2 ? String.valueOf(feedbackSize) : "");
		return algorithm + "/" + mode + "/" + PADDING_MODES[paddingMode];
	}
}
