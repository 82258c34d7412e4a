package BelviVo;

import java.sql.SQLException;

/**
 * The row that an expression is evaluated on, the row of the enclosing query for a correlated
 * subquery, and the engine that runs subqueries.
 */
public final class EvaluationContext {
	private final SqlEngine engine;
	private final SqlEngine.Rows scope;
	private final Object[] row;
	private final EvaluationContext outer;
	/** Set when an expression of the query read a column of the enclosing query. */
	private final boolean[] correlated;

	EvaluationContext(SqlEngine engine, SqlEngine.Rows scope, Object[] row, EvaluationContext outer, boolean[] correlated) {
		this.engine = engine;
		this.scope = scope;
		this.row = row;
		this.outer = outer;
		this.correlated = correlated;
	}

	/** The value of a column of this row or, failing that, of the enclosing query's row. */
	Object value(String qualifier, String name) throws SQLException {
		int i = scope == null ? -1 : scope.find(qualifier, name);
		if (i >= 0)
			return row[i];
		if (outer != null) {
			Object v = outer.value(qualifier, name);
			correlated[0] = true;
			return v;
		}
		throw new SQLException("Unknown column: " + (qualifier == null ? "" : qualifier + ".") + name + ".", "42S22");
	}

	/** The flag that a subquery run from this row sets when it reads this row. */
	boolean[] correlated() {
		return correlated;
	}

	SqlEngine.Rows run(SubqueryNode query) throws Exception {
		return engine.subquery(query, this);
	}
}
