/*
 * Recursive-descent parser that turns one SQL text into a statement tree. parse wraps the text in
 * a Tokenizer, statement chooses EXEC or a SELECT query, and each grammar rule consumes its tokens
 * and then calls the rule of the next-tighter precedence: OR, AND, NOT/EXISTS, comparison
 * predicates, additive, multiplicative, unary minus, primary. Two pieces of state are shared
 * across the rules. A stack of the SELECTs being parsed lets each subquery link itself to its
 * enclosing SELECT. A running counter gives each ? marker the next parameter value in the order
 * the markers appear. Each instance parses one statement, since neither the stack nor the counter
 * is ever reset.
 */
package BelviVo;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The SQL parser: SELECT (with joins, subqueries, UNION and ORDER BY) and EXEC, read from a
 * {@link Tokenizer}.
 */
final class ParserUtils {
	/**
	 * Words that stop a bare alias after a select item or table, and that identifier and primary
	 * refuse as unquoted names.
	 */
	private static final Set<String> RESERVED = new HashSet<>(Arrays.asList("FROM", "WHERE", "ORDER", "UNION", "JOIN",
			"INNER", "CROSS", "NATURAL", "ON", "LEFT", "RIGHT", "FULL", "HAVING", "LIMIT", "AS", "AND", "OR", "NOT",
			"SELECT", "BY", "ASC", "DESC", "IS", "IN", "LIKE", "EXISTS", "NULL", "DISTINCT", "ALL"));

	private final Tokenizer tokens;
	private final ParserSettings settings;
	/**
	 * SELECTs being parsed, innermost on top; select pushes and pops them, and subqueries read the
	 * top to find their enclosing SELECT.
	 */
	private final Deque<SelectStatement> selects = new ArrayDeque<>();
	/**
	 * Position of the next ? marker: the first ? in the text reads parameter 0, the second reads
	 * parameter 1, and so on.
	 */
	private int parameterIndex;

	private ParserUtils(Tokenizer tokens, ParserSettings settings) {
		this.tokens = tokens;
		this.settings = settings;
	}

	/** Parses one statement; the {@code ?} markers take the values that the settings give. */
	static SqlStatement parse(String sql, ParserSettings settings) throws SQLException {
		ParserUtils parser = new ParserUtils(new Tokenizer(sql), settings);
		SqlStatement statement = parser.statement();
		// One trailing semicolon may end the statement; any token after it fails, so "SELECT 1;
		// SELECT 2" is rejected.
		parser.tokens.accept(";");
		if (parser.tokens.peek().kind != Tokenizer.END)
			throw parser.tokens.error("Unexpected text");
		return statement;
	}

	/** Adds the derived tables that a column is read through, the nearest first. */
	static void collectTables(ItemList<TableRef> into, ColumnExpression source) {
		// Each step moves from the column to the source of its table, stopping at null or at the
		// first column that needs no normalization.
		for (ColumnExpression c = source; c != null && NormalizationSupport.needsNormalization(c); c = c.getTable().getSource())
			into.add(c.getTable());
	}

	/** Parses one select-list item. */
	static ColumnExpression parseColumn(Tokenizer tokens) throws SQLException {
		// Empty settings give a zero-length parameter array, not UNBOUND, so a ? in the item
		// throws "No value is given for parameter 1."
		return new ParserUtils(tokens, new ParserSettings()).column();
	}

	private SqlStatement statement() throws SQLException {
		// EXEC, EXECUTE and CALL are synonyms.
		if (tokens.accept("EXEC") || tokens.accept("EXECUTE") || tokens.accept("CALL"))
			return exec();
		return query();
	}

	private ExecStatement exec() throws SQLException {
		ExecStatement exec = new ExecStatement(settings, identifier());
		// Parentheses are optional. Arguments start only when a name follows, so "EXEC p" and
		// "EXEC p()" give none; each argument is name = expression.
		boolean parens = tokens.accept("(");
		if (tokens.peek().isName()) {
			do {
				exec.getNames().add(tokens.name());
				tokens.expect("=");
				exec.getValues().add(expression());
			} while (tokens.accept(","));
		}
		if (parens)
			tokens.expect(")");
		return exec;
	}

