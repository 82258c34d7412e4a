/*
 * Drives a client-side JDK SSLEngine over bytes the caller passes in, instead of over a socket.
 * setActive builds the engine from the kept hostname and buffer size, raises onHandshakeStart and
 * calls pump. pump runs delegated tasks, wraps outgoing records out through onData and unwraps
 * buffered peer bytes into plaintext, until the engine must wait for the peer. feedRecord appends
 * peer bytes and pumps again, and writeAppData is refused until pump has seen the handshake
 * finish. The inner trust and key managers route certificate checks and client certificate
 * requests to the events, and settings can change only while no engine exists.
 */
package BelviVo;

import java.io.ByteArrayOutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLEngineResult.HandshakeStatus;
import javax.net.ssl.SSLEngineResult.Status;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.security.auth.x500.X500Principal;

/**
 * Client side of a TLS connection on the JDK's {@link SSLEngine}, without a socket: the owner feeds the
 * peer's records in ({@link #feedRecord}) and sends the records that {@link TlsEngineEvents#onData} gives.
 * Settings that {@code SSLEngine} has no per-connection hook for (session tickets, renegotiation, the
 * algorithm and group lists, extensions) are kept and reported through {@link #config}.
 */
public class TlsEngine extends CoreBase {
	/** Code of a call made in the wrong state: not active, handshake not done, setting while active. */
	public static final int ERR_STATE = 301;
	/** Code of a TLS failure: handshake refused, alert, bad record. */
	public static final int ERR_TLS = 302;
	/**
	 * The JDK puts this prefix on the SSLException message when the peer sends a fatal alert; fail
	 * looks for it so it can report the alert's text.
	 */
	private static final String PEER_ALERT = "Received fatal alert: ";

	private final TlsEngineEvents events;
	private final List<TlsExtension> extensions = new ArrayList<>();
	private boolean sessionTickets;
	private boolean renegotiation;
	/**
	 * "*" means no server name: the engine is created without a peer host, no SNI is sent and no
	 * HTTPS hostname check is made.
	 */
	private String hostname = "*";
	/**
	 * Zero until it is set, and it is passed as the maximum packet size, where 0 leaves the size
	 * to the JDK's default.
	 */
	private int bufferSize;
	private String signatureAlgorithms = "";
	private String ecCurves = "";
	private String keyShareGroups = "";
	private String signatureSchemes = "";
	private String supportedGroups = "";

	/**
	 * Null whenever the connection is inactive; isActive, checkIdle and feedRecord all test this
	 * field, and close and fail set it back to null.
	 */
	private SSLEngine ssl;
	private X509ExtendedTrustManager jdkTrust;
	/**
	 * Set when pump first sees FINISHED; it lets writeAppData through and stops onHandshakeDone
	 * from firing twice.
	 */
	private boolean handshakeDone;
	/**
	 * Peer bytes not yet consumed, kept in write mode between calls; pump flips it for unwrap and
	 * compacts it back, so a partial record stays at the front.
	 */
	private ByteBuffer in;
	private ByteBuffer net;
	private ByteBuffer app;

	/**
	 * @param owner the component that the events are raised for; the engine itself reports only to
	 *              {@code events}
	 */
	public TlsEngine(TlsEngineEvents events, Object owner) {
		this.events = events;
	}

	public boolean isActive() {
		return ssl != null;
	}

