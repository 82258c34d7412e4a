/*
 * Wraps a TlsEngine. The constructor sets defaults: session tickets on, renegotiation off,
 * hostname "*", a 65535 buffer, and fixed lists of signature algorithms, curves, key-share groups,
 * signature schemes and supported groups. The public methods forward to the engine and rethrow
 * ComponentException as the unchecked ComponentRuntimeException. Engine events arrive through the
 * TlsEngineEvents methods and are passed on to the listener when one is set, and dropped
 * otherwise.
 */
package BelviVo;

public class TlsConfigWrapper implements TlsEngineEvents {

	private TlsEngine engine = null;

	/**
	 * Null when no handler was given; every event method checks it before forwarding.
	 */
	private TlsListener listener = null;

	public TlsConfigWrapper() {
		this(null);
	}

	public TlsConfigWrapper(TlsListener handler) {
		this(handler, null);
	}

	public TlsConfigWrapper(TlsListener handler, Object overObject) {
		listener = handler;
		try {
			// The engine gets this wrapper as its event sink, so its callbacks land in the methods
			// below; overObject, when given, replaces this only as the second argument.
			engine = new TlsEngine(this, (overObject == null) ? this : overObject);
			// configuring is raised while the defaults are set and cleared after. A
			// ComponentException from any setter is swallowed and skips the defaults after it.
			engine.configuring = true;
			engine.setActive(false);
			engine.setSessionTickets(true);
			engine.setRenegotiation(false);
			engine.setHostname("*");
			// 65535 is the largest value that fits in 16 unsigned bits.
			engine.setBufferSize(65535);
			// Each list is one comma-separated string with no spaces.
			engine.setSignatureAlgorithms("sha1-rsa,sha1-dsa,sha1-ecdsa,sha224-rsa,sha224-dsa,sha224-ecdsa,sha256-rsa,sha256-dsa,sha256-ecdsa,sha384-rsa,sha384-dsa,sha384-ecdsa,sha512-rsa,sha512-dsa,sha512-ecdsa");
			engine.setEcCurves("ecdhe_secp256r1,ecdhe_secp384r1,ecdhe_secp521r1");
			engine.setKeyShareGroups("ecdhe_secp256r1,ecdhe_secp384r1,ffdhe_2048,ffdhe_3072");
			engine.setSignatureSchemes("rsa_pss_sha256,rsa_pss_sha384,rsa_pss_sha512,rsa_pkcs1_sha256,rsa_pkcs1_sha384,rsa_pkcs1_sha512,ecdsa_secp256r1_sha256,ecdsa_secp384r1_sha384,ecdsa_secp521r1_sha512");
			engine.setSupportedGroups("ecdhe_secp256r1,ecdhe_secp384r1,ecdhe_secp521r1,ffdhe_2048,ffdhe_3072,ffdhe_4096,ffdhe_6144,ffdhe_8192");
		} catch (ComponentException excpt) {
		}
		engine.configuring = false;
	}

	public void setSessionTickets(boolean isSupported) {
		try {
			engine.setSessionTickets(isSupported);
		} catch (ComponentException excpt) {
			throw new ComponentRuntimeException(excpt);
		}
	}

	public void setRenegotiation(boolean renegotiation) {
		try {
			engine.setRenegotiation(renegotiation);
		} catch (ComponentException excpt) {
			throw new ComponentRuntimeException(excpt);
		}
	}

	public void addExtension(int tag, String name, String className, String enumConstantName) {
		try {
			// Builds the extension from the four values and hands it to the engine.
			engine.addExtension(new TlsExtension(tag, name, className, enumConstantName));
		} catch (ComponentException excpt) {
			throw new ComponentRuntimeException(excpt);
		}
	}

	public void setHostname(String hostName) {
		try {
			engine.setHostname(hostName);
		} catch (ComponentException excpt) {
			throw new ComponentRuntimeException(excpt);
		}
	}

	public void setBufferSize(int bufferSize) {
		try {
			engine.setBufferSize(bufferSize);
		} catch (ComponentException excpt) {
			throw new ComponentRuntimeException(excpt);
		}
	}

	public String getProperty(String propertyName) {
		try {
			// Reads a configuration value by name from the engine.
			return engine.config(propertyName);
		} catch (ComponentException excpt) {
			throw new ComponentRuntimeException(excpt);
		}
	}

	public void feedRecord(byte[] buffer, int offset, int recordLength, int packetReady) {
		try {
			// Hands recordLength bytes of buffer starting at offset to the engine; packetReady is
			// forwarded unchanged.
			engine.feedRecord(buffer, offset, recordLength, packetReady);
		} catch (ComponentException excpt) {
			throw new ComponentRuntimeException(excpt);
		}
	}

	public void writeAppData(byte[] data, int offset, int length) {
		try {
			// Hands length bytes of data starting at offset to the engine.
			engine.writeAppData(data, offset, length);
		} catch (ComponentException excpt) {
			throw new ComponentRuntimeException(excpt);
		}
	}

	public void finishHandshake() {
		try {
			engine.finishHandshake();
		} catch (ComponentException excpt) {
			throw new ComponentRuntimeException(excpt);
		}
	}

	@Override
	public void onData(byte[] data, int offset, int length) {
		// Without a listener the event is dropped.
		if (listener != null) {
			listener.onData(data, offset, length);
		}
	}

	@Override
	public void onAlert(int alertLevel, String alertDescription) {
		if (listener != null) {
			listener.onAlert(alertLevel, alertDescription);
		}
	}

	@Override
	public void onCertificates(byte[] chain, String subject, String issuer, String status,
			boolean[] accept) {
		// The accept array is passed by reference, so any element the listener sets is seen by
		// whoever passed the array in.
		if (listener != null) {
			listener.onCertificates(chain, subject, issuer, status, accept);
		}
	}

	@Override
	public void onHandshakeStart() {
		if (listener != null) {
			listener.onHandshakeStart();
		}
	}

	@Override
	public void onAppData(byte[] data, int offset, int length) {
		if (listener != null) {
			listener.onAppData(data, offset, length);
		}
	}

	@Override
	public void onHandshakeDone() {
		if (listener != null) {
			listener.onHandshakeDone();
		}
	}

	@Override
	public void onCertRequest(byte[] issuers, String keyTypes, String issuerNames, String signatureAlgorithms,
			boolean[] proceed) {
		if (listener != null) {
			// As with accept, elements of proceed set by the listener are seen by the array's
			// owner after the call.
			listener.onCertRequest(issuers, keyTypes, issuerNames, signatureAlgorithms, proceed);
		}
	}

	@Override
	public void onNotice(String str) {
		if (listener != null) {
			listener.onNotice(str);
		}
	}

}
