package BelviVo;

/**
 * A filter that a query builder may hand to the data source: a column compared with a value.
 */
class Condition {
	private final ColumnRef column;
	private final CompareOperator operator;
	private final String value;

	Condition(ColumnRef column, CompareOperator operator, String value) {
		this.column = column;
		this.operator = operator;
		this.value = value;
	}

	/** The condition that a WHERE part {@code column op literal} stands for, or null. */
	static Condition of(SqlExpression e) {
		if (!(e instanceof SqlExpression.Binary))
			return null;
		SqlExpression.Binary b = (SqlExpression.Binary) e;
		CompareOperator op = CompareOperator.of(b.operator);
		if (op == null || !(b.left instanceof ColumnRef) || !(b.right instanceof SqlExpression.Literal)
				|| ((SqlExpression.Literal) b.right).value == null)
			return null;
		return new Condition((ColumnRef) b.left, op, ((SqlExpression.Literal) b.right).value.toString());
	}

	ColumnRef getColumn() {
		return column;
	}

	CompareOperator getComparison() {
		return operator;
	}

	String getValue() {
		return value;
	}
}
