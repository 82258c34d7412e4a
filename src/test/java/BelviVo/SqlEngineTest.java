package BelviVo;

import static org.junit.jupiter.api.Assertions.*;

import cdata.jdbc.tally.TallyJDBCClassFactory;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import javax.sql.rowset.CachedRowSet;
import org.junit.jupiter.api.Test;

class SqlEngineTest {

	/**
	 * These statements run with no connection properties at all, so none of the queries in this
	 * class may need a server.
	 */
	static List<List<Object>> rows(String sql) throws SQLException {
		return rows(SqlEngine.execute(sql, new ConnectionSettings(new Properties()), new TallyJDBCClassFactory()));
	}

	/** The rows of a result, each a list of its values. */
	static List<List<Object>> rows(CachedRowSet rs) throws SQLException {
		List<List<Object>> rows = new ArrayList<>();
		while (rs.next()) {
			List<Object> row = new ArrayList<>();
			// JDBC columns count from 1.
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
				row.add(rs.getObject(i));
			rows.add(row);
		}
		return rows;
	}

	@Test
	void filtersOrdersAndDistinctsSysTables() throws Exception {
		// LIKE matches regardless of case: 'report_group%' finds the names that start with
		// Report_Group.
		assertEquals(List.of(List.of("Report_GroupVouchers"), List.of("Report_GroupSummary"), List.of("Report_GroupOutstandings")),
				rows("SELECT TableName FROM sys_tables WHERE TableName LIKE 'report_group%' ORDER BY TableName DESC"));
		// DISTINCT folds every sys_tables row into one, because all 21 rows share the type VIEW
		// and the schema Tally.
		assertEquals(List.of(List.of("VIEW", "Tally")), rows("SELECT DISTINCT TableType, SchemaName FROM sys_tables"));
	}

	@Test
	void joinsAndUnions() throws Exception {
		assertEquals(List.of(List.of("Report_BalanceSheet", "VIEW")),
				rows("SELECT a.TableName, b.TableType FROM sys_tables a INNER JOIN sys_tables b ON a.TableName = b.TableName WHERE a.TableName LIKE '%Sheet'"));
		assertEquals(1, rows("SELECT a.Id FROM sys_tables a, sys_tables b WHERE a.Id = b.Id AND b.Id = 'Report_Statistics'").size());
		// Every pair of the 21 sys_tables rows: 21 × 21 = 441.
		assertEquals(21 * 21, rows("SELECT a.Id FROM sys_tables a CROSS JOIN sys_tables b").size());
		// A natural join of a table with itself matches each row only to itself, which gives back
		// the 21 rows.
		assertEquals(21, rows("SELECT a.Id FROM sys_tables a NATURAL JOIN sys_tables b").size());
		// UNION drops the second 1. ORDER BY 1 DESC then puts 2 before 1, and integer literals
		// come back as Long.
		assertEquals(List.of(List.of(2L), List.of(1L)), rows("SELECT 1 AS x UNION SELECT 2 UNION SELECT 1 ORDER BY 1 DESC"));
		assertEquals(3, rows("SELECT 1 UNION ALL SELECT 2 UNION ALL SELECT 1").size());
	}

	@Test
	void subqueriesInFromInAndExists() throws Exception {
		assertEquals(List.of(List.of("Report_TrialBalance")),
				rows("SELECT v.Name FROM (SELECT TableName AS Name FROM sys_tables) v WHERE v.Name LIKE '%Trial%'"));
		assertEquals(List.of(List.of("Report_Statistics")),
				rows("SELECT Id FROM sys_tables WHERE Id IN (SELECT TableName FROM sys_tables WHERE TableName LIKE '%Stat%')"));
		assertEquals(21, rows("SELECT Id FROM sys_tables t WHERE EXISTS (SELECT 1 FROM sys_tables u WHERE u.Id = t.Id)").size());
		assertEquals(0, rows("SELECT Id FROM sys_tables t WHERE NOT EXISTS (SELECT 1 FROM sys_tables u WHERE u.Id = t.Id)").size());
	}

	@Test
	void scalarFunctions() throws Exception {
		// SUBSTRING counts from 1, so start 2 and length 3 of 'Balance' give 'ala'. Start 9 is
		// past the 7 characters and gives an empty string. POWER gives a double, and a NULL
		// argument gives NULL.
		List<Object> row = rows("SELECT POWER(2, 10), SUBSTRING('Balance', 2, 3), TAN(0), PI(), STRTODATE('2024-04-01', 'yyyy-MM-dd'), "
				+ "SUBSTRING('Balance', 9), POWER(NULL, 2), SYSDATETIME()").get(0);
		assertEquals(List.of(1024.0, "ala", 0.0, Math.PI, Timestamp.valueOf("2024-04-01 00:00:00"), ""), row.subList(0, 6));
		assertNull(row.get(6));
		assertTrue(row.get(7) instanceof Timestamp);
	}

	@Test
	void reportsErrors() {
		assertTrue(assertThrows(SQLException.class, () -> rows("SELECT POWER(2)")).getMessage().contains("POWER takes 2 arguments"));
		assertTrue(assertThrows(SQLException.class, () -> rows("SELECT SUBSTRING('abc', 1, -1)")).getMessage()
				.contains("positive number for the length"));
		// 'SELECT TableName FROM ' is 22 characters long, so WHERE begins at position 23, counting
		// from 1.
		assertTrue(assertThrows(SQLException.class, () -> rows("SELECT TableName FROM WHERE")).getMessage().contains("position 23"));
		assertTrue(assertThrows(SQLException.class, () -> rows("SELECT Missing FROM sys_tables")).getMessage().contains("Missing"));
	}
}