	/** Activating creates the connection and sends the first handshake records; deactivating closes it. */
	public void setActive(boolean active) throws ComponentException {
		// Asking for the current state again does nothing, so a second activation does not rebuild
		// a running engine.
		if (active == isActive())
			return;
		if (!active) {
			close();
			return;
		}
		try {
			// The platform's default trust store gives the JDK verdict that PeerTrust passes to
			// onCertificates before the callback decides.
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init((KeyStore) null);
			jdkTrust = (X509ExtendedTrustManager) tmf.getTrustManagers()[0];
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(new KeyManager[] { new ClientKeys() }, new TrustManager[] { new PeerTrust() }, null);
			boolean anyHost = hostname.equals("*");
			// Port -1 means the port is unknown; with "*" no peer host is given at all.
			ssl = ctx.createSSLEngine(anyHost ? null : hostname, -1);
			ssl.setUseClientMode(true);
			SSLParameters params = ssl.getSSLParameters();
			params.setMaximumPacketSize(bufferSize);
			if (!anyHost) {
				params.setServerNames(List.of(new SNIHostName(hostname)));
				// HTTPS endpoint identification makes the JDK trust check also match the hostname
				// against the certificate, so a name mismatch shows up in the status given to
				// onCertificates.
				params.setEndpointIdentificationAlgorithm("HTTPS");
			}
			ssl.setSSLParameters(params);
			SSLSession session = ssl.getSession();
			in = ByteBuffer.allocate(session.getPacketBufferSize());
			net = ByteBuffer.allocate(session.getPacketBufferSize());
			app = ByteBuffer.allocate(session.getApplicationBufferSize());
			handshakeDone = false;
			events.onHandshakeStart();
			ssl.beginHandshake();
		} catch (GeneralSecurityException | SSLException | IllegalArgumentException e) {
			ssl = null;
			throw new ComponentException(ERR_TLS, e.getMessage());
		}
		// The first pump produces the ClientHello through onData; the handshake then moves on only
		// as feedRecord brings the server's answers.
		pump();
	}

	/** Starts the handshake if the engine is idle and sends what it needs next; the peer's answers go to {@link #feedRecord}. */
	public void finishHandshake() throws ComponentException {
		if (isActive())
			pump();
		else
			setActive(true);
	}

	/**
	 * Takes bytes received from the peer. When {@code packetReady} is not 0 the records gathered so far
	 * are processed; otherwise the bytes only wait for more.
	 */
	public void feedRecord(byte[] buffer, int offset, int length, int packetReady) throws ComponentException {
		if (ssl == null)
			throw new ComponentException(ERR_STATE, "TLS connection is not active");
		// Grows the buffer so the new bytes fit and the ones already held are kept; for example,
		// 100 bytes held and 20,000 arriving give a buffer of 20,100.
		if (in.remaining() < length)
			in = grow(in, length);
		in.put(buffer, offset, length);
		// With packetReady 0 the bytes only pile up, so the caller can pass a record in several
		// pieces.
		if (packetReady != 0)
			pump();
	}

	/** Encrypts application data; the records come out through {@link TlsEngineEvents#onData}. */
	public void writeAppData(byte[] data, int offset, int length) throws ComponentException {
		// Also refused after close or fail, since both of them clear handshakeDone.
		if (!handshakeDone)
			throw new ComponentException(ERR_STATE, "TLS handshake is not complete");
		ByteBuffer src = ByteBuffer.wrap(data, offset, length);
		try {
			while (src.hasRemaining()) {
				SSLEngineResult r = wrap(src);
				// A wrap may take only part of src, so the loop runs until everything is
				// encrypted; a wrap that moves no bytes would loop forever, so it throws with the
				// engine's status instead, such as CLOSED.
				if (r.bytesConsumed() + r.bytesProduced() == 0)
					throw new ComponentException(ERR_STATE, "TLS connection cannot send: " + r.getStatus());
			}
		} catch (SSLException e) {
			throw fail(e);
		}
	}

