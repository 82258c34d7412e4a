package BelviVo;

import static org.junit.jupiter.api.Assertions.*;

import cdata.jdbc.tally.TallyJDBCClassFactory;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import tally.TallyStandIn;

class MySqlServerTest {
	static final String EXPORT = "EXEC ExportReport ReportName = 'Balance Sheet', ReportFormat = 'XML', Encoding = 'NONE'";
	static HttpServer tally;
	static ServerSocket server;
	static String url;

	@BeforeAll
	static void start() throws Exception {
		tally = TallyStandIn.start(0);
		server = MySqlServer.start(0, "tally", "secret", "jdbc:tally:URL=http://127.0.0.1:" + tally.getAddress().getPort(), null);
		url = "jdbc:mariadb://127.0.0.1:" + server.getLocalPort() + "/tally";
	}

	@AfterAll
	static void stop() throws Exception {
		server.close();
		tally.stop(0);
	}

	static Connection connect(String options) throws SQLException {
		return DriverManager.getConnection(url + options, "tally", "secret");
	}

	static void assertExport(ResultSet rows) throws SQLException {
		assertTrue(rows.next());
		assertEquals("Success", rows.getString("Status"));
		assertTrue(rows.getString("FileData").contains("<BSNAME>"), rows.getString("FileData"));
		assertFalse(rows.next());
	}

	@Test
	void exportReportAsQueryAndAsServerPreparedStatement() throws Exception {
		try (Connection c = connect("")) {
			assertExport(c.createStatement().executeQuery(EXPORT));
			assertTrue(c.isValid(5));
		}
		try (Connection c = connect("?useServerPrepStmts=true")) {
			// Server-side preparing sends the statement through prepare and execute; executing
			// twice shows the prepared statement can be reused.
			PreparedStatement prepared = c.prepareStatement("EXEC ExportReport ReportName = ?, ReportFormat = ?, Encoding = 'NONE'");
			prepared.setString(1, "Balance Sheet");
			prepared.setString(2, "XML");
			assertExport(prepared.executeQuery());
			assertExport(prepared.executeQuery());
		}
	}

	@Test
	void wrongPasswordIsRefused() {
		SQLException refused = assertThrows(SQLException.class, () -> DriverManager.getConnection(url, "tally", "wrong"));
		// A wrong password gives the MySQL access-denied code 1045.
		assertEquals(1045, refused.getErrorCode());
		assertTrue(refused.getMessage().contains("Access denied for user 'tally'"), refused.getMessage());
	}

	@Test
	void selectGetsTheLicenceErrorAsQueryAndAtPrepare() throws Exception {
		for (String options : new String[] { "", "?useServerPrepStmts=true" })
			try (Connection c = connect(options)) {
				// The licence error appears both for a plain query and at prepare time; the same
				// connection still runs the export afterwards, so the error leaves the session
				// usable.
				SQLException refused = assertThrows(SQLException.class, () -> c.prepareStatement("SELECT Name FROM Ledger").executeQuery());
				assertTrue(refused.getMessage().contains("The driver is not licensed"), refused.getMessage());
				assertExport(c.createStatement().executeQuery(EXPORT));
			}
	}

	@Test
	void showCreateProcedureFromTheScriptsInputs() throws Exception {
		try (Connection c = connect("")) {
			ResultSet rows = c.createStatement().executeQuery("SHOW CREATE PROCEDURE ExportReport");
			assertTrue(rows.next());
			assertTrue(rows.getString("Create Procedure").startsWith("CREATE DEFINER=`admin`@`localhost` PROCEDURE `ExportReport`(IN ReportName VARCHAR, "
					+ "IN ReportParameter VARCHAR, IN ReportFormat VARCHAR, IN ExportLocation VARCHAR, IN FromDate DATE,"), rows.getString(3));
			// An unknown procedure name is an error, not an empty result.
			assertThrows(SQLException.class, () -> c.createStatement().executeQuery("SHOW CREATE PROCEDURE Nothing"));
		}
	}

	/** Runs the work on a session over a socket pair and gives the packets that the client side receives. */
	static List<byte[]> packets(SessionWork work) throws Exception {
		// A backlog of 1 is enough for the single client socket; the server side of the pair is
		// the accepted socket.
		try (ServerSocket pair = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket client = new Socket(InetAddress.getLoopbackAddress(), pair.getLocalPort())) {
			ClientSession session = new ClientSession(new HandlerContext(new ConnectionSettings(new Properties()), null), pair.accept());
			work.run(session);
			// Closing the session ends the stream, so the read loop stops at the first short
			// header.
			session.close();
			InputStream in = client.getInputStream();
			List<byte[]> packets = new ArrayList<>();
			// Each packet has a 3-byte length and a sequence byte; the sequence must equal the
			// packet's index, so each response is numbered from 0.
			for (byte[] header; (header = in.readNBytes(4)).length == 4;) {
				assertEquals(packets.size(), header[3]);
				packets.add(in.readNBytes(ByteUtil.readUInt24(header, 0)));
			}
			return packets;
		}
	}

