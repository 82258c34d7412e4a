package BelviVo;

import java.util.List;

final class IsnullKeyMinimizer extends RuleVisitor {
	public IsnullKeyMinimizer(RuleContext rm, List<Exception> errors) {
		super(OptimizerRule.MinimizeIsnullKeyColumn, rm, errors);
	}

	@Override
	public void visit(SelectStatement statement, QueryContext queryId) {
		try {
			new IsnullKeyColumnRewriter(options).apply(new StatementNode(statement));
		} catch (Exception e) {
			errors.add(e);
		}
	}
	
	@Override
	protected boolean matches(SelectStatement statement) {
		return hasItems(statement);
	}
}
