package BelviVo;

import static BelviVo.TallyProviderTest.error;
import static BelviVo.TallyProviderTest.rows;
import static BelviVo.TallyProviderTest.settings;
import static org.junit.jupiter.api.Assertions.*;

import cdata.jdbc.tally.TallyJDBCClassFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import tally.TallyStandIn;

class RegistryOperationsTest {
	static final String IMPORT = "<ENVELOPE><HEADER><TALLYREQUEST>Import Data</TALLYREQUEST></HEADER><BODY><IMPORTDATA><REQUESTDATA>"
			+ "<TALLYMESSAGE>%s</TALLYMESSAGE></REQUESTDATA></IMPORTDATA></BODY></ENVELOPE>";

	@BeforeAll
	static void startTally() throws Exception {
		TallyProviderTest.startTally();
	}

	@AfterAll
	static void stopTally() {
		TallyProviderTest.stopTally();
	}

	static List<List<Object>> run(ConnectionSettings settings, String sql, Object... parameters) throws SQLException {
		return SqlEngineTest.rows(SqlEngine.execute(sql, settings, new TallyJDBCClassFactory(), parameters));
	}

	static String connectError(String url, String company) {
		Properties p = new Properties();
		p.setProperty("URL", url);
		p.setProperty("Company", company);
		// The sys_connect error message is what the caller sees when the connection cannot be
		// made.
		return assertThrows(SQLException.class, () -> run(new ConnectionSettings(p), "SELECT * FROM sys_connect")).getMessage();
	}

	@Test
	void sysConnectAsksTally() throws Exception {
		// With a reachable Tally and a known company, sys_connect returns no rows.
		assertEquals(List.of(), rows("SELECT * FROM sys_connect"));
		assertEquals("Could not find Company 'Nope'", connectError(settings().getString("URL"), "Nope"));
		// Port 1 has nothing listening, so the error names the URL as unreachable.
		assertTrue(connectError("http://127.0.0.1:1", "").startsWith("Tally at http://127.0.0.1:1 cannot be reached"));
	}

	@Test
	void sysIndexesListKeyColumns() throws Exception {
		ConnectionSettings settings = settings();
		// The script marks Id as a key, so only Id should appear in sys_indexes.
		settings.tables.put("Keyed", ConfigParser.parse("Keyed", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info>"
				+ "<attr name=\"Id\" xs:type=\"long\" key=\"true\" /><attr name=\"Label\" /></rsb:info></rsb:script>"));
		// The index is named PK_ plus the table; the long column maps to BIGINT.
		assertEquals(List.of(List.of("PK_Keyed", "Id", "Tally", "Tally", "Keyed", true, true, "BIGINT", "A")),
				run(settings, "SELECT * FROM sys_indexes WHERE TableName = 'Keyed'"));
		assertEquals(List.of(List.of("Id")), run(settings, "SELECT ColumnName FROM sys_indexes"));
		// Ledger declares no key columns, so it has no index rows.
		assertEquals(List.of(), rows("SELECT * FROM sys_indexes WHERE TableName = 'Ledger'"));
	}

	@Test
	void sysDataReadsTheNamedTable() throws Exception {
		assertEquals(List.of("Widget", "Finished Goods", "Nos", new BigDecimal("4.00"), "StockItem"),
				rows("SELECT Name, Parent, BaseUnits, ClosingBalance, [Table] FROM sys_data WHERE [Table] = 'StockItem'").get(0));
		assertTrue(TallyStandIn.lastRequest.contains("FROM StockItem"), TallyStandIn.lastRequest);
		// sys_data needs a Table criterion to know which table to read.
		assertEquals("Table is required by sys_data.", error("SELECT * FROM sys_data"));
		// The metadata has columns even though the table returns no rows.
		assertEquals("NextPageToken", SqlEngine.execute("SELECT * FROM sys_extensioncolumns", settings(), new TallyJDBCClassFactory())
				.getMetaData().getColumnName(1));
		assertEquals(List.of(), rows("SELECT * FROM sys_extensioncolumns"));
	}

	@Test
	void createSchemaWritesTheTableScript(@TempDir Path folder) throws Exception {
		// Without a file name or stream the first value is "false" and the second holds the
		// script.
		List<Object> returned = rows("EXEC CreateSchema TableName = 'Ledger'").get(0);
		String schema = (String) returned.get(1);
		assertEquals("false", returned.get(0));
		assertTrue(schema.contains("<attr name=\"ClosingBalance\" xs:type=\"decimal\" other:internalname=\"$ClosingBalance\" />"), schema);
		assertTrue(schema.contains("<input name=\"Company\" xs:type=\"string\" />\n</rsb:info>\n<rsb:script method=\"GET\">\n"
				+ "<rsb:push op=\"tallyadoSelect\" />"), schema);
		Path file = folder.resolve("ledger.rsd");
		// Writing to a file or to a stream gives "true" and the same script as the returned one.
		assertEquals("true", rows("EXEC CreateSchema TableName = 'Ledger', FileName = '" + file + "'").get(0).get(0));
		assertEquals(schema, Files.readString(file));
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		assertEquals("true", run(settings(), "EXEC CreateSchema TableName = 'Ledger', FileStream = ?", stream).get(0).get(0));
		assertEquals(schema, stream.toString(StandardCharsets.UTF_8));
		assertEquals("Could not find table 'Nope'", error("EXEC CreateSchema TableName = 'Nope'"));
	}

