package BelviVo;

/**
 * One side of a filter handed to a query builder: a column with its script attributes, or a value.
 */
class FilterExpression {
	final FieldMapping attributes;
	final String value;
	private final ColumnRef column;

	FilterExpression(ColumnRef column, FieldMapping attributes, String value) {
		this.column = column;
		this.attributes = attributes;
		this.value = value;
	}

	ColumnRef getColumn() {
		return column;
	}
}
