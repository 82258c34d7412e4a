package BelviVo;

import static org.junit.jupiter.api.Assertions.*;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ComponentWrappersTest {

	/**
	 * Checks three things: reading the name gives the default, "name=value" answers with an empty
	 * string, and the lower-case name reads the new value, so names are case-insensitive.
	 */
	private static void roundTrip(UnaryOperator<String> call, String name, String before, String after) {
		assertEquals(before, call.apply(name));
		assertEquals("", call.apply(name + "=" + after));
		assertEquals(after, call.apply(name.toLowerCase()));
	}

	@Test
	void eachWrapperReadsAndWritesItsEngineSettings() {
		roundTrip(new CallbackForwarder()::translate, "Tag", "", "t1");
		roundTrip(new EventForwarder()::translate, "NotifyEnabled", "false", "true");
		roundTrip(new LoggerForwarder()::translate, "Limit", "-1", "100");
		DigestWrapper digest = new DigestWrapper();
		roundTrip(digest::transform, "Algorithm", "1", "2");
		roundTrip(digest::transform, "Input", "", "0a0b");
		roundTrip(new ForwardingParserListener()::getValue, "IdleTimeout", "0", "30");
		roundTrip(new DelegatingListener()::parse, "Source", "", "a.txt");
		SshClientConfig ssh = new SshClientConfig();
		roundTrip(ssh::getString, "SshPort", "22", "2222");
		roundTrip(ssh::getString, "CompressionAlgorithms", "none,zlib", "none");
	}

	@Test
	void unknownSettingsAndBadValuesAreRefused() {
		// An unknown setting name fails with code 100, wrapped in a runtime exception.
		ComponentRuntimeException e = assertThrows(ComponentRuntimeException.class, () -> new SshClientConfig().getString("Cipher"));
		assertEquals(100, ((ComponentException) e.getCause()).getCode());
		assertThrows(ParseRuntimeException.class, () -> new DelegatingListener().parse("Nothing=1"));
		// A format that cannot be applied is refused with code 101 when it is set, not when a line
		// is sent.
		e = assertThrows(ComponentRuntimeException.class, () -> new LoggerForwarder().translate("Format=%9$q"));
		assertEquals(101, ((ComponentException) e.getCause()).getCode());
	}

	@Test
	void loggerDeliversToFileAndDatagramAndTellsListener(@TempDir Path dir) throws Exception {
		List<String> told = new ArrayList<>();
		LoggerForwarder log = new LoggerForwarder(new LogListener() {
			public void onCode(int code, String text) {}
			public void onInfo(int level, String source, String text) {}
			public void onFlags(String name, boolean[] flags) {}
			public void onData(byte[] data, String name, String type, String text, boolean[] flags) {}
			public void onText(String text) { told.add(text); }
		});
		Path file = dir.resolve("app.log");
		// The peer socket stands in for the datagram target; the 5 s timeout makes a lost datagram
		// fail the test instead of hanging.
		try (DatagramSocket peer = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			peer.setSoTimeout(5000);
			log.translate("Path=" + file);
			log.translate("Host=127.0.0.1");
			log.translate("Port=" + peer.getLocalPort());
			log.translate("Level=3");
			log.translate("Source=app");
			// Sent before any format is set, so the line arrives as plain text.
			log.send("started");
			// Arguments 2 to 5 are the level, source, type and text; sendRecord fills all four.
			log.translate("Format=%2$d %3$s/%4$s %5$s");
			log.sendRecord(5, "db", "sql", "slow query");
			byte[] buf = new byte[512];
			DatagramPacket p = new DatagramPacket(buf, buf.length);
			peer.receive(p);
			assertEquals("started", new String(buf, 0, p.getLength(), StandardCharsets.UTF_8));
			peer.receive(p);
			assertEquals("5 db/sql slow query", new String(buf, 0, p.getLength(), StandardCharsets.UTF_8));
		}
		// Every line goes to the file, the datagram target and the listener's onText, in the order
		// sent.
		assertEquals(List.of("started", "5 db/sql slow query"), Files.readAllLines(file));
		assertEquals(List.of("started", "5 db/sql slow query"), told);
		log.translate("Format=%2$d %3$s %5$s");
		// An empty host stops datagram delivery; the file still receives the line.
		log.translate("Host=");
		// send uses the configured level 3 and source "app" for the record arguments.
		log.send("ready");
		assertEquals("3 app ready", Files.readAllLines(file).get(2));
		// A path whose directory does not exist makes the next send fail with code 102.
		log.translate("Path=" + dir.resolve("missing/app.log"));
		ComponentRuntimeException e = assertThrows(ComponentRuntimeException.class, () -> log.send("lost"));
		assertEquals(102, ((ComponentException) e.getCause()).getCode());
	}
}
