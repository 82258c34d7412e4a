/*
 * Holds the parts of a parsed SELECT (the DISTINCT flag, the select list, the FROM source, the
 * WHERE and its subqueries) and writes them back as SQL text in clause order. getColumns and
 * getItems return the same list, and getWhere, setWhere and getSubqueries let a join rewrite move
 * criteria into the WHERE.
 */
package BelviVo;

/**
 * SELECT [DISTINCT] items [FROM source] [WHERE criteria] [ORDER BY ...].
 */
class SelectStatement extends SelectableStatement implements JoinCriteriaNode {
	private boolean distinct;
	private ItemList<SelectColumn> columns = new ItemList<>();
	private TableRef source;
	private SqlExpression where;
	/**
	 * Final and handed out as is by getSubqueries, so callers fill and read this one list;
	 * SubQueryCriteriaWriter checks membership in it.
	 */
	private final ItemList<SubqueryNode> subqueries = new ItemList<>();

	SelectStatement(ParserSettings settings) {
		super(settings);
	}

	boolean isDistinct() {
		return distinct;
	}

	void setDistinct(boolean distinct) {
		this.distinct = distinct;
	}

	ItemList<SelectColumn> getColumns() {
		return columns;
	}

	void setColumns(ItemList<SelectColumn> columns) {
		this.columns = columns;
	}

	@Override
	ItemList<SelectColumn> getItems() {
		return columns;
	}

	@Override
	public TableRef getSource() {
		return source;
	}

	void setSource(TableRef source) {
		this.source = source;
	}

	@Override
	public SqlExpression getWhere() {
		return where;
	}

	@Override
	public void setWhere(SqlExpression where) {
		this.where = where;
	}

	/** The subqueries in this statement's expressions. */
	@Override
	public ItemList<SubqueryNode> getSubqueries() {
		return subqueries;
	}

	@Override
	public void writeTo(StatementWriter out) {
		out.write(distinct ? "SELECT DISTINCT " : "SELECT ");
		for (int i = 0; i < columns.size(); i++) {
			if (i > 0)
				out.write(", ");
			// The cast picks the writer overload that writes the item's expression together with
			// its alias.
			out.write((ColumnExpression) columns.get(i));
		}
		if (source != null) {
			out.write(" FROM ");
			source.writeTo(out);
		}
		if (where != null)
			out.write(" WHERE ").write(where);
		// ORDER BY comes last, after the optional FROM and WHERE.
		writeOrderBy(out);
	}
}
