package BelviVo;

import java.util.List;

/**
 * Turns the joins of one kind in a FROM clause into explicit joins: an INNER JOIN with the condition
 * that its finder gives, or a CROSS JOIN when there is none.
 */
final class JoinExtractor {
	private final JoinConditionFinder finder;
	private final List<Exception> errors;
	private final JoinKind kind;

	/** @param finder gives the join conditions; null for joins that have none */
	JoinExtractor(JoinConditionFinder finder, List<Exception> errors, JoinKind kind) {
		this.finder = finder;
		this.errors = errors;
		this.kind = kind;
	}

	void extract(SelectStatement select, QueryOptions options, VisitContext context) {
		extract(select.getSource(), select, options, context);
	}

	private void extract(TableRef ref, SelectStatement select, QueryOptions options, VisitContext context) {
		if (!ref.isJoin())
			return;
		extract(ref.getLeft(), select, options, context);
		extract(ref.getRight(), select, options, context);
		if (ref.getJoinKind() != kind || ref.getCondition() != null)
			return;
		int failures = errors.size();
		SqlExpression condition = finder == null ? null : finder.find(select, ref, options, context);
		if (errors.size() > failures)
			return;
		ref.setCondition(condition);
		ref.setJoinKind(condition == null ? JoinKind.CROSS : JoinKind.INNER);
	}
}
