package BelviVo;

import static BelviVo.TallyProviderTest.error;
import static BelviVo.TallyProviderTest.rows;
import static BelviVo.TallyProviderTest.settings;
import static org.junit.jupiter.api.Assertions.*;

import cdata.jdbc.tally.TallyJDBCClassFactory;
import java.math.BigDecimal;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import tally.TallyStandIn;

class RegistryOperationsTest {
	@BeforeAll
	static void startTally() throws Exception {
		TallyProviderTest.startTally();
	}

	@AfterAll
	static void stopTally() {
		TallyProviderTest.stopTally();
	}

	@Test
	void sysDataReadsTheNamedTable() throws Exception {
		assertEquals(List.of("Widget", "Finished Goods", "Nos", new BigDecimal("10.00"), "StockItem"),
				rows("SELECT Name, Parent, BaseUnits, ClosingBalance, [Table] FROM sys_data WHERE [Table] = 'StockItem'").get(0));
		assertTrue(TallyStandIn.lastRequest.contains("FROM StockItem"), TallyStandIn.lastRequest);
		assertEquals("Table is required by sys_data.", error("SELECT * FROM sys_data"));
		assertEquals("NextPageToken", SqlEngine.execute("SELECT * FROM sys_extensioncolumns", settings(), new TallyJDBCClassFactory())
				.getMetaData().getColumnName(1));
		assertEquals(List.of(), rows("SELECT * FROM sys_extensioncolumns"));
	}
}
