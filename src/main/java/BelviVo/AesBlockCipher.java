package BelviVo;

class AesBlockCipher extends BlockCipherBase {
	/// Cached key
	private int[] keyWords = new int[32];
	
	AesBlockCipher(byte[] key, byte[] iv, int version, int blockSize, int hashSize) {
		super(iv, 8, 8, version, blockSize, hashSize);
		// The key is expanded once here; initCipher reuses these cached words on every init.
		CipherCore.expandKey(key, 0, keyWords);
		keySet = true;
		ivSet = true;
	}
	
	@Override
	protected void initCipher() throws Exception {
		CipherCore.initState(state, keyWords);
	}
}
