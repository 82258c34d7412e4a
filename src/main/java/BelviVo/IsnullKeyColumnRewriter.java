package BelviVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Minimises the tests of key columns for null: a key is never null, so {@code key IS NOT NULL}
 * goes and {@code key IS NULL} makes the whole criteria false.
 */
final class IsnullKeyColumnRewriter {
	private final QueryOptions options;

	IsnullKeyColumnRewriter(QueryOptions options) {
		this.options = options;
	}

	void apply(StatementNode node) {
		List<SqlExpression> kept = new ArrayList<>();
		for (SqlExpression part : SqlExpression.conjuncts(node.getCriteria())) {
			if (part instanceof SqlExpression.IsNull && ((SqlExpression.IsNull) part).operand instanceof ColumnRef) {
				ColumnRef column = (ColumnRef) ((SqlExpression.IsNull) part).operand;
				if (options.isKey(node.tableOf(column), column.getName())) {
					if (!((SqlExpression.IsNull) part).not) {
						node.setCriteria(new SqlExpression.Literal(false));
						return;
					}
					continue;
				}
			}
			kept.add(part);
		}
		node.setCriteria(SqlExpression.and(kept));
	}
}
