/*
 * Holds an SSH client's algorithm preference lists and its accepted host key fingerprint as plain
 * string fields. Each setter only assigns, so it never throws the ComponentException it declares,
 * and no value is checked.
 */
package BelviVo;

/**
 * The algorithm lists (comma separated, in order of preference) and the accepted host key
 * fingerprint of an SSH client.
 */
public abstract class SshAlgorithmSettings extends CoreBase {
	/**
	 * Every field starts as an empty string, so a getter returns null only after a setter has been
	 * given null.
	 */
	private String compressionAlgorithms = "", encryptionAlgorithms = "", acceptedFingerprint = "",
			keyExchangeAlgorithms = "", macAlgorithms = "", hostKeyAlgorithms = "";

	public String getCompressionAlgorithms() { return compressionAlgorithms; }
	public void setCompressionAlgorithms(String v) throws ComponentException { compressionAlgorithms = v; }
	public String getEncryptionAlgorithms() { return encryptionAlgorithms; }
	public void setEncryptionAlgorithms(String v) throws ComponentException { encryptionAlgorithms = v; }
	public String getAcceptedFingerprint() { return acceptedFingerprint; }
	public void setAcceptedFingerprint(String v) throws ComponentException { acceptedFingerprint = v; }
	public String getKeyExchangeAlgorithms() { return keyExchangeAlgorithms; }
	public void setKeyExchangeAlgorithms(String v) throws ComponentException { keyExchangeAlgorithms = v; }
	public String getMacAlgorithms() { return macAlgorithms; }
	public void setMacAlgorithms(String v) throws ComponentException { macAlgorithms = v; }
	public String getHostKeyAlgorithms() { return hostKeyAlgorithms; }
	public void setHostKeyAlgorithms(String v) throws ComponentException { hostKeyAlgorithms = v; }
}