	/** Runs the engine until it waits for the peer: tasks, records to send, records received. */
	private void pump() throws ComponentException {
		try {
			// close and fail set ssl to null inside the loop, and that ends it.
			while (ssl != null) {
				HandshakeStatus hs = ssl.getHandshakeStatus();
				if (hs == HandshakeStatus.NEED_TASK) {
					// Delegated tasks run on this thread one after another, and then the handshake
					// status is read again.
					for (Runnable task; (task = ssl.getDelegatedTask()) != null;)
						task.run();
					continue;
				}
				SSLEngineResult r;
				if (hs == HandshakeStatus.NEED_WRAP) {
					r = wrap(ByteBuffer.wrap(EMPTY_BYTES));
				} else {
					// unwrap needs read mode; compact in the finally puts the buffer back in write
					// mode even if unwrap throws, and keeps the unread bytes.
					in.flip();
					try {
						r = ssl.unwrap(in, app);
					} finally {
						in.compact();
					}
					// Plaintext can arrive during or after the handshake and is passed on at once;
					// drain clears app for the next unwrap.
					if (r.bytesProduced() > 0) {
						byte[] data = drain(app);
						events.onAppData(data, 0, data.length);
					}
					if (r.getStatus() == Status.BUFFER_OVERFLOW) {
						// Doubles the buffer, with the session's size as the floor, and retries
						// the same unwrap; a capacity of 1,000 becomes 2,000 unless the session
						// asks for more.
						app = ByteBuffer.allocate(Math.max(app.capacity() * 2, ssl.getSession().getApplicationBufferSize()));
						continue;
					}
					// Underflow means in holds less than a whole record, so pump returns and waits
					// for feedRecord.
					if (r.getStatus() == Status.BUFFER_UNDERFLOW)
						return;
					if (r.getStatus() == Status.CLOSED) {
						// The peer closed the connection: this is reported as a warning-level
						// close_notify, and close then sends the engine's own close_notify and
						// drops the connection.
						events.onAlert(1, "close_notify");
						close();
						return;
					}
				}
				// FINISHED comes on the result of the wrap or unwrap that ends the handshake, and
				// the flag keeps onNotice and onHandshakeDone to a single firing.
				if (r.getHandshakeStatus() == HandshakeStatus.FINISHED && !handshakeDone) {
					handshakeDone = true;
					SSLSession session = ssl.getSession();
					// The notice reads as the protocol, a space and the cipher suite, such as
					// "TLSv1.3 TLS_AES_128_GCM_SHA256".
					events.onNotice(session.getProtocol() + " " + session.getCipherSuite());
					events.onHandshakeDone();
				}
				// A step that moved no bytes and left the handshake status unchanged means the
				// engine needs the peer's input; going on would spin.
				if (r.bytesConsumed() + r.bytesProduced() == 0 && r.getHandshakeStatus() == hs)
					return;
			}
		} catch (SSLException e) {
			throw fail(e);
		}
	}

	/** Wraps into {@link #net} and sends what came out. */
	private SSLEngineResult wrap(ByteBuffer src) throws SSLException {
		SSLEngineResult r;
		// On overflow the engine consumed nothing, so retrying with a larger net buffer wraps the
		// same data again.
		while ((r = ssl.wrap(src, net)).getStatus() == Status.BUFFER_OVERFLOW)
			net = ByteBuffer.allocate(Math.max(net.capacity() * 2, ssl.getSession().getPacketBufferSize()));
		if (r.bytesProduced() > 0) {
			byte[] data = drain(net);
			events.onData(data, 0, data.length);
		}
		return r;
	}

	private static byte[] drain(ByteBuffer buf) {
		// Flips the buffer to read what was written, copies it out, then clears the buffer for the
		// next write.
		buf.flip();
		byte[] data = new byte[buf.remaining()];
		buf.get(data);
		buf.clear();
		return data;
	}

	private static ByteBuffer grow(ByteBuffer buf, int extra) {
		// The new buffer holds the bytes already written plus room for extra, and it is returned
		// in write mode, positioned after those bytes.
		ByteBuffer bigger = ByteBuffer.allocate(buf.position() + extra);
		buf.flip();
		return bigger.put(buf);
	}

	/** Sends close_notify and drops the connection. */
	private void close() throws ComponentException {
		try {
			// closeOutbound queues close_notify; the wraps repeat until the engine reports
			// outbound done or produces nothing more.
			ssl.closeOutbound();
			while (!ssl.isOutboundDone() && wrap(ByteBuffer.wrap(EMPTY_BYTES)).bytesProduced() > 0)
				;
		} catch (SSLException e) {
			throw new ComponentException(ERR_TLS, e.getMessage());
		} finally {
			// Done in the finally block, so the connection counts as closed even if sending
			// close_notify failed.
			ssl = null;
			handshakeDone = false;
		}
	}

