package BelviVo;

import java.util.ArrayList;

/**
 * Drops the DISTINCT of a select from one table when a column it selects is unique: its rows
 * differ already.
 */
final class DistinctRemover extends StatementVisitor {

	DistinctRemover(QueryOptions options) {
		super(options, new ArrayList<>());
	}

	@Override
	public void visitStatement(SqlStatement statement, QueryContext context, StatementConfig config) {
		SelectStatement select = (SelectStatement) statement;
		if (!select.isDistinct() || VisitContext.of(select).getTables().size() != 1)
			return;
		StatementNode node = new StatementNode(select);
		for (SelectColumn c : select.getColumns()) {
			SqlExpression value = ((ColumnExpression) c).getExpression();
			if (value instanceof ColumnRef && settings.isUnique(node.tableOf((ColumnRef) value), ((ColumnRef) value).getName())) {
				select.setDistinct(false);
				return;
			}
		}
	}
}
