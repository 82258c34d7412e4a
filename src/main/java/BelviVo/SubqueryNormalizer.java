package BelviVo;

/**
 * Prepares a select for normalization: normalizes its derived tables first, then binds each
 * column it selects to the table of its FROM that gives it (for an unqualified name, the one
 * table that has the column); a column of a derived table refers to the derived table's column of
 * that name when that is a column too.
 */
final class SubqueryNormalizer {
	private final StatementVisitor visitor;
	private final QueryOptions settings;
	private final QueryContext context;
	private final StatementConfig config;

	SubqueryNormalizer(StatementVisitor visitor, QueryOptions settings, QueryContext context, StatementConfig config) {
		this.visitor = visitor;
		this.settings = settings;
		this.context = context;
		this.config = config;
	}

	void normalize(SelectStatement select) throws Exception {
		VisitContext from = VisitContext.of(select);
		for (TableRef t : from.getTables())
			if (t.getQuery() != null)
				visitor.visitStatement(t.getQuery(), context, config);
		ItemList<SelectColumn> columns = select.getColumns();
		for (int i = 0; i < columns.size(); i++) {
			ColumnExpression c = (ColumnExpression) columns.get(i);
			if (c.getKind() != ColumnExpression.Kind.COLUMN || c.hasTable() || !(c.getExpression() instanceof ColumnRef))
				continue;
			TableRef t = from.find(((ColumnRef) c.getExpression()).getQualifier());
			if (t == null && ((ColumnRef) c.getExpression()).getQualifier() == null)
				t = tableWith(from, c.getName());
			if (t == null)
				continue;
			ColumnExpression source = t.getQuery() == null ? null : itemNamed(t.getQuery(), c.getName());
			if (t.getQuery() != null && source == null)
				continue;
			ColumnExpression bound = ColumnBinder.bind(c, source, t.getName(), t.getSchema(), t.getCatalog(), t.getAlias());
			if (source != null && source.getKind() == ColumnExpression.Kind.COLUMN)
				bound = ColumnExpression.builder(c.getKind(), c.getName(), c.getText()).alias(c.getAlias()).table(bound.getTable())
						.target(source).dataType(bound.getDataType()).expression(c.getExpression()).build();
			columns.set(i, bound);
		}
	}

	/** The one table of the FROM that has a column of that name, or null. */
	private TableRef tableWith(VisitContext from, String name) throws Exception {
		TableRef found = null;
		for (TableRef t : from.getTables()) {
			boolean has = t.getQuery() != null ? itemNamed(t.getQuery(), name) != null
					: settings.columns.of(t.getName()).stream().anyMatch(name::equalsIgnoreCase);
			if (has && found != null)
				return null;
			if (has)
				found = t;
		}
		return found;
	}

	private static ColumnExpression itemNamed(SelectStatement query, String name) {
		for (SelectColumn c : query.getColumns())
			if (name.equalsIgnoreCase(((ColumnExpression) c).getOutputName()))
				return (ColumnExpression) c;
		return null;
	}
}
