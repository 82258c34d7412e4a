package BelviVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the condition of a join: for a NATURAL JOIN the equality of the columns that both sides
 * have; otherwise the parts of the criteria that compare columns of one side with the other,
 * which it takes out of the statement's WHERE.
 */
final class JoinConditionFinder {
	private final SqlExpression criteria;
	private final List<Exception> errors;

	/** @param criteria the criteria to look in; null for the statement's WHERE */
	JoinConditionFinder(SqlExpression criteria, List<Exception> errors) {
		this.criteria = criteria;
		this.errors = errors;
	}

	/** The join's condition, or null when there is none; a failure goes to the error list. */
	SqlExpression find(SelectStatement select, TableRef join, QueryOptions options, VisitContext context) {
		List<TableRef> left = VisitContext.tables(join.getLeft()), right = VisitContext.tables(join.getRight());
		if (join.getJoinKind() == JoinKind.NATURAL) {
			try {
				return natural(left, right, options);
			} catch (Exception e) {
				errors.add(e);
				return null;
			}
		}
		List<SqlExpression> found = new ArrayList<>(), kept = new ArrayList<>();
		for (SqlExpression part : SqlExpression.conjuncts(criteria != null ? criteria : select.getWhere())) {
			List<ColumnRef> columns = new ArrayList<>();
			SqlExpression.columns(part, columns);
			boolean leftSide = false, rightSide = false, other = columns.isEmpty();
			for (ColumnRef c : columns) {
				boolean l = c.getQualifier() != null && VisitContext.find(left, c.getQualifier()) != null;
				boolean r = c.getQualifier() != null && VisitContext.find(right, c.getQualifier()) != null;
				leftSide |= l;
				rightSide |= r;
				other |= !l && !r;
			}
			(leftSide && rightSide && !other ? found : kept).add(part);
		}
		if (criteria == null)
			select.setWhere(SqlExpression.and(kept));
		return SqlExpression.and(found);
	}

	private static SqlExpression natural(List<TableRef> left, List<TableRef> right, QueryOptions options) throws Exception {
		List<SqlExpression> equal = new ArrayList<>();
		List<String> done = new ArrayList<>();
		for (TableRef l : left)
			for (String name : columns(l, options))
				for (TableRef r : right)
					if (!done.contains(name.toLowerCase()) && columns(r, options).stream().anyMatch(name::equalsIgnoreCase)) {
						done.add(name.toLowerCase());
						equal.add(new SqlExpression.Binary("=", new ColumnRef(l.getReferenceName(), name), new ColumnRef(r.getReferenceName(), name)));
					}
		return SqlExpression.and(equal);
	}

	private static List<String> columns(TableRef table, QueryOptions options) throws Exception {
		if (table.getQuery() == null)
			return options.columns.of(table.getName());
		List<String> names = new ArrayList<>();
		for (SelectColumn c : table.getQuery().getColumns())
			if (((ColumnExpression) c).getKind() != ColumnExpression.Kind.WILDCARD)
				names.add(((ColumnExpression) c).getOutputName());
		return names;
	}
}
