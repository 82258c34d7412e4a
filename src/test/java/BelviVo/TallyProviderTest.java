package BelviVo;

import static org.junit.jupiter.api.Assertions.*;

import cdata.jdbc.tally.TallyJDBCClassFactory;
import com.sun.net.httpserver.HttpServer;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import tally.TallyStandIn;

class TallyProviderTest {
	static HttpServer tally;

	@BeforeAll
	static void startTally() throws Exception {
		tally = TallyStandIn.start(0);
	}

	@AfterAll
	static void stopTally() {
		tally.stop(0);
	}

	/**
	 * A PageSize of 3 is smaller than most results asserted here, such as the 10 ledgers and the 7
	 * vouchers.
	 */
	static ConnectionSettings settings() {
		Properties p = new Properties();
		p.setProperty("URL", "http://127.0.0.1:" + tally.getAddress().getPort());
		p.setProperty("PageSize", "3");
		return new ConnectionSettings(p);
	}

	static List<List<Object>> rows(String sql) throws SQLException {
		return SqlEngineTest.rows(SqlEngine.execute(sql, settings(), new TallyJDBCClassFactory()));
	}

	static String error(String sql) {
		return assertThrows(SQLException.class, () -> rows(sql)).getMessage();
	}

	@Test
	void tableQueryGoesToTallyAsOdbcSql() throws Exception {
		assertEquals(List.of(List.of("Bolt Industries", "Sundry Debtors", new BigDecimal("-3000.00")),
				List.of("Acme Corp", "Sundry Debtors", new BigDecimal("16500.00"))),
				rows("SELECT Name, Parent, ClosingBalance FROM Ledger WHERE Parent = 'Sundry Debtors' ORDER BY Name DESC"));
		// This is matched as exact text, including the lower-case $parent in WHERE and the two
		// spaces before ORDER BY. Any change in how the request text is written breaks it.
		assertTrue(TallyStandIn.lastRequest.contains("SELECT $Name, $Parent, $ClosingBalance FROM Ledger WHERE $parent = 'Sundry Debtors'  ORDER BY $Name Desc"),
				TallyStandIn.lastRequest);
		assertEquals(10, rows("SELECT Name FROM Ledger").size());
		assertEquals("Nonsense is not a column of Ledger.", error("SELECT Nonsense FROM Ledger"));
		assertEquals("Could not find table 'Nope'", error("SELECT * FROM Nope"));
	}

	@Test
	void reportViewsGiveTheirColumns() throws Exception {
		// The ISO dates are sent as yyyyMMdd in SVFROMDATE and SVTODATE, and they come back as the
		// FromDate and ToDate columns.
		List<List<Object>> summary = rows("SELECT * FROM Report_GroupSummary WHERE FromDate = '2024-04-01' AND ToDate = '2025-03-31'");
		assertEquals(List.of("Capital Account", "", new BigDecimal("-100000.00"), Date.valueOf("2024-04-01"), Date.valueOf("2025-03-31")),
				replaceNulls(summary.get(0).subList(0, 5)));
		assertTrue(TallyStandIn.lastRequest.contains("<SVFROMDATE>20240401</SVFROMDATE><SVTODATE>20250331</SVTODATE>"));
		assertEquals(List.of("Current Assets", new BigDecimal("87000.00")), rows("SELECT Name, MainAmount FROM Report_BalanceSheet").get(3));
		// GroupName has no default, so leaving it out fails with this message.
		assertEquals("GroupName is required to read Report_GroupOutstandings", error("SELECT * FROM Report_GroupOutstandings"));
		assertEquals(List.of(List.of("Acme Corp", "Sundry Debtors"), List.of("Bolt Industries", "Sundry Debtors")),
				rows("SELECT Name, GroupName FROM Report_GroupOutstandings WHERE GroupName = 'Sundry Debtors'"));
		assertEquals(List.of(List.of("Sales Account", Date.valueOf("2024-04-05")), List.of("HDFC Bank", Date.valueOf("2024-05-03"))),
				rows("SELECT Account, Date FROM Report_LedgerVouchers WHERE LedgerName = 'Acme Corp'"));
	}

