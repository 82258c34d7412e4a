package BelviVo;

import static org.junit.jupiter.api.Assertions.*;

import cdata.jdbc.tally.TallyDriver;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import tally.TallyStandIn;

class TallyDriverTest {
	static HttpServer tally;
	static String url;

	@BeforeAll
	static void startTally() throws Exception {
		// Port 0 binds a free port, and the URL takes whichever port was given.
		tally = TallyStandIn.start(0);
		url = "jdbc:tally:URL=http://127.0.0.1:" + tally.getAddress().getPort();
	}

	@AfterAll
	static void stopTally() {
		tally.stop(0);
	}

	@Test
	void driverManagerFindsTheDriverForItsUrls() throws Exception {
		// The driver is found without its class being loaded by name first. A URL with another
		// scheme must be refused.
		assertTrue(DriverManager.getDriver("jdbc:tally:URL=http://127.0.0.1:9000") instanceof TallyDriver);
		assertThrows(SQLException.class, () -> DriverManager.getDriver("jdbc:mysql://127.0.0.1/x"));
	}

	@Test
	void exportReportRunsThroughEveryKindOfStatement() throws Exception {
		try (Connection c = DriverManager.getConnection(url)) {
			Statement plain = c.createStatement();
			assertTrue(plain.execute("EXEC ExportReport ReportName = 'Balance Sheet', ReportFormat = 'XML', Encoding = 'NONE'"));
			assertReport(plain.getResultSet(), "<BSNAME>");
			// A parameter marker and a literal value may be mixed in one EXEC.
			PreparedStatement prepared = c.prepareStatement("EXEC ExportReport ReportName = ?, ReportFormat = ?, Encoding = 'NONE'");
			prepared.setString(1, "Trial Balance");
			prepared.setString(2, "HTML");
			assertReport(prepared.executeQuery(), "<h1>Trial Balance</h1>");
			// ReportFormat is left out here, yet the data is still expected to hold an h1 heading.
			CallableStatement call = c.prepareCall("EXEC ExportReport ReportName = ?, Encoding = ?");
			call.setString(1, "Balance Sheet");
			call.setString(2, "NONE");
			assertReport(call.executeQuery(), "<h1>Balance Sheet</h1>");
			// Output parameters are refused with the feature-specific exception, not a plain
			// SQLException.
			assertThrows(SQLFeatureNotSupportedException.class, () -> call.registerOutParameter(1, Types.VARCHAR));
		}
	}

	private static void assertReport(ResultSet rows, String expected) throws SQLException {
		assertTrue(rows.next());
		assertEquals("Success", rows.getString("Status"));
		assertTrue(rows.getString("FileData").contains(expected), rows.getString("FileData"));
	}

	@Test
	void queriesAreRefusedWithTheLicenceError(@TempDir Path folder) throws Exception {
		Path log = folder.resolve("driver.log");
		// Any RTK value is expected to be refused. Logfile sends the driver's log to a file that
		// the test reads at the end.
		try (Connection c = DriverManager.getConnection(url + ";RTK=any-key;Logfile=" + log)) {
			Statement plain = c.createStatement();
			SQLException refused = assertThrows(SQLException.class, () -> plain.executeQuery("SELECT Name FROM Ledger"));
			assertEquals("The driver is not licensed: the runtime key (RTK) is not valid.", refused.getMessage());
			// Preparing fails at once with an unchecked exception rather than an SQLException, and
			// it carries the same message.
			RuntimeException atPrepare = assertThrows(RuntimeException.class, () -> c.prepareStatement("SELECT TableName FROM sys_tables"));
			assertEquals(refused.getMessage(), atPrepare.getMessage());
			assertTrue(Files.readString(log).contains("[LICENSING] Error validating license: " + refused.getMessage()));
		}
	}
}
