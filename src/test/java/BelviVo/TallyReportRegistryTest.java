package BelviVo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class TallyReportRegistryTest {

	@Test
	void givesScriptsByFileNameAndTheReportViews() throws Exception {
		TallyReportRegistry registry = TallyReportRegistry.getDefault();
		// File names are looked up regardless of case, so both lower and upper case match.
		assertTrue(registry.getProperty("report_balancesheet.rsd").contains("title=\"Report_BalanceSheet\""));
		assertTrue(registry.hasProperty("EXPORTREPORT.RSB"));
		List<String[]> views = registry.getRows();
		assertEquals(21, views.size());
		// Index 2 of a row is the table name. The rows run from Report_BalanceSheet to
		// Report_VoucherRegister.
		assertEquals("Report_BalanceSheet", views.get(0)[2]);
		assertEquals("Report_VoucherRegister", views.get(20)[2]);
	}

	@Test
	void unregisteredNameGivesEmptyRegistry() throws Exception {
		assertFalse(TallyReportRegistry.isRegistered("Other"));
		TallyReportRegistry registry = TallyReportRegistry.forTally("Other");
		assertEquals(0, registry.getPropertyNames().length);
		assertTrue(registry.getRows().isEmpty());
	}
}
