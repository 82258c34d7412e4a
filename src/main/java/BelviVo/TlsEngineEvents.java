package BelviVo;

/**
 * Events of a {@link TlsEngine}. Data is given as array, offset and length.
 */
public interface TlsEngineEvents {

	/** TLS records to send to the peer. */
	default void onData(byte[] data, int offset, int length) {
	}

	/** An alert received from the peer: level 1 warning, 2 fatal, and its description. */
	default void onAlert(int level, String description) {
	}

	/**
	 * The peer's certificate chain, DER certificates one after another, leaf first, with the leaf's
	 * subject and issuer and the JDK's trust verdict ("" when trusted). {@code accept[0]} starts as that
	 * verdict; the chain is refused, ending the handshake, when it is false on return.
	 */
	default void onCertificates(byte[] chain, String subject, String issuer, String status, boolean[] accept) {
	}

	default void onHandshakeStart() {
	}

	/** Decrypted application data from the peer. */
	default void onAppData(byte[] data, int offset, int length) {
	}

	default void onHandshakeDone() {
	}

	/**
	 * The server asks for a client certificate: its accepted issuers (DER names one after another and
	 * as text), key types and signature algorithms. The engine has none to give; the handshake goes on
	 * without one unless {@code proceed[0]} is set to false.
	 */
	default void onCertRequest(byte[] issuers, String keyTypes, String issuerNames, String signatureAlgorithms,
			boolean[] proceed) {
	}

	/** Information on the connection, such as the protocol and cipher suite agreed. */
	default void onNotice(String message) {
	}
}
