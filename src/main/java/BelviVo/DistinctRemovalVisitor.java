/*
 * Runs a DistinctRemover over a statement and collects any exception it throws into the shared
 * errors list instead of rethrowing it.
 */
package BelviVo;

import java.util.List;

final class DistinctRemovalVisitor extends JoinCriteriaBase {

	public DistinctRemovalVisitor(QueryOptions options, List<Exception> errors) {
		super(TransformType.RemoveDistinctIfColumnUnique, options, errors);
	}

	@Override
	public void visit(SqlStatement statement, VisitContext context) {
		DistinctRemover visitor = new DistinctRemover(options);
		try {
			statement.accept(visitor);
		} catch (Exception e) {
			errors.add(e);
		}
	}
	@Override
	protected boolean matches(SqlStatement statement) {
		// The visitor applies only to statements for which hasItems is true.
		return hasItems(statement);
	}
}
