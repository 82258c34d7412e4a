/*
 * A tree of expression nodes: each one evaluates against the row of an EvaluationContext and
 * writes itself back as SQL text. children() lets the static helpers walk the tree, while
 * conjuncts and and split and rebuild AND chains for rewrites. A null value is SQL unknown and
 * passes through most operators, and AND and OR follow three-valued logic. In, Exists and Scalar
 * run their subquery through context.run, and children() does not enter subqueries.
 */
package BelviVo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A node of a SQL expression, evaluated on the row that an {@link EvaluationContext} gives.
 */
abstract class SqlExpression {

	abstract Object evaluate(EvaluationContext context) throws Exception;

	abstract void writeTo(StatementWriter out);

	/** The expressions directly below this one, subqueries left out. */
	List<SqlExpression> children() {
		// Default for leaves. Literal, Exists and Scalar keep it, so tree walks stop there and
		// never descend into a subquery.
		return List.of();
	}

	/** The columns that the expression names. */
	static void columns(SqlExpression e, List<ColumnRef> into) {
		// Walks depth first, left operand before right, and keeps duplicates when a column is
		// named twice.
		if (e instanceof ColumnRef)
			into.add((ColumnRef) e);
		for (SqlExpression child : e.children())
			columns(child, into);
	}

	@Override
	public String toString() {
		StatementWriter out = new StatementWriter();
		writeTo(out);
		return out.toString();
	}

	/** The parts of an AND chain. */
	static List<SqlExpression> conjuncts(SqlExpression e) {
		List<SqlExpression> parts = new ArrayList<>();
		// Flattens nesting on either side, so ((a AND b) AND c) gives [a, b, c]; an OR stays as
		// one part, and null gives an empty list.
		if (e instanceof Binary && ((Binary) e).operator.equals("AND")) {
			parts.addAll(conjuncts(((Binary) e).left));
			parts.addAll(conjuncts(((Binary) e).right));
		} else if (e != null) {
			parts.add(e);
		}
		return parts;
	}

	/** The AND of the parts, or null when there are none. */
	static SqlExpression and(List<SqlExpression> parts) {
		// Rebuilds left-deep: [a, b, c] gives ((a AND b) AND c), and a single part comes back as
		// it is.
		SqlExpression e = null;
		for (SqlExpression p : parts)
			e = e == null ? p : new Binary("AND", e, p);
		return e;
	}

	/** SQL truth of a value: TRUE, FALSE or unknown (null). */
	static Boolean truth(Object v) {
		if (v == null)
			return null;
		if (v instanceof Boolean)
			return (Boolean) v;
		// Any non-zero number is true: 2 gives TRUE and 0.0 gives FALSE.
		if (v instanceof Number)
			return ((Number) v).doubleValue() != 0;
		// Other values go by their text, case-insensitively: "True" gives TRUE, while "yes" or "1"
		// as text gives FALSE.
		return Boolean.parseBoolean(v.toString());
	}

	static final class Literal extends SqlExpression {
		final Object value;

		Literal(Object value) {
			this.value = value;
		}

		@Override
		Object evaluate(EvaluationContext context) {
			return value;
		}

		@Override
		void writeTo(StatementWriter out) {
			out.writeValue(value);
		}
	}

	/** An operator with two operands: logical, comparison, LIKE, arithmetic or {@code ||}. */
	static final class Binary extends SqlExpression {
		String operator;
		SqlExpression left, right;

		Binary(String operator, SqlExpression left, SqlExpression right) {
			this.operator = operator;
			this.left = left;
			this.right = right;
		}

		@Override
		List<SqlExpression> children() {
			return List.of(left, right);
		}

		boolean isComparison() {
			// A substring test against the space-separated list, so any operator text found in it
			// counts.
			return "= <> != < <= > >= LIKE".contains(operator);
		}

		@Override
		Object evaluate(EvaluationContext context) throws Exception {
			// The deciding value (FALSE for AND, TRUE for OR) returns at once without evaluating
			// the right side. With AND, NULL and FALSE give FALSE, and NULL and TRUE give NULL.
			if (operator.equals("AND") || operator.equals("OR")) {
				boolean and = operator.equals("AND");
				Boolean a = truth(left.evaluate(context));
				if (a != null && a != and)
					return a;
				Boolean b = truth(right.evaluate(context));
				if (b != null && b != and)
					return b;
				return a == null || b == null ? null : and;
			}
			// Both operands are evaluated before the null check, so any null operand makes LIKE,
			// ||, arithmetic and comparisons unknown.
			Object a = left.evaluate(context), b = right.evaluate(context);
			if (a == null || b == null)
				return null;
			switch (operator) {
			case "LIKE":
				return like(a.toString(), b.toString());
			case "||":
				return a.toString() + b;
			case "+": case "-": case "*": case "/": case "%":
				return ValueConverter.arithmetic(operator, a, b);
			default:
				// Only =, <, <=, > and >= are named, so <>, != and any other operator fall to
				// not-equal.
				int c = ValueConverter.compare(a, b);
				switch (operator) {
				case "=": return c == 0;
				case "<": return c < 0;
				case "<=": return c <= 0;
				case ">": return c > 0;
				case ">=": return c >= 0;
				default: return c != 0;
				}
			}
		}

		private static boolean like(String value, String pattern) {
			StringBuilder regex = new StringBuilder();
			// % becomes .*, _ becomes ., and every other character is quoted literally, so 'a_c%'
			// matches "abcdef". The whole value must match, case does not matter, and DOTALL lets
			// % span line breaks.
			for (char c : pattern.toCharArray())
				regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
			return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(value).matches();
		}