	@Test
	void importDataAddsToTally(@TempDir Path folder) throws Exception {
		String masters = String.format(IMPORT, "<LEDGER NAME=\"Delta Traders\"><PARENT>Sundry Debtors</PARENT><OPENINGBALANCE>-500"
				+ "</OPENINGBALANCE></LEDGER><GROUP NAME=\"Bank Accounts\"><PARENT>Current Assets</PARENT></GROUP>");
		// The ledger is new and the group already exists, hence one created and one altered.
		assertEquals(List.of(List.of("1 created, 1 altered")), rows("EXEC ImportData XMLContent = '" + masters + "'"));
		// The imported opening balance of -500 reads back as 500.00.
		assertEquals(List.of(List.of("Sundry Debtors", new BigDecimal("500.00"))),
				rows("SELECT Parent, OpeningBalance FROM Ledger WHERE Name = 'Delta Traders'"));
		Path file = folder.resolve("voucher.xml");
		Files.writeString(file, String.format(IMPORT, "<VOUCHER><DATE>20240401</DATE><VOUCHERTYPENAME>Receipt</VOUCHERTYPENAME>"
				+ "<PARTYLEDGERNAME>Delta Traders</PARTYLEDGERNAME><ALLLEDGERENTRIES.LIST><LEDGERNAME>Cash</LEDGERNAME><AMOUNT>-200</AMOUNT>"
				+ "</ALLLEDGERENTRIES.LIST><ALLLEDGERENTRIES.LIST><LEDGERNAME>Delta Traders</LEDGERNAME><AMOUNT>200</AMOUNT>"
				+ "</ALLLEDGERENTRIES.LIST></VOUCHER>"));
		// The same envelope can come from a file path instead of inline content.
		assertEquals(List.of(List.of("1 created, 0 altered")), rows("EXEC ImportData XMLPath = '" + file + "'"));
		// The voucher's compact date reads back as an SQL Date.
		assertEquals(List.of("Delta Traders", Date.valueOf("2024-04-01")),
				rows("SELECT Account, Date FROM Report_LedgerVouchers WHERE LedgerName = 'Cash'").get(0));
		byte[] item = String.format(IMPORT, "<STOCKITEM NAME=\"Bracket\"><PARENT>Finished Goods</PARENT><BASEUNITS>Nos</BASEUNITS>"
				+ "<OPENINGBALANCE> 8 Nos</OPENINGBALANCE><OPENINGRATE>12.5/Nos</OPENINGRATE></STOCKITEM>").getBytes(StandardCharsets.UTF_8);
		// Content takes a stream bound as a parameter.
		assertEquals(List.of(List.of("1 created, 0 altered")), run(settings(), "EXEC ImportData Content = ?", new ByteArrayInputStream(item)));
		// 8 units at 12.5 each give a closing value of 100.00.
		assertEquals(List.of(List.of(new BigDecimal("100.00"))), rows("SELECT ClosingValue FROM StockItem WHERE Name = 'Bracket'"));
		assertEquals("Could not find Ledger 'Nobody'", error("EXEC ImportData XMLContent = '" + String.format(IMPORT,
				"<VOUCHER><ALLLEDGERENTRIES.LIST><LEDGERNAME>Nobody</LEDGERNAME></ALLLEDGERENTRIES.LIST></VOUCHER>") + "'"));
		assertEquals("Could not find the parent 'Nowhere' of LEDGER 'X'", error("EXEC ImportData XMLContent = '"
				+ String.format(IMPORT, "<LEDGER NAME=\"X\"><PARENT>Nowhere</PARENT></LEDGER>") + "'"));
		// One of the three sources is required.
		assertEquals("ImportData needs XMLContent, XMLPath or Content.", error("EXEC ImportData"));
	}

	@Test
	void clearMetadataCacheForgetsTables() throws Exception {
		ConnectionSettings settings = settings();
		run(settings, "SELECT Name FROM Ledger");
		run(settings, "SELECT Name FROM StockItem");
		// A name forgets only that table; without one, every cached table goes.
		run(settings, "EXEC SYS_CLEARMETADATACACHE Name = 'Ledger'");
		assertEquals(List.of("StockItem"), List.copyOf(settings.tables.keySet()));
		run(settings, "EXEC SYS_CLEARMETADATACACHE");
		assertEquals(List.of(), List.copyOf(settings.tables.keySet()));
	}

	@Test
	void licenceActivationIsRefused(@TempDir Path folder) {
		Path file = folder.resolve("licence");
		// Both activation routes are refused for want of a valid runtime key, and no licence file
		// is written.
		assertEquals("The driver is not licensed: the runtime key (RTK) is not valid.",
				error("EXEC SYS_ACTIVATELICENSE ProductKey = 'ABCD-1234', FileLocation = '" + file + "'"));
		assertEquals("The driver is not licensed: no runtime key (RTK) is given.",
				error("EXEC SYS_INSTALLTRIALLICENSE Name = 'A', Email = 'a@example.com', FileLocation = '" + file + "'"));
		assertFalse(Files.exists(file));
	}
}
