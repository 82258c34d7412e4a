package BelviVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the criteria of an inner join that hold one of the statement's subqueries into its WHERE,
 * where the rows of the joined tables are filtered: the join becomes a cross join with the same rows.
 */
final class SubQueryCriteriaWriter {
	private final TransformType type;
	private final SqlExpression criteria;
	private final List<Exception> errors;

	/** @param criteria more criteria to write into the WHERE with the join's; null for none */
	SubQueryCriteriaWriter(TransformType type, SqlExpression criteria, List<Exception> errors) {
		this.type = type;
		this.criteria = criteria;
		this.errors = errors;
	}

	void write(JoinCriteriaNode node, QueryOptions options, VisitContext context) {
		List<SqlExpression> where = new ArrayList<>(SqlExpression.conjuncts(node.getWhere()));
		where.addAll(SqlExpression.conjuncts(criteria));
		move(node.getSource(), node, where);
		node.setWhere(SqlExpression.and(where));
	}

	private void move(TableRef ref, JoinCriteriaNode node, List<SqlExpression> where) {
		if (ref == null || !ref.isJoin())
			return;
		move(ref.getLeft(), node, where);
		move(ref.getRight(), node, where);
		if (ref.getCondition() == null || !holdsSubquery(ref.getCondition(), node))
			return;
		if (ref.getJoinKind() != JoinKind.INNER) {
			errors.add(new IllegalStateException(type + ": the criteria of a " + ref.getJoinKind() + " JOIN cannot be moved."));
			return;
		}
		where.addAll(SqlExpression.conjuncts(ref.getCondition()));
		ref.setCondition(null);
		ref.setJoinKind(JoinKind.CROSS);
	}

	private static boolean holdsSubquery(SqlExpression e, JoinCriteriaNode node) {
		SubqueryNode query = e instanceof SqlExpression.In ? ((SqlExpression.In) e).query
				: e instanceof SqlExpression.Exists ? ((SqlExpression.Exists) e).query
				: e instanceof SqlExpression.Scalar ? ((SqlExpression.Scalar) e).query : null;
		if (query != null && node.getSubqueries().contains(query))
			return true;
		for (SqlExpression child : e.children())
			if (holdsSubquery(child, node))
				return true;
		return false;
	}
}
