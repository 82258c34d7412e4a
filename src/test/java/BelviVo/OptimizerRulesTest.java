package BelviVo;

import static org.junit.jupiter.api.Assertions.*;

import cdata.jdbc.tally.TallyJDBCClassFactory;
import com.sun.net.httpserver.HttpServer;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import javax.sql.rowset.CachedRowSet;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import tally.TallyStandIn;

class OptimizerRulesTest {
	static HttpServer tally;
	SqlStatement statement;
	CachedRowSet result;

	@BeforeAll
	static void startTally() throws Exception {
		tally = TallyStandIn.start(0);
	}

	@AfterAll
	static void stopTally() {
		tally.stop(0);
	}

	/** Runs the SQL with the options and gives its first column; {@link #statement} is the statement as the rules left it. */
	List<Object> run(String sql, QueryOptions options) throws SQLException {
		Properties p = new Properties();
		p.setProperty("URL", "http://127.0.0.1:" + tally.getAddress().getPort());
		// statement is kept as the rules left it, so its toString shows each rewrite.
		statement = ParserUtils.parse(sql, new ParserSettings());
		result = new SqlEngine(new ConnectionSettings(p), new TallyJDBCClassFactory(), options).run(statement);
		List<Object> values = new ArrayList<>();
		while (result.next())
			values.add(result.getObject(1));
		return values;
	}

	List<Object> run(String sql) throws SQLException {
		return run(sql, new QueryOptions());
	}

	@Test
	void implicitJoinsBecomeExplicit() throws Exception {
		List<Object> debtors = List.of("Acme Corp", "Bolt Industries");
		// A comma join with a column-to-column test becomes an INNER JOIN whose ON holds that
		// test; the constant test stays in the WHERE.
		assertEquals(debtors, run("SELECT Ledger.Name FROM Ledger, Group WHERE Ledger.Parent = Group.Name AND Group.Name = 'Sundry Debtors'"));
		assertEquals("SELECT Ledger.Name FROM Ledger INNER JOIN Group ON (Ledger.Parent = Group.Name) WHERE (Group.Name = 'Sundry Debtors')",
				statement.toString());
		assertEquals(debtors, run("SELECT l.Name FROM Ledger l JOIN Group g WHERE l.Parent = g.Name AND g.Name = 'Sundry Debtors'"));
		assertTrue(statement.toString().contains("FROM Ledger l INNER JOIN Group g ON (l.Parent = g.Name) WHERE"), statement.toString());
		// An explicit CROSS JOIN is left as it is.
		assertEquals(debtors, run("SELECT l.Name FROM Ledger l CROSS JOIN Group g WHERE l.Parent = g.Name AND g.Name = 'Sundry Debtors'"));
		assertTrue(statement.toString().contains("CROSS JOIN"));
		// NATURAL JOIN is rewritten to an INNER JOIN on the column both sides share, here Parent.
		assertEquals(debtors, run("SELECT l.Name FROM Ledger l NATURAL JOIN (SELECT Name AS Parent FROM Group WHERE Name = 'Sundry Debtors') g"));
		assertTrue(statement.toString().contains("INNER JOIN (SELECT Name AS Parent FROM Group WHERE (Name = 'Sundry Debtors')) g ON (l.Parent = g.Parent)"),
				statement.toString());
	}

	@Test
	void criteriaPutTheColumnFirst() throws Exception {
		// A literal on the left is swapped to the right, so the column comes first.
		assertEquals(List.of("Acme Corp", "Bolt Industries"), run("SELECT Name FROM Ledger WHERE 'Sundry Debtors' = Parent"));
		assertEquals("SELECT Name FROM Ledger WHERE (Parent = 'Sundry Debtors')", statement.toString());
		// The reordered criterion is what reaches Tally.
		assertTrue(TallyStandIn.lastRequest.contains("WHERE $parent = 'Sundry Debtors'"));
		// When the sides swap, the comparison flips as well: 40000 < x becomes x > 40000.
		assertEquals(List.of("HDFC Bank"), run("SELECT Name FROM Ledger WHERE 40000 < ClosingBalance"));
		assertEquals("SELECT Name FROM Ledger WHERE (ClosingBalance > 40000)", statement.toString());
	}

