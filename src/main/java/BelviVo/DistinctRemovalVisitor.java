package BelviVo;

import java.util.List;

final class DistinctRemovalVisitor extends OptimizationVisitor {

	public DistinctRemovalVisitor(QueryContext config, List<Exception> errors) {
		super(OptimizationKind.RemoveDistinctIfColumnUnique, config, errors);
	}

	@Override
	public void visit(SqlStatement statement, StatementConfig statementConfig) {
		DistinctRemover visitor = new DistinctRemover(options);
		try {
			statement.accept(visitor);
		} catch (Exception e) {
			errors.add(e);
		}
	}
	@Override
	protected boolean matches(SqlStatement statement) {
		return hasItems(statement);
	}
}
