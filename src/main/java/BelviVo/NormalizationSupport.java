package BelviVo;

/**
 * Which select-list columns normalization rewrites: those read through a derived table.
 */
final class NormalizationSupport {

	private NormalizationSupport() {
	}

	/** Whether the column is read through a derived table. */
	static boolean needsNormalization(ColumnExpression column) {
		return column.hasTable() && column.getTable().getSource() != null;
	}

	/** Whether what the column reads through its derived tables is, at the bottom, a plain column. */
	static boolean canNormalize(ColumnExpression column) {
		if (!needsNormalization(column))
			return false;
		ColumnExpression c = column.getTable().getSource();
		while (c.isReference())
			c = c.getTarget();
		return c.getKind() == ColumnExpression.Kind.COLUMN;
	}
}