	interface SessionWork {
		void run(ClientSession session) throws Exception;
	}

	@Test
	void queryTaskSendsTheRowsOfAResultBehindTheLicence() throws Exception {
		List<byte[]> packets = packets(session -> new QueryTask(null, session, new RowSource(SqlEngine.execute("SELECT TableName FROM sys_tables",
				new ConnectionSettings(new Properties()), new TallyJDBCClassFactory()), null), false).run());
		// Column count, one column definition, EOF, 21 rows and a final EOF.
		assertEquals(1 + 1 + 1 + 21 + 1, packets.size());
		assertArrayEquals(new byte[] { 1 }, packets.get(0));
		assertTrue(new String(packets.get(1), StandardCharsets.UTF_8).contains("sys_tables"));
		assertTrue(new String(packets.get(1), StandardCharsets.UTF_8).contains("TableName"));
		assertEquals((byte) 0xFE, packets.get(2)[0]);
		// A text-protocol row: the length byte 0x13 = 19 is the length of "Report_BalanceSheet".
		assertArrayEquals(("\u0013Report_BalanceSheet").getBytes(StandardCharsets.UTF_8), packets.get(3));
		assertEquals((byte) 0xFE, packets.get(24)[0]);

		ResultSet tables = SqlEngine.execute("SELECT TableName, TableName AS Again FROM sys_tables", new ConnectionSettings(new Properties()),
				new TallyJDBCClassFactory());
		// Forward-only is reported so the rows are streamed; reading column 2 of row 2 fails
		// partway through the result.
		ResultSet failing = (ResultSet) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ResultSet.class }, (proxy, method, args) -> {
			if (method.getName().equals("getType"))
				return ResultSet.TYPE_FORWARD_ONLY;
			if (method.getName().equals("getObject") && tables.getRow() == 2 && args[0].equals(2))
				throw new SQLException("Unreadable value");
			return method.invoke(tables, args);
		});
		packets = packets(session -> new QueryTask(null, session, new RowSource(failing, null), false).run());
		// Row 1 is sent, then the failure takes the place of row 2 as an error packet at index 5
		// carrying the SQL exception text.
		assertEquals(1 + 2 + 1 + 1 + 1 + 1, packets.size());
		assertEquals((byte) 0xFF, packets.get(5)[0]);
		assertTrue(new String(packets.get(5), StandardCharsets.UTF_8).endsWith("Unreadable value"), new String(packets.get(5), StandardCharsets.UTF_8));
	}

	@Test
	void executeReadsTimeInt24AndYearParameters() throws Exception {
		List<Object> bound = new ArrayList<>();
		// The proxy records each bound value; execute returning false with update count 0 makes
		// the statement report no result set.
		PreparedStatement recording = (PreparedStatement) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { PreparedStatement.class },
				(proxy, method, args) -> {
					if (method.getName().equals("setObject"))
						bound.add(args[1]);
					return method.getName().equals("execute") ? false : method.getName().equals("getUpdateCount") ? 0 : null;
				});
		OperandStack stack = new OperandStack();
		// The id returned by push is the statement id carried in the request.
		byte id = (byte) stack.push(recording, 4);
		byte[] execute = { 23, id, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 11, 0, 9, 0, 13, 0, (byte) 253, 0,
				8, 1, 1, 0, 0, 0, 2, 30, 15, 0x70, 0x11, 1, 0, (byte) 0xE8, 7, 3, 'X', 'M', 'L' };
		packets(session -> new Type23RequestHandler(null, session, stack).dispatch(new Request(execute)).send());
		// Values arrive in parameter order: a time past 24 hours with a sign as text, the 24-bit
		// integer and the year as Long, and the string.
		assertEquals(List.of("-26:30:15", 70000L, 2024L, "XML"), bound);
	}

	@Test
	void unknownCommandIsAnErrorThatNamesIt() throws Exception {
		List<byte[]> packets = packets(session -> new HandlerDispatcher(null, session).dispatch(new Request(new byte[] { 9 })).send());
		assertEquals((byte) 0xFF, packets.get(0)[0]);
		// The error names the command instead of giving only its number.
		assertTrue(new String(packets.get(0), StandardCharsets.UTF_8).endsWith("Unknown command: COM_STATISTICS."));
	}
}