	/** Reports a peer's fatal alert, sends the engine's own alert and drops the connection. */
	private ComponentException fail(SSLException e) {
		// String.valueOf turns a null message into "null", so the indexOf below always has a
		// string to search.
		String message = String.valueOf(e.getMessage());
		int alert = message.indexOf(PEER_ALERT);
		if (alert >= 0)
			events.onAlert(2, message.substring(alert + PEER_ALERT.length()));
		try {
			// Any alert the engine has queued for the peer is sent through onData before the
			// engine is dropped.
			while (ssl.getHandshakeStatus() == HandshakeStatus.NEED_WRAP
					&& wrap(ByteBuffer.wrap(EMPTY_BYTES)).bytesProduced() > 0)
				;
		} catch (SSLException alertFailed) {
			e.addSuppressed(alertFailed);
		}
		ssl = null;
		handshakeDone = false;
		// Returned instead of thrown so that callers can write "throw fail(e)".
		return new ComponentException(ERR_TLS, message);
	}

	private void checkIdle(String setting) throws ComponentException {
		// Every settings setter calls this, so settings change only between connections.
		if (ssl != null)
			throw new ComponentException(ERR_STATE, "Cannot change " + setting + " while the TLS connection is active");
	}

	public void addExtension(TlsExtension extension) throws ComponentException {
		checkIdle("Extensions");
		extensions.add(extension);
	}

	/** The registered extensions as {@code tag:name}, comma separated. */
	public String getExtensions() {
		// An empty extension list gives "".
		StringJoiner list = new StringJoiner(",");
		for (TlsExtension e : extensions)
			list.add(e.tag() + ":" + e.name());
		return list.toString();
	}

	public boolean isSessionTickets() {
		return sessionTickets;
	}

	public void setSessionTickets(boolean sessionTickets) throws ComponentException {
		checkIdle("SessionTickets");
		this.sessionTickets = sessionTickets;
	}

	public boolean isRenegotiation() {
		return renegotiation;
	}

	public void setRenegotiation(boolean renegotiation) throws ComponentException {
		checkIdle("Renegotiation");
		this.renegotiation = renegotiation;
	}

	public String getHostname() {
		return hostname;
	}

	/** The server name sent (SNI) and checked against the certificate; "*" sends none. */
	public void setHostname(String hostname) throws ComponentException {
		checkIdle("Hostname");
		this.hostname = hostname;
	}

	public int getBufferSize() {
		return bufferSize;
	}

	/** The largest record the engine sends or takes (the {@code SSLEngine}'s maximum packet size). */
	public void setBufferSize(int bufferSize) throws ComponentException {
		checkIdle("BufferSize");
		this.bufferSize = bufferSize;
	}

	public String getSignatureAlgorithms() {
		return signatureAlgorithms;
	}

	public void setSignatureAlgorithms(String signatureAlgorithms) throws ComponentException {
		checkIdle("SignatureAlgorithms");
		this.signatureAlgorithms = signatureAlgorithms;
	}

	public String getEcCurves() {
		return ecCurves;
	}

	public void setEcCurves(String ecCurves) throws ComponentException {
		checkIdle("EcCurves");
		this.ecCurves = ecCurves;
	}

	public String getKeyShareGroups() {
		return keyShareGroups;
	}

	public void setKeyShareGroups(String keyShareGroups) throws ComponentException {
		checkIdle("KeyShareGroups");
		this.keyShareGroups = keyShareGroups;
	}

	public String getSignatureSchemes() {
		return signatureSchemes;
	}

	public void setSignatureSchemes(String signatureSchemes) throws ComponentException {
		checkIdle("SignatureSchemes");
		this.signatureSchemes = signatureSchemes;
	}

	public String getSupportedGroups() {
		return supportedGroups;
	}