	private SelectableStatement query() throws SQLException {
		// UNION folds left: "A UNION B UNION ALL C" becomes Union(Union(A, B), C, all). ORDER BY
		// is read once, after the last SELECT, and applies to the whole result.
		SelectableStatement result = select(new SelectStatement(settings));
		while (tokens.accept("UNION")) {
			boolean all = tokens.accept("ALL");
			result = new UnionStatement(settings, result, select(new SelectStatement(settings)), all);
		}
		orderBy(result);
		return result;
	}

	private <T extends SelectStatement> T select(T select) throws SQLException {
		tokens.expect("SELECT");
		// Pushed before the select list so subqueries in the columns, FROM and WHERE attach to
		// this SELECT; popped after WHERE.
		selects.push(select);
		// Either DISTINCT or an optional ALL is read, never both.
		select.setDistinct(tokens.accept("DISTINCT"));
		if (!select.isDistinct())
			tokens.accept("ALL");
		do {
			select.getColumns().add(column());
		} while (tokens.accept(","));
		if (tokens.accept("FROM"))
			select.setSource(from());
		if (tokens.accept("WHERE"))
			select.setWhere(expression());
		selects.pop();
		return select;
	}

	private void orderBy(SelectableStatement statement) throws SQLException {
		if (!tokens.accept("ORDER"))
			return;
		tokens.expect("BY");
		do {
			SqlExpression e = expression();
			// Ascending is the default; ASC is consumed only when DESC was not seen.
			SortDirection direction = tokens.accept("DESC") ? SortDirection.Desc : SortDirection.Asc;
			if (direction == SortDirection.Asc)
				tokens.accept("ASC");
			statement.getOrderBy().add(new OrderItem(e, direction));
		} while (tokens.accept(","));
	}

	private ColumnExpression column() throws SQLException {
		if (tokens.accept("*"))
			return ColumnExpression.builder(ColumnExpression.Kind.WILDCARD, "*", "*").build();
		// Three-token lookahead recognizes "t.*"; the two next calls skip the dot and the star,
		// and the wildcard's TableRef carries only the qualifier.
		if (tokens.peek().isName() && tokens.peek(1).is(".") && tokens.peek(2).is("*")) {
			String qualifier = tokens.name();
			tokens.next();
			tokens.next();
			return ColumnExpression.builder(ColumnExpression.Kind.WILDCARD, "*", qualifier + ".*")
					.table(new TableRef(qualifier, null, null, null, null)).build();
		}
		SqlExpression e = expression();
		String alias = null;
		// An alias follows AS, or is a bare name that is not reserved: "SELECT a b" names a as b,
		// while in "SELECT a FROM t" FROM ends the item.
		if (tokens.accept("AS") || (tokens.peek().isName() && !RESERVED.contains(tokens.peek().text.toUpperCase())))
			alias = tokens.name();
		if (e instanceof ColumnRef)
			return ColumnExpression.builder(ColumnExpression.Kind.COLUMN, ((ColumnRef) e).getName(), e.toString())
					.alias(alias).expression(e).build();
		return ColumnExpression.builder(ColumnExpression.Kind.EXPRESSION, e.toString(), e.toString()).alias(alias)
				.expression(e).build();
	}