	@Test
	void billStockRatioAndVoucherViewsAreComputedFromTheCompany() throws Exception {
		assertEquals(List.of(List.of("Acme Corp", "S/1", new BigDecimal("1500.00"), Date.valueOf("2024-05-05"), true),
				List.of("Bolt Industries", "S/2", new BigDecimal("2500.00"), Date.valueOf("2024-07-10"), false)),
				rows("SELECT BillParty, BillRef, BillAmount, BillDueDate, BillOverdue FROM Report_BillsReceivable"));
		assertEquals(List.of(List.of("Widget", "4 Nos", new BigDecimal("200.00")), List.of("Gadget", "-1 Nos", new BigDecimal("-250.00"))),
				rows("SELECT Name, Quantity, Amount FROM Report_StockItemSummary WHERE STOCKGROUPNAME = 'Finished Goods'"));
		assertEquals(List.of(List.of("Crest Supplies", Date.valueOf("2024-04-12"), "200 Kg", new BigDecimal("8000.00"))),
				rows("SELECT Account, Date, InQuantity, InAmount FROM Report_StockVouchers WHERE StockItemName = 'Steel Rod'"));
		assertEquals(List.of("Current Ratio", "8.70 : 1"), rows("SELECT RatioName, RatioValue FROM Report_RatioAnalysis").get(7));
		// Counts come back as Long.
		assertEquals(List.of(List.of("Sales", 2L)), rows("SELECT StatisticName, StatisticDirectValue FROM Report_Statistics WHERE StatisticName = 'Sales'"));
		// The two filters apply together: only one Sales voucher falls on or after 2024-06-01,
		// while all 7 vouchers come back with no filter.
		List<List<Object>> sales = rows("SELECT VOUCHERNUMBER, PARTYLEDGERNAME, ALLLEDGERENTRIES_LIST FROM Report_VoucherRegister "
				+ "WHERE VOUCHERTYPENAME = 'Sales' AND FromDate = '2024-06-01'");
		assertEquals(List.of("2", "Bolt Industries"), sales.get(0).subList(0, 2));
		assertTrue(((String) sales.get(0).get(2)).matches(".*Bolt Industries.*Sales Account.*"), sales.toString());
		assertEquals(1, sales.size());
		assertEquals(7, rows("SELECT * FROM Report_VoucherRegister").size());
		assertEquals(List.of(List.of(Date.valueOf("2024-05-03"), new BigDecimal("-5000.00")), List.of(Date.valueOf("2024-06-25"), new BigDecimal("-20500.00"))),
				rows("SELECT Date, Amount FROM Voucher WHERE VoucherTypeName = 'Receipt'"));
	}

	@Test
	void voucherRegisterPagesPastAMessageWithoutVoucher() throws Exception {
		// This server gives the same fixed answer to every request: two vouchers with a COMPANY
		// message between them, against a page size of 2. Only 1 and 2 are expected, with no
		// repeat and no row for the COMPANY message.
		HttpServer answering = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		byte[] answer = ("<ENVELOPE><BODY><IMPORTDATA><REQUESTDATA>"
				+ "<TALLYMESSAGE><VOUCHER REMOTEID=\"a\"><VOUCHERNUMBER>1</VOUCHERNUMBER></VOUCHER></TALLYMESSAGE>"
				+ "<TALLYMESSAGE><COMPANY><NAME>Demo</NAME></COMPANY></TALLYMESSAGE>"
				+ "<TALLYMESSAGE><VOUCHER REMOTEID=\"b\"><VOUCHERNUMBER>2</VOUCHERNUMBER></VOUCHER></TALLYMESSAGE>"
				+ "</REQUESTDATA></IMPORTDATA></BODY></ENVELOPE>").getBytes(StandardCharsets.UTF_8);
		answering.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		answering.start();
		try {
			Properties p = new Properties();
			p.setProperty("URL", "http://127.0.0.1:" + answering.getAddress().getPort());
			p.setProperty("PageSize", "2");
			assertEquals(List.of(List.of("1"), List.of("2")), SqlEngineTest.rows(SqlEngine.execute("SELECT VOUCHERNUMBER FROM Report_VoucherRegister",
					new ConnectionSettings(p), new TallyJDBCClassFactory())));
		} finally {
			answering.stop(0);
		}
	}

