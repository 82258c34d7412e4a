package BelviVo;

/**
 * Writes each comparison of a value with a column with the column first ({@code 1000 < x} becomes
 * {@code x > 1000}), the form that a query builder can hand to the data source.
 */
final class CriteriaRewriter {

	void rewrite(CriteriaStatement statement) {
		if (statement.getCriteria() != null)
			rewrite(statement.getCriteria());
	}

	private void rewrite(SqlExpression e) {
		if (e instanceof SqlExpression.Binary) {
			SqlExpression.Binary b = (SqlExpression.Binary) e;
			if (b.left instanceof SqlExpression.Literal && b.right instanceof ColumnRef && b.isComparison() && !b.operator.equals("LIKE")) {
				SqlExpression value = b.left;
				b.left = b.right;
				b.right = value;
				b.operator = b.operator.startsWith("<") && !b.operator.equals("<>") ? b.operator.replace('<', '>')
						: b.operator.startsWith(">") ? b.operator.replace('>', '<') : b.operator;
			}
		}
		for (SqlExpression child : e.children())
			rewrite(child);
	}
}