	public void setSupportedGroups(String supportedGroups) throws ComponentException {
		checkIdle("SupportedGroups");
		this.supportedGroups = supportedGroups;
	}

	/** Hands the server's chain to {@link TlsEngineEvents#onCertificates}, which decides. */
	private final class PeerTrust extends X509ExtendedTrustManager {
		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
				throws CertificateException {
			// An empty status means the default trust manager accepted the chain; otherwise it
			// holds that check's message.
			String status = "";
			try {
				jdkTrust.checkServerTrusted(chain, authType, engine);
			} catch (CertificateException e) {
				status = String.valueOf(e.getMessage());
			}
			ByteArrayOutputStream der = new ByteArrayOutputStream();
			// The chain's DER encodings are joined end to end in the order the server sent them,
			// leaf first.
			for (X509Certificate cert : chain)
				der.writeBytes(cert.getEncoded());
			// A one-element array lets the callback overturn the JDK's verdict in either
			// direction.
			boolean[] accept = { status.isEmpty() };
			events.onCertificates(der.toByteArray(), chain[0].getSubjectX500Principal().getName(),
					chain[0].getIssuerX500Principal().getName(), status, accept);
			// A refusal becomes a CertificateException, which fails the handshake; pump then
			// reports it through fail.
			if (!accept[0])
				throw new CertificateException("Server certificate refused" + (status.isEmpty() ? "" : ": " + status));
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
				throws CertificateException {
			// Both overloads without an engine pass null in its place.
			checkServerTrusted(chain, authType, (SSLEngine) null);
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			checkServerTrusted(chain, authType, (SSLEngine) null);
		}

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
				throws CertificateException {
			checkClientTrusted(chain, authType);
		}

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket)
				throws CertificateException {
			checkClientTrusted(chain, authType);
		}

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			// Every client-side check is refused, because this engine only ever acts as the
			// client.
			throw new CertificateException("The TLS engine is a client");
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			// The accepted issuers are those of the platform's default trust store.
			return jdkTrust.getAcceptedIssuers();
		}
	}

	/** Has no client certificate; reports the server's request through {@link TlsEngineEvents#onCertRequest}. */
	private final class ClientKeys extends X509ExtendedKeyManager {
		@Override
		public String chooseEngineClientAlias(String[] keyTypes, Principal[] issuers, SSLEngine engine) {
			ByteArrayOutputStream der = new ByteArrayOutputStream();
			StringJoiner names = new StringJoiner("; ");
			// A null issuer list is treated as empty, and each issuer's DER name is appended to
			// der.
			for (Principal p : issuers == null ? new Principal[0] : issuers) {
				der.writeBytes(((X500Principal) p).getEncoded());
				names.add(p.getName());
			}
			// The server's signature algorithms are read only when the handshake session is an
			// ExtendedSSLSession; otherwise the string is empty.
			String algorithms = engine.getHandshakeSession() instanceof ExtendedSSLSession s
					? String.join(",", s.getPeerSupportedSignatureAlgorithms())
					: "";
			boolean[] proceed = { true };
			events.onCertRequest(der.toByteArray(), String.join(",", keyTypes), names.toString(), algorithms, proceed);
			if (!proceed[0])
				throw new IllegalStateException("Client certificate request refused");
			// A null alias means no client certificate is sent; if the callback set proceed to
			// false, the throw above comes first.
			return null;
		}

		/**
		 * This and the rest of the key methods have no keys to offer and return null.
		 */
		@Override
		public String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
			return null;
		}

		@Override
		public String[] getClientAliases(String keyType, Principal[] issuers) {
			return null;
		}

		@Override
		public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
			return null;
		}

		@Override
		public String[] getServerAliases(String keyType, Principal[] issuers) {
			return null;
		}

		@Override
		public X509Certificate[] getCertificateChain(String alias) {
			return null;
		}

		@Override
		public PrivateKey getPrivateKey(String alias) {
			return null;
		}
	}
}