		@Override
		void writeTo(StatementWriter out) {
			// Every binary is written in parentheses, so the text keeps its grouping whatever the
			// precedence.
			out.write("(").write(left).write(" " + operator + " ").write(right).write(")");
		}
	}

	/** NOT or unary minus. */
	static final class Unary extends SqlExpression {
		final String operator;
		final SqlExpression operand;

		Unary(String operator, SqlExpression operand) {
			this.operator = operator;
			this.operand = operand;
		}

		@Override
		List<SqlExpression> children() {
			return List.of(operand);
		}

		@Override
		Object evaluate(EvaluationContext context) throws Exception {
			Object v = operand.evaluate(context);
			if (v == null)
				return null;
			// Unary minus is computed as 0 - v, with a long 0 on the left.
			return operator.equals("NOT") ? !truth(v) : ValueConverter.arithmetic("-", 0L, v);
		}

		@Override
		void writeTo(StatementWriter out) {
			out.write(operator.equals("NOT") ? "NOT " : "-").write(operand);
		}
	}

	static final class IsNull extends SqlExpression {
		final SqlExpression operand;
		final boolean not;

		IsNull(SqlExpression operand, boolean not) {
			this.operand = operand;
			this.not = not;
		}

		@Override
		List<SqlExpression> children() {
			return List.of(operand);
		}

		@Override
		Object evaluate(EvaluationContext context) throws Exception {
			// Never unknown: the test gives TRUE or FALSE, and comparing with not flips it for IS
			// NOT NULL.
			return (operand.evaluate(context) == null) != not;
		}

		@Override
		void writeTo(StatementWriter out) {
			out.write(operand).write(not ? " IS NOT NULL" : " IS NULL");
		}
	}

	/** {@code x [NOT] IN (values)} or {@code x [NOT] IN (subquery)}. */
	static final class In extends SqlExpression {
		final SqlExpression operand;
		final List<SqlExpression> values;
		final SubqueryNode query;
		final boolean not;

		In(SqlExpression operand, List<SqlExpression> values, SubqueryNode query, boolean not) {
			this.operand = operand;
			this.values = values;
			this.query = query;
			this.not = not;
		}

		@Override
		List<SqlExpression> children() {
			// The operand comes first, then the listed values; the subquery form has no values, so
			// only the operand is listed.
			List<SqlExpression> list = new ArrayList<>(List.of(operand));
			if (values != null)
				list.addAll(values);
			return list;
		}

		@Override
		Object evaluate(EvaluationContext context) throws Exception {
			Object v = operand.evaluate(context);
			if (v == null)
				return null;
			// Candidates are the first column of each subquery row, or the evaluated list values.
			List<Object> candidates = new ArrayList<>();
			if (query != null) {
				for (Object[] row : context.run(query).rows)
					candidates.add(row[0]);
			} else {
				for (SqlExpression e : values)
					candidates.add(e.evaluate(context));
			}
			// A match returns at once, even after a null; without one, any null gives unknown. So
			// 1 IN (2, NULL) and 1 NOT IN (2, NULL) are both null, and an empty list gives FALSE
			// for IN and TRUE for NOT IN.
			boolean unknown = false;
			for (Object c : candidates) {
				if (c == null)
					unknown = true;
				else if (ValueConverter.compare(v, c) == 0)
					return !not;
			}
			return unknown ? null : not;
		}

		@Override
		void writeTo(StatementWriter out) {
			out.write(operand).write(not ? " NOT IN (" : " IN (");
			if (query != null)
				query.writeTo(out);
			else
				out.writeList(values);
			out.write(")");
		}
	}

	static final class Exists extends SqlExpression {
		final ExistsNode query;

		Exists(ExistsNode query) {
			this.query = query;
		}

		@Override
		Object evaluate(EvaluationContext context) throws Exception {
			// TRUE when the subquery gives at least one row; never null.
			return !context.run(query).rows.isEmpty();
		}

		@Override
		void writeTo(StatementWriter out) {
			out.write("EXISTS (");
			query.writeTo(out);
			out.write(")");
		}
	}

	/** A subquery that gives one value. */
	static final class Scalar extends SqlExpression {
		final SubqueryNode query;

		Scalar(SubqueryNode query) {
			this.query = query;
		}

		@Override
		Object evaluate(EvaluationContext context) throws Exception {
			List<Object[]> rows = context.run(query).rows;
			// Zero rows give null; otherwise the result is the first column of the only row.
			if (rows.size() > 1)
				throw new SQLException("A subquery used as a value returned more than one row.");
			return rows.isEmpty() ? null : rows.get(0)[0];
		}

		@Override
		void writeTo(StatementWriter out) {
			out.write("(");
			query.writeTo(out);
			out.write(")");
		}
	}

	static final class Call extends SqlExpression {
		final SqlFunction function;
		final List<SqlExpression> arguments;

		Call(SqlFunction function, List<SqlExpression> arguments) {
			this.function = function;
			this.arguments = arguments;
		}

		@Override
		List<SqlExpression> children() {
			return arguments;
		}

		@Override
		Object evaluate(EvaluationContext context) throws Exception {
			// Arguments are evaluated left to right, and nulls are passed on for the function to
			// handle.
			Object[] values = new Object[arguments.size()];
			for (int i = 0; i < values.length; i++)
				values[i] = arguments.get(i).evaluate(context);
			return function.evaluate(context, values);
		}

		@Override
		void writeTo(StatementWriter out) {
			out.write(function.getName() + "(").writeList(arguments).write(")");
		}
	}
}
