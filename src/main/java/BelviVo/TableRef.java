package BelviVo;

/**
 * An item of a FROM clause: a table, a derived table (a subquery with an alias) or a join of two
 * items. A column bound to a derived table holds a table reference whose source is the column of
 * the derived table that it reads.
 */
class TableRef {
	private final String name, schema, catalog, alias;
	private final ColumnExpression source;
	private final DerivedTableNode query;
	private final TableRef left, right;
	private JoinKind joinKind;
	private SqlExpression condition;

	TableRef(String name, String schema, String catalog, String alias, ColumnExpression source) {
		this(name, schema, catalog, alias, source, null, null, null, null, null);
	}

	private TableRef(String name, String schema, String catalog, String alias, ColumnExpression source, DerivedTableNode query,
			TableRef left, TableRef right, JoinKind joinKind, SqlExpression condition) {
		this.name = name;
		this.schema = schema;
		this.catalog = catalog;
		this.alias = alias;
		this.source = source;
		this.query = query;
		this.left = left;
		this.right = right;
		this.joinKind = joinKind;
		this.condition = condition;
	}

	static TableRef derived(DerivedTableNode query, String alias) {
		return new TableRef(alias, null, null, alias, null, query, null, null, null, null);
	}

	static TableRef join(JoinKind kind, TableRef left, TableRef right, SqlExpression condition) {
		return new TableRef(null, null, null, null, null, null, left, right, kind, condition);
	}

	String getName() {
		return name;
	}

	String getSchema() {
		return schema;
	}

	String getCatalog() {
		return catalog;
	}

	String getAlias() {
		return alias;
	}

	/** The alias, or the name when there is no alias. */
	String getReferenceName() {
		return alias != null ? alias : name;
	}

	ColumnExpression getSource() {
		return source;
	}

	DerivedTableNode getQuery() {
		return query;
	}

	boolean isJoin() {
		return joinKind != null;
	}

	TableRef getLeft() {
		return left;
	}

	TableRef getRight() {
		return right;
	}

	JoinKind getJoinKind() {
		return joinKind;
	}

	void setJoinKind(JoinKind joinKind) {
		this.joinKind = joinKind;
	}

	SqlExpression getCondition() {
		return condition;
	}

	void setCondition(SqlExpression condition) {
		this.condition = condition;
	}

	void writeTo(StatementWriter out) {
		if (isJoin()) {
			left.writeTo(out);
			out.write(joinKind == JoinKind.COMMA ? ", " : " " + joinKind + " JOIN ");
			right.writeTo(out);
			if (condition != null)
				out.write(" ON ").write(condition);
		} else if (query != null) {
			out.write("(");
			query.writeTo(out);
			out.write(") ").writeName(alias);
		} else {
			out.writeName(name);
			if (alias != null)
				out.write(" ").writeName(alias);
		}
	}
}