	@Test
	void joinCriteriaWithSubqueriesMoveToTheWhere() throws Exception {
		// A join criterion that holds a subquery moves to the WHERE, and the join becomes a CROSS
		// JOIN.
		assertEquals(List.of("Bank Accounts", "Cash-in-Hand"),
				run("SELECT g.Name FROM Group g JOIN Ledger l ON l.Parent = g.Name AND l.Name IN (SELECT Name FROM Ledger WHERE ClosingBalance > 20000)"));
		assertTrue(statement.toString().startsWith("SELECT g.Name FROM Group g CROSS JOIN Ledger l WHERE ((l.Parent = g.Name) AND l.Name IN ("),
				statement.toString());
	}

	@Test
	void distinctGoesWhenASelectedColumnIsUnique() throws Exception {
		// DISTINCT is dropped when a selected column is declared unique.
		assertEquals(10, run("SELECT DISTINCT Name, Parent FROM Ledger", new QueryOptions().unique("Ledger", "Name")).size());
		assertEquals("SELECT Name, Parent FROM Ledger", statement.toString());
		// Parent alone is not unique, so DISTINCT stays: 9 parents across 10 ledgers.
		assertEquals(9, run("SELECT DISTINCT Parent FROM Ledger", new QueryOptions().unique("Ledger", "Name")).size());
		assertTrue(statement.toString().startsWith("SELECT DISTINCT"));
	}

	@Test
	void nullTestsOfKeysAreMinimised() throws Exception {
		QueryOptions keys = new QueryOptions().key("Ledger", "Name");
		// IS NOT NULL on a key column is always true and is removed.
		assertEquals(List.of("Acme Corp", "Bolt Industries"), run("SELECT Name FROM Ledger WHERE Name IS NOT NULL AND Parent = 'Sundry Debtors'", keys));
		assertEquals("SELECT Name FROM Ledger WHERE (Parent = 'Sundry Debtors')", statement.toString());
		// IS NULL on a key can never hold, so the whole WHERE becomes false and no rows return.
		assertEquals(List.of(), run("SELECT Name FROM Ledger WHERE Name IS NULL AND Parent = 'Sundry Debtors'", keys));
		assertEquals("SELECT Name FROM Ledger WHERE false", statement.toString());
	}

	@Test
	void columnsOfDerivedTablesAreBoundToTheirTables() throws Exception {
		// The outer column keeps its label but reports the base table, Ledger, through the derived
		// table.
		assertEquals(List.of("Cash", "Capital", "Crest Supplies"), run("SELECT x.N AS LedgerName FROM (SELECT Name AS N FROM Ledger) x WHERE x.N LIKE 'C%'"));
		assertEquals("LedgerName", result.getMetaData().getColumnLabel(1));
		assertEquals("Ledger", result.getMetaData().getTableName(1));
		ColumnExpression bound = (ColumnExpression) ((SelectStatement) statement).getColumns().get(0);
		assertEquals("x", bound.getTable().getAlias());
		assertEquals("N", bound.getTable().getSource().getAlias());
		// A derived column with no base-table column behind it cannot be bound, so normalization
		// fails.
		SQLException e = assertThrows(SQLException.class, () -> run("SELECT x.P FROM (SELECT POWER(2, 3) AS P) x"));
		assertEquals("[SQL] Normalization is not supported for the SQL statement 'SELECT x.P FROM (SELECT POWER(2, 3) AS P) x'.", e.getMessage());
	}

	@Test
	void subqueryBackReferencesAreClearedAfterUse() throws Exception {
		assertEquals(List.of("Acme Corp"), run("SELECT Name, (SELECT Parent FROM Group WHERE Name = 'Sundry Debtors') FROM Ledger "
				+ "WHERE Name IN (SELECT Name FROM Ledger WHERE ClosingBalance > 10000 AND Parent = 'Sundry Debtors')"));
		SelectStatement select = (SelectStatement) statement;
		// Subqueries are detached once used, so none are left on the statement and a column
		// subquery keeps no back reference.
		assertTrue(select.getSubqueries().isEmpty());
		assertNull(select.getColumns().get(1).getSubquery().getReferences()[0]);
	}

	@Test
	void aRuleFailureDoesNotStopTheOtherRules() {
		// The missing table fails the natural-join rule, but the criterion swap is still applied;
		// the error comes from running the query.
		SQLException e = assertThrows(SQLException.class, () -> run("SELECT Name FROM Ledger NATURAL JOIN Nope WHERE 'Cash' = Name"));
		assertEquals("Could not find table 'Nope'", e.getMessage());
		assertEquals("SELECT Name FROM Ledger NATURAL JOIN Nope WHERE (Name = 'Cash')", statement.toString());
	}
}
