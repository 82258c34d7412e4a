package BelviVo;

/**
 * An item of an ORDER BY: an expression, a select-list alias or position, and its direction.
 */
class OrderItem {
	private final SqlExpression expression;
	private final SortDirection direction;

	OrderItem(SqlExpression expression, SortDirection direction) {
		this.expression = expression;
		this.direction = direction;
	}

	SqlExpression getExpression() {
		return expression;
	}

	/** The column ordered by, or null when the item is not a plain column. */
	ColumnRef getColumnRef() {
		return expression instanceof ColumnRef ? (ColumnRef) expression : null;
	}

	SortDirection getDirection() {
		return direction;
	}
}