	private TableRef from() throws SQLException {
		TableRef result = table();
		// Joins fold left: "a, b JOIN c ON x" gives Join(Join(a, b, COMMA), c, INNER, x). The loop
		// ends at the first token that starts no join, and an INNER join without ON has a null
		// condition.
		while (true) {
			if (tokens.accept(",")) {
				result = TableRef.join(JoinKind.COMMA, result, table(), null);
			} else if (tokens.accept("CROSS")) {
				tokens.expect("JOIN");
				result = TableRef.join(JoinKind.CROSS, result, table(), null);
			} else if (tokens.accept("NATURAL")) {
				tokens.accept("INNER");
				tokens.expect("JOIN");
				result = TableRef.join(JoinKind.NATURAL, result, table(), null);
			} else if (tokens.accept("INNER") || tokens.peek().is("JOIN")) {
				tokens.expect("JOIN");
				TableRef right = table();
				result = TableRef.join(JoinKind.INNER, result, right, tokens.accept("ON") ? expression() : null);
			} else {
				return result;
			}
		}
	}

	private TableRef table() throws SQLException {
		// A parenthesized item is a derived table: a single SELECT with an optional ORDER BY, then
		// a required name, optionally preceded by AS.
		if (tokens.accept("(")) {
			DerivedTableNode query = new DerivedTableNode(settings);
			select(query);
			orderBy(query);
			tokens.expect(")");
			tokens.accept("AS");
			return TableRef.derived(query, tokens.name());
		}
		String name = identifier();
		String schema = null;
		// "s.t" reads s as the schema and t as the table.
		if (tokens.accept(".")) {
			schema = name;
			name = identifier();
		}
		String alias = null;
		if (tokens.accept("AS") || (tokens.peek().isName() && !RESERVED.contains(tokens.peek().text.toUpperCase())))
			alias = tokens.name();
		return new TableRef(name, schema, null, alias, null);
	}

	/** A name that is not a reserved word, unless quoted. */
	private String identifier() throws SQLException {
		// Only WORD tokens are checked, so a quoted name that spells a reserved word is accepted.
		if (tokens.peek().kind == Tokenizer.WORD && RESERVED.contains(tokens.peek().text.toUpperCase()))
			throw tokens.error("Expected a name");
		return tokens.name();
	}

	private SqlExpression expression() throws SQLException {
		SqlExpression e = and();
		while (tokens.accept("OR"))
			e = new SqlExpression.Binary("OR", e, and());
		return e;
	}

	private SqlExpression and() throws SQLException {
		SqlExpression e = not();
		while (tokens.accept("AND"))
			e = new SqlExpression.Binary("AND", e, not());
		return e;
	}

	private SqlExpression not() throws SQLException {
		// Prefix NOT recurses and binds looser than comparison, so "NOT a = b" is NOT(a = b).
		if (tokens.accept("NOT"))
			return new SqlExpression.Unary("NOT", not());
		if (tokens.accept("EXISTS")) {
			tokens.expect("(");
			// The EXISTS subquery is linked to the SELECT on top of the stack, or to none when the
			// stack is empty.
			ExistsNode query = subquery(new ExistsNode(settings, selects.peek()));
			tokens.expect(")");
			return new SqlExpression.Exists(query);
		}
		return predicate(additive());
	}

	private SqlExpression predicate(SqlExpression left) throws SQLException {
		for (String op : new String[] { "=", "<>", "!=", "<=", ">=", "<", ">" })
			if (tokens.accept(op))
				return new SqlExpression.Binary(op, left, additive());
		if (tokens.accept("IS")) {
			boolean not = tokens.accept("NOT");
			tokens.expect("NULL");
			return new SqlExpression.IsNull(left, not);
		}
		// This is infix NOT: NOT LIKE wraps the LIKE in a unary NOT, while NOT IN keeps the flag
		// inside In. A NOT followed by neither LIKE nor IN is an error.
		boolean not = tokens.accept("NOT");
		if (tokens.accept("LIKE")) {
			SqlExpression like = new SqlExpression.Binary("LIKE", left, additive());
			return not ? new SqlExpression.Unary("NOT", like) : like;
		}
		if (tokens.accept("IN")) {
			tokens.expect("(");
			SqlExpression in;
			// SELECT right after the parenthesis makes a subquery IN. Otherwise the list holds
			// additive values, so "x IN (1, 2+3)" has two values.
			if (tokens.peek().is("SELECT")) {
				in = new SqlExpression.In(left, null, subquery(new SubqueryNode(settings, selects.peek())), not);
			} else {
				List<SqlExpression> values = new ArrayList<>();
				do {
					values.add(additive());
				} while (tokens.accept(","));
				in = new SqlExpression.In(left, values, null, not);
			}
			tokens.expect(")");
			return in;
		}
		if (not)
			throw tokens.error("Expected LIKE or IN");
		return left;
	}