	@Test
	void filterDatesAreReadInEnglishUnderAnotherLocale() throws Exception {
		Locale previous = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		// A new loader over the same classes, with the platform loader as parent, sets up
		// DateValue and its static state again under the German default. The class already loaded
		// was set up under the old locale.
		try (URLClassLoader fresh = new URLClassLoader(new URL[] { DateValue.class.getProtectionDomain().getCodeSource().getLocation() }, ClassLoader.getPlatformClassLoader())) {
			Method parse = fresh.loadClass(DateValue.class.getName()).getDeclaredMethod("parse", String.class, boolean.class, boolean.class);
			// parse is not public.
			parse.setAccessible(true);
			// The month abbreviation is English, so it must parse even where the default locale
			// names months differently.
			assertNotNull(parse.invoke(null, "1-Apr-2024", false, true));
		} finally {
			// Restored so that later tests see the previous default locale.
			Locale.setDefault(previous);
		}
	}

	/**
	 * List.of rejects null elements, so null cells become empty strings before the comparison.
	 */
	private static List<Object> replaceNulls(List<Object> row) {
		List<Object> copy = new ArrayList<>();
		for (Object v : row)
			copy.add(v == null ? "" : v);
		return copy;
	}

	@Test
	void tableColumnsOfTallyTablesAndViews() throws Exception {
		List<List<Object>> ledger = rows("SELECT ColumnName, DataTypeName FROM sys_tablecolumns WHERE TableName = 'Ledger'");
		assertEquals(List.of("Name", "String"), ledger.get(0));
		// The index follows the Ledger column order, and Company is expected as the last column.
		assertEquals(List.of("ClosingBalance", "DECIMAL"), ledger.get(4));
		assertEquals(List.of("Company", "String"), ledger.get(ledger.size() - 1));
		assertEquals(List.of(List.of("Name", "VARCHAR"), List.of("DebitAmount", "DECIMAL")),
				rows("SELECT ColumnName, DataTypeName FROM sys_tablecolumns WHERE TableName = 'Report_TrialBalance'").subList(0, 2));
		assertEquals("TableName is required.", error("SELECT ColumnName FROM sys_tablecolumns"));
	}

	@Test
	void exportReportProcedure(@TempDir Path folder) throws Exception {
		List<Object> base64 = rows("EXEC ExportReport ReportName = 'Balance Sheet', ReportFormat = 'XML'").get(0);
		assertEquals("Success", base64.get(0));
		// Without Encoding, FileData holds the report in Base64. With Encoding = 'NONE' it holds
		// the text itself.
		String xml = new String(Base64.getDecoder().decode((String) base64.get(1)), StandardCharsets.UTF_8);
		assertTrue(xml.startsWith("<ENVELOPE><BSNAME>"), xml);
		assertTrue(TallyStandIn.lastRequest.contains("<REPORTNAME>Balance Sheet</REPORTNAME>"));
		assertEquals(xml, rows("EXEC ExportReport ReportName = 'Balance Sheet', ReportFormat = 'XML', Encoding = 'NONE'").get(0).get(1));
		// With ExportLocation the report goes to a file named after it, and FileData is left empty
		// or null.
		assertEquals(List.of(List.of("Success", "")), List.of(replaceNulls(rows("EXEC ExportReport ReportName = 'Balance Sheet', ReportFormat = 'XML', "
				+ "ExportLocation = '" + folder + "'").get(0))));
		assertEquals(xml, Files.readString(folder.resolve("Balance Sheet.xml")));
		// A ReportName that climbs out of the folder is refused, and a ReportName is required at
		// all.
		assertEquals("Invalid ReportName or ReportFormat.",
				error("EXEC ExportReport ReportName = '../Balance Sheet', ReportFormat = 'XML', ExportLocation = '" + folder + "'"));
		assertEquals("ReportName is required by ExportReport.", error("EXEC ExportReport ReportFormat = 'XML'"));
	}
}
