package BelviVo;

public  class DesKeyGenerator extends SymmetricCipherBase {

  public DesKeyGenerator() {

    // DES accepts only 64-bit keys and 64-bit blocks.
    legalKeySizes = new SizeRange[] {
      new SizeRange(64, 64, 0)
    };

    legalBlockSizes = new SizeRange[] {
      new SizeRange(64, 64, 0)
    };

    blockSize = 64;

    feedbackSize = 64;

    keySize = 64;

    paddingMode = 1;

    cipherMode = 1;
  }

  @Override
  public CryptoTransform createEncryptor(byte[] key, byte[] iv) throws CryptoException{

    // Encryptors and decryptors are refused unless legacy algorithms are enabled in CoreBase.
    if (!CoreBase.legacyAlgorithmsEnabled) {
      throw new CryptoException
    ("DES is deprecated.");
    }

    return new DesEncryptor(key, iv,
    paddingMode, cipherMode, feedbackSize);
  }

  @Override
  public CryptoTransform createDecryptor(byte[] key, byte[] iv) throws CryptoException{

    if (!CoreBase.legacyAlgorithmsEnabled) {
      throw new CryptoException
    ("DES is deprecated.");
    }

    return new DesDecryptor(key, iv,
    paddingMode, cipherMode, feedbackSize);
  }

  @Override
  public void generateKey() throws CryptoException
 {

    // 64 / 8 gives 8 random key bytes; setKey then rejects the result if it is weak.
    setKey(CryptoUtil.randomBytes(keySize / 8));
  }

  @Override
  public void generateIv() throws CryptoException
 {

    // The IV is one block long, which is 8 bytes.
    setIv(CryptoUtil.randomBytes(blockSize / 8));
  }


  /**
    Set key.
  */
  @Override
public void setKey(byte[] k) throws CryptoException {

    checkKey(k, 0);
    super.setKey(k);
  }


  /**
    Check key.
    Raise an exception if the key is invalid.
  */
   protected static void checkKey
(byte[] k, int number) throws CryptoException {

    // Returns silently for an acceptable key and throws if the key is weak or semi-weak.
    if (!CryptoUtil.isWeakKey(k, number) &&
        !CryptoUtil.isSemiWeakKey(k, number))
    return;

    throw new CryptoException(
    "Invalid key: too weak.");
  }
}
