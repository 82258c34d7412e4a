package BelviVo;

import java.util.List;

final class NullSubqueryRefsVisitor extends StatementVisitor {
	public NullSubqueryRefsVisitor(StatementVisitor parent, List<Exception> errors) {
		super(parent, errors);
	}

	@Override
	public void clearSubqueryRefs(SelectStatement statement, RuleContext rules, QueryContext context) throws Exception {
		statement.getSubqueries().clear();

		for (SelectColumn item : statement.getColumns()) {
			if (item.getSubquery() != null) {
				// Only slot 0 is cleared; each column subquery must have at least one reference
				// slot.
				item.getSubquery().getReferences()[0] = null;
			}
		}
	}
}