	private <T extends SubqueryNode> T subquery(T query) throws SQLException {
		select(query);
		orderBy(query);
		// select has already popped the query, so the top is the enclosing SELECT again.
		if (selects.peek() != null)
			selects.peek().getSubqueries().add(query);
		return query;
	}

	private SqlExpression additive() throws SQLException {
		// "1 + 2 * 3" parses as +(1, *(2, 3)), and || sits at the same level as + and -.
		return additive(multiplicative(unary()));
	}

	private SqlExpression additive(SqlExpression e) throws SQLException {
		while (tokens.peek().is("+") || tokens.peek().is("-") || tokens.peek().is("||"))
			e = new SqlExpression.Binary(tokens.next().text, e, multiplicative(unary()));
		return e;
	}

	private SqlExpression multiplicative(SqlExpression e) throws SQLException {
		while (tokens.peek().is("*") || tokens.peek().is("/") || tokens.peek().is("%"))
			e = new SqlExpression.Binary(tokens.next().text, e, unary());
		return e;
	}

	private SqlExpression unary() throws SQLException {
		// Unary minus binds tighter than *, so "-a * b" is *(-a, b).
		if (tokens.accept("-"))
			return new SqlExpression.Unary("-", unary());
		return primary();
	}

	private SqlExpression primary() throws SQLException {
		Tokenizer.Token t = tokens.peek();
		if (t.kind == Tokenizer.NUMBER) {
			tokens.next();
			// Digit-only text of at most 18 characters always fits a Long, so "12" becomes Long
			// 12; longer integers and text such as "1.5" become BigDecimal.
			return new SqlExpression.Literal(t.text.matches("\\d+") && t.text.length() < 19 ? (Object) Long.valueOf(t.text)
					: new BigDecimal(t.text));
		}
		if (t.kind == Tokenizer.STRING)
			return new SqlExpression.Literal(tokens.next().text);
		if (tokens.accept("?"))
			return new SqlExpression.Literal(settings.getParameter(parameterIndex++));
		if (tokens.accept("(")) {
			SqlExpression e = tokens.peek().is("SELECT")
					? new SqlExpression.Scalar(subquery(new SubqueryNode(settings, selects.peek())))
					: expression();
			tokens.expect(")");
			return e;
		}
		if (tokens.accept("NULL"))
			return new SqlExpression.Literal(null);
		if (tokens.accept("TRUE") || tokens.accept("FALSE"))
			return new SqlExpression.Literal(t.text.equalsIgnoreCase("TRUE"));
		if (!t.isName() || (t.kind == Tokenizer.WORD && RESERVED.contains(t.text.toUpperCase())))
			throw tokens.error("Expected an expression");
		String name = tokens.name();
		// A name followed by "(" is a function call. An unknown name throws with SQLState 42000,
		// and "f()" has no arguments.
		if (tokens.accept("(")) {
			SqlFunction function = SqlFunction.forName(name);
			if (function == null)
				throw new SQLException("Unknown function: " + name + ".", "42000");
			List<SqlExpression> arguments = new ArrayList<>();
			if (!tokens.accept(")")) {
				do {
					arguments.add(expression());
				} while (tokens.accept(","));
				tokens.expect(")");
			}
			return new SqlExpression.Call(function, arguments);
		}
		// "t.c" gives ColumnRef(t, c); a bare name has a null qualifier.
		if (tokens.accept("."))
			return new ColumnRef(name, tokens.name());
		return new ColumnRef(null, name);
	}
}
