package BelviVo;

/** Error of a cipher: bad key or IV, refused algorithm, or a failure of the cipher itself. */
public class CryptoException extends Exception {

	public CryptoException(String message) {
		super(message);
	}

	public CryptoException(String message, Throwable cause) {
		super(message, cause);
	}
}
