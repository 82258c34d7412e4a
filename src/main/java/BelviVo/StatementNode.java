package BelviVo;

/**
 * A select whose criteria a rule rewrites, and which knows the table of each column it names.
 */
class StatementNode extends CriteriaStatement {
	private final VisitContext from;

	StatementNode(SqlStatement statement) {
		super(statement);
		from = VisitContext.of(statement);
	}

	/** The table whose column the reference reads, when it is a table of the FROM and not a derived one. */
	String tableOf(ColumnRef column) {
		TableRef t = from.find(column.getQualifier());
		return t == null || t.getQuery() != null ? null : t.getName();
	}
}
