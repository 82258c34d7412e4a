package BelviVo;

import java.util.List;

final class NullSubqueryRefsVisitor extends StatementVisitor {
	public NullSubqueryRefsVisitor(StatementVisitor mat, List<Exception> errors) {
		super(mat, errors);
	}

	@Override
	public void clearSubqueryRefs(SelectStatement statement, RuleContext rm, QueryContext queryId) throws Exception {
		statement.getSubqueries().clear();

		for (SelectColumn item : statement.getColumns()) {
			if (item.getSubquery() != null) {
				item.getSubquery().getReferences()[0] = null;
			}
		}
	}
}
