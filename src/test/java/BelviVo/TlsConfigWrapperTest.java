package BelviVo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import org.junit.jupiter.api.Test;

/**
 * JUnit gives each test its own instance, so the socket, the received text and the done flag start
 * fresh in every test.
 */
class TlsConfigWrapperTest {
	private static final char[] PASSWORD = "changeit".toCharArray();
	private final KeyStore keys;
	private final CompletableFuture<String> served = new CompletableFuture<>();
	private Socket socket;
	private final StringBuilder received = new StringBuilder();
	private boolean done;

	TlsConfigWrapperTest() throws Exception {
		keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = getClass().getResourceAsStream("/tls-server.p12")) {
			keys.load(in, PASSWORD);
		}
	}

	/** Starts a TLS server on 127.0.0.1 that answers one line with "echo:" and the line, and connects to it. */
	private void serve(boolean needClientAuth) throws Exception {
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX");
		kmf.init(keys, PASSWORD);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		// The backlog of 1 and the loopback-only bind allow just the one connection this test
		// makes.
		SSLServerSocket server = (SSLServerSocket) ctx.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getLoopbackAddress());
		server.setNeedClientAuth(needClientAuth);
		new Thread(() -> {
			// The server socket closes together with the one connection it accepts. served ends
			// either with the line read or with the server's error, and the tests inspect both.
			try (server; SSLSocket s = (SSLSocket) server.accept()) {
				String line = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine();
				s.getOutputStream().write(("echo:" + line + "\n").getBytes(StandardCharsets.UTF_8));
				served.complete(line);
			} catch (IOException e) {
				served.completeExceptionally(e);
			}
		}).start();
		socket = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
	}

	/** A listener that sends records to the socket and gathers what the wrapper gives back. */
	private class Client implements TlsListener {
		@Override
		public void onData(byte[] data, int offset, int length) {
			try {
				socket.getOutputStream().write(data, offset, length);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		@Override
		public void onAppData(byte[] data, int offset, int length) {
			received.append(new String(data, offset, length, StandardCharsets.UTF_8));
		}

		@Override
		public void onHandshakeDone() {
			done = true;
		}
	}

	private void feedUntil(TlsConfigWrapper tls, BooleanSupplier condition) throws IOException {
		byte[] buf = new byte[4096];
		while (!condition.getAsBoolean()) {
			int n = socket.getInputStream().read(buf);
			// read gives -1 once the peer closes, so the loop stops here instead of feeding a
			// negative length.
			assertTrue(n > 0, "connection closed");
			tls.feedRecord(buf, 0, n, 1);
		}
	}

	@Test
	void handshakesAndExchangesDataWithAcceptedChain() throws Exception {
		serve(false);
		// One-element arrays let the anonymous listener hand values back, because it can only
		// capture effectively final locals.
		String[] seen = new String[2];
		TlsConfigWrapper tls = new TlsConfigWrapper(new Client() {
			@Override
			public void onCertificates(byte[] chain, String subject, String issuer, String status, boolean[] accept) {
				// The chain passed in is the server certificate exactly as it is encoded in the
				// keystore.
				assertArrayEquals(assertDoesNotThrow(() -> keys.getCertificate("server").getEncoded()), chain);
				seen[0] = subject;
				seen[1] = status;
				// The status names the PKIX path check. Setting accept[0] lets the handshake go on
				// whatever that check found.
				accept[0] = true;
			}
		});
		tls.setHostname("localhost");
		tls.finishHandshake();
		feedUntil(tls, () -> done);
		assertEquals("CN=localhost", seen[0]);
		assertTrue(seen[1].contains("PKIX"), seen[1]);
		// The 5 bytes are the four letters plus the newline that the server's readLine waits for.
		tls.writeAppData("ping\n".getBytes(StandardCharsets.UTF_8), 0, 5);
		feedUntil(tls, () -> received.toString().endsWith("\n"));
		assertEquals("echo:ping\n", received.toString());
		assertEquals("ping", served.get(5, TimeUnit.SECONDS));
		assertEquals("localhost", tls.getProperty("Hostname"));
	}

	@Test
	void refusedChainEndsTheHandshake() throws Exception {
		serve(false);
		TlsConfigWrapper tls = new TlsConfigWrapper(new Client() {
			@Override
			public void onCertificates(byte[] chain, String subject, String issuer, String status, boolean[] accept) {
				accept[0] = false;
			}
		});
		tls.finishHandshake();
		// With the chain refused, the next record fed ends the handshake with ERR_TLS.
		ComponentRuntimeException e = assertThrows(ComponentRuntimeException.class, () -> feedUntil(tls, () -> false));
		assertEquals(TlsEngine.ERR_TLS, ((ComponentException) e.getCause()).getCode());
		assertTrue(e.getMessage().contains("refused"), e.getMessage());
		Exception atServer = assertThrows(Exception.class, () -> served.get(5, TimeUnit.SECONDS));
		// The server reports the alert sent on refusal as fatal.
		assertTrue(atServer.getMessage().contains("Received fatal alert"), atServer.getMessage());
		// After a failed handshake, writing gives a state error, not a TLS error.
		e = assertThrows(ComponentRuntimeException.class, () -> tls.writeAppData(new byte[1], 0, 1));
		assertEquals(TlsEngine.ERR_STATE, ((ComponentException) e.getCause()).getCode());
	}

	@Test
	void serverDemandingACertificateEndsTheHandshakeWithItsAlert() throws Exception {
		// The server needs a client certificate. The listener leaves proceed untouched and offers
		// none.
		serve(true);
		String[] alert = new String[1];
		boolean[] asked = new boolean[1];
		TlsConfigWrapper tls = new TlsConfigWrapper(new Client() {
			@Override
			public void onCertificates(byte[] chain, String subject, String issuer, String status, boolean[] accept) {
				accept[0] = true;
			}

			@Override
			public void onCertRequest(byte[] issuers, String keyTypes, String issuerNames, String algorithms, boolean[] proceed) {
				asked[0] = !keyTypes.isEmpty();
			}

			@Override
			public void onAlert(int level, String description) {
				alert[0] = level + " " + description;
			}
		});
		tls.finishHandshake();
		assertThrows(ComponentRuntimeException.class, () -> feedUntil(tls, () -> false));
		assertTrue(asked[0]);
		// Level 2 is fatal. certificate_required is the alert a TLS 1.3 server sends when no
		// client certificate arrives.
		assertEquals("2 certificate_required", alert[0]);
	}
}
