package BelviVo;

import java.util.List;

final class IsnullKeyMinimizer extends JoinCriteriaBase {
	public IsnullKeyMinimizer(QueryOptions options, List<Exception> errors) {
		super(TransformType.MinimizeIsnullKeyColumn, options, errors);
	}

	@Override
	public void visit(SqlStatement statement, VisitContext context) {
		// Failures are collected in errors rather than thrown, so visiting continues.
		try {
			new IsnullKeyColumnRewriter(options).apply(new StatementNode(statement));
		} catch (Exception e) {
			errors.add(e);
		}
	}
	
	@Override
	protected boolean matches(SqlStatement statement) {
		// Applies only to statements that have items.
		return hasItems(statement);
	}
}
