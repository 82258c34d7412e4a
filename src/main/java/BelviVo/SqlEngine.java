package BelviVo;

import java.sql.JDBCType;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

/**
 * The engine's entry: parses a SQL text and runs it for a connection's settings. A table's rows
 * come from the operation that its script names, through the connection's class factory.
 */
public final class SqlEngine {
	private final ConnectionSettings settings;
	private final ClassFactory factory;
	private final QueryOptions options;
	/**
	 * Results of subqueries that read no enclosing row, keyed by node identity; they last as long
	 * as this engine.
	 */
	private final Map<SubqueryNode, Rows> uncorrelated = new IdentityHashMap<>();

	SqlEngine(ConnectionSettings settings, ClassFactory factory) {
		this(settings, factory, new QueryOptions());
	}

	/** An engine whose rules know the unique and key columns that the options name. */
	SqlEngine(ConnectionSettings settings, ClassFactory factory, QueryOptions options) {
		this.settings = settings;
		this.factory = factory;
		this.options = options;
		options.columns = table -> {
			List<String> names = new ArrayList<>();
			for (FieldMapping f : ConfigParser.loadTableConfig(new ProcedureContext(settings, factory), table).getFields())
				if (!echoes(f))
					names.add(f.getName());
			return names;
		};
	}

	/** Runs one statement; its {@code ?} markers take the parameters in order. */
	public static CachedRowSet execute(String sql, ConnectionSettings settings, ClassFactory factory, Object... parameters)
			throws SQLException {
		// A new engine is made per statement, so cached subquery results never outlive that
		// statement.
		return new SqlEngine(settings, factory).run(ParserUtils.parse(sql, new ParserSettings(parameters)));
	}

	CachedRowSet run(SqlStatement statement) throws SQLException {
		try {
			if (statement instanceof ExecStatement)
				return call((ExecStatement) statement).toRowSet();
			optimize((SelectableStatement) statement);
			return query((SelectableStatement) statement, null).toRowSet();
		} catch (SQLException e) {
			// Rethrown as is to keep its SQL state; other failures are wrapped with a described
			// message.
			throw e;
		} catch (Exception e) {
			throw new SQLException(ErrorMessages.describe(e), e);
		}
	}

	/**
	 * Rewrites each SELECT of the statement with the optimizer rules, in their fixed order: joins made
	 * explicit, criteria column first, join criteria with subqueries moved to the WHERE, DISTINCT
	 * and key null tests minimised, columns read through derived tables normalized, and the
	 * subqueries' back references cleared. A rule's failure does not stop the others; the first
	 * failure is then the statement's error.
	 */
	void optimize(SelectableStatement statement) throws Exception {
		List<SelectStatement> selects = new ArrayList<>();
		collectSelects(statement, selects);
		List<Exception> errors = new ArrayList<>();
		List<JoinCriteriaBase> rules = List.of(new ImplicitJoinVisitor(TransformType.ImplicitCommaJoin, options, errors),
				new ImplicitJoinVisitor(TransformType.ImplicitCrossJoin, options, errors),
				new ImplicitJoinVisitor(TransformType.ImplicitNaturalJoin, options, errors),
				new ImplicitJoinVisitor(TransformType.ImplicitInnerJoin, options, errors), new CriteriaVisitor(options, errors),
				new SubQueryCriteriaHandler(options, errors), new DistinctRemovalVisitor(options, errors), new IsnullKeyMinimizer(options, errors));
		// Every rule runs on one SELECT before the next SELECT is taken.
		for (SelectStatement select : selects)
			for (JoinCriteriaBase rule : rules)
				rule.apply(select);
		StatementVisitor root = new StatementVisitor(options, errors);
		// Normalization walks the whole statement once, after the rules; clearing the back
		// references comes last.
		new NormalizationVisitor(root, errors).visitStatement(statement, new QueryContext(), new StatementConfig());
		StatementVisitor clear = new NullSubqueryRefsVisitor(root, errors);
		for (SelectStatement select : selects)
			clear.clearSubqueryRefs(select, new RuleContext(), new QueryContext());
		if (!errors.isEmpty())
			throw errors.get(0);
	}

	/** The SELECTs of a statement: its own, those of its derived tables and those of its subqueries. */
	private static void collectSelects(SelectableStatement statement, List<SelectStatement> into) {
		if (statement instanceof UnionStatement) {
			collectSelects(((UnionStatement) statement).getFirst(), into);
			collectSelects(((UnionStatement) statement).getSecond(), into);
			return;
		}
		SelectStatement select = (SelectStatement) statement;
		into.add(select);
		for (TableRef t : VisitContext.tables(select.getSource()))
			if (t.getQuery() != null)
				collectSelects(t.getQuery(), into);
		for (SubqueryNode q : select.getSubqueries())
			collectSelects(q, into);
	}

	/** Rows with their columns: the qualifier (table name or alias), name, SQL type and base table of each. */
	static final class Rows {
		/**
		 * The column lists are parallel: index i of each describes column i, and each row holds
		 * width() values.
		 */
		final List<String> qualifiers = new ArrayList<>(), names = new ArrayList<>(), tables = new ArrayList<>();
		final List<Integer> types = new ArrayList<>();
		final List<Object[]> rows = new ArrayList<>();

		void addColumn(String qualifier, String name, int type, String table) {
			qualifiers.add(qualifier);
			names.add(name);
			types.add(type);
			tables.add(table);
		}

		int width() {
			return names.size();
		}

		/** The index of the column, or -1; a name that two tables have must be qualified. */
		int find(String qualifier, String name) throws SQLException {
			// Names and qualifiers match ignoring case. An unqualified name matches under any
			// qualifier, and no match gives -1 rather than an error.
			int found = -1;
			for (int i = 0; i < names.size(); i++) {
				if (!names.get(i).equalsIgnoreCase(name) || (qualifier != null && !qualifier.equalsIgnoreCase(qualifiers.get(i))))
					continue;
				if (found >= 0)
					throw new SQLException("Ambiguous column name: " + name + ".", "42000");
				found = i;
			}
			return found;
		}

		CachedRowSet toRowSet() throws SQLException {
			RowSetMetaDataImpl meta = new RowSetMetaDataImpl();
			if (width() > 0)
				meta.setColumnCount(width());
			for (int i = 0; i < width(); i++) {
				meta.setColumnName(i + 1, names.get(i));
				meta.setColumnLabel(i + 1, names.get(i));
				meta.setColumnType(i + 1, types.get(i));
				meta.setColumnTypeName(i + 1, JDBCType.valueOf(types.get(i)).getName());
				meta.setTableName(i + 1, tables.get(i) == null ? "" : tables.get(i));
				meta.setNullable(i + 1, ResultSetMetaData.columnNullable);
			}
			CachedRowSet result = RowSetProvider.newFactory().createCachedRowSet();
			result.setMetaData(meta);
			for (Object[] row : rows) {
				result.moveToInsertRow();
				for (int i = 0; i < width(); i++)
					result.updateObject(i + 1, row[i]);
				result.insertRow();
			}
			// This leaves the insert row and puts the cursor before the first row, so the caller
			// starts with next().
			result.moveToCurrentRow();
			result.beforeFirst();
			return result;
		}
	}

	Rows query(SelectableStatement statement, EvaluationContext outer) throws Exception {
		if (statement instanceof SelectStatement)
			return select((SelectStatement) statement, outer);
		UnionStatement union = (UnionStatement) statement;
		Rows first = query(union.getFirst(), outer), second = query(union.getSecond(), outer);
		if (first.width() != second.width())
			throw new SQLException("The statements of a UNION must select the same number of columns.", "21000");
		Rows result = new Rows();
		// Names, types and tables come from the first statement; the second only has to match in
		// width.
		for (int i = 0; i < first.width(); i++)
			result.addColumn(null, first.names.get(i), first.types.get(i), first.tables.get(i));
		result.rows.addAll(first.rows);
		result.rows.addAll(second.rows);
		List<Object[]> keys = new ArrayList<>();
		for (Object[] row : result.rows)
			keys.add(orderKeys(union.getOrderBy(), result, row, new EvaluationContext(this, result, row, outer, new boolean[1])));
		order(result.rows, keys, union.getOrderBy());
		// Duplicates are removed after sorting; distinct keeps the first of each, so the order
		// holds.
		if (!union.isAll())
			distinct(result.rows);
		return result;
	}

	/** Runs a subquery; one that reads nothing of the enclosing row runs once. */
	Rows subquery(SubqueryNode query, EvaluationContext outer) throws Exception {
		Rows cached = uncorrelated.get(query);
		if (cached != null)
			return cached;
		boolean[] correlated = new boolean[1];
		// A cached Rows is handed to every later caller, so its lists must not be changed.
		Rows rows = select(query, new EvaluationContext(this, null, null, outer, correlated));
		// Only a run that never read the enclosing row may be reused.
		if (!correlated[0])
			uncorrelated.put(query, rows);
		return rows;
	}

	private Rows select(SelectStatement select, EvaluationContext outer) throws Exception {
		List<SqlExpression> criteria = SqlExpression.conjuncts(select.getWhere());
		Rows source;
		// No FROM gives one empty row, so SELECT 1 yields one row.
		if (select.getSource() == null) {
			source = new Rows();
			source.rows.add(new Object[0]);
		} else if (!select.getSource().isJoin() && select.getSource().getQuery() == null) {
			// Only a lone table is given the SELECT, so its filters, order and columns can be
			// handed to the source. Tables under a join or derived table are read whole.
			source = table(select.getSource(), select);
		} else {
			source = from(select.getSource(), outer);
		}
		boolean[] correlated = correlationOf(outer);
		List<ColumnExpression> items = expand(select, source);
		Rows result = new Rows();
		List<SqlExpression> values = new ArrayList<>();
		for (ColumnExpression item : items) {
			SqlExpression value = item.getExpression() != null ? item.getExpression() : boundValue(item, source);
			values.add(value);
			// Types.NULL means not yet known; after the rows are built it is filled from their
			// values.
			int type = Types.NULL;
			String table = null;
			if (value instanceof ColumnRef) {
				int i = source.find(((ColumnRef) value).getQualifier(), ((ColumnRef) value).getName());
				if (i >= 0) {
					type = source.types.get(i);
					table = source.tables.get(i);
				}
			} else if (value instanceof SqlExpression.Call && ((SqlExpression.Call) value).function.getDataType() >= 0) {
				type = ((SqlExpression.Call) value).function.getDataType();
			}
			result.addColumn(null, item.getOutputName(), type, table);
		}
		SqlExpression where = SqlExpression.and(criteria);
		List<Object[]> keys = new ArrayList<>();
		for (Object[] row : source.rows) {
			EvaluationContext context = new EvaluationContext(this, source, row, outer, correlated);
			// Only TRUE keeps a row; FALSE and NULL drop it.
			if (where != null && !Boolean.TRUE.equals(SqlExpression.truth(where.evaluate(context))))
				continue;
			Object[] out = new Object[values.size()];
			for (int i = 0; i < out.length; i++)
				out[i] = values.get(i).evaluate(context);
			result.rows.add(out);
			// ORDER BY may name output positions, aliases or source columns, so the keys need both
			// the output row and the source context.
			keys.add(orderKeys(select.getOrderBy(), result, out, context));
		}
		for (int i = 0; i < result.width(); i++)
			if (result.types.get(i) == Types.NULL)
				result.types.set(i, typeOfColumn(result.rows, i));
		order(result.rows, keys, select.getOrderBy());
		if (select.isDistinct())
			distinct(result.rows);
		return result;
	}

	/**
	 * The value of a column that normalization bound to a table: the column of the table that it
	 * reads, through the table's alias when the FROM has it.
	 */
	private static SqlExpression boundValue(ColumnExpression item, Rows source) throws SQLException {
		TableRef t = item.getTable();
		String name = t.getSource() != null ? t.getSource().getOutputName() : item.getName();
		// The alias is kept only when the source has the column under it; otherwise the name alone
		// is looked up.
		return new ColumnRef(source.find(t.getReferenceName(), name) >= 0 ? t.getReferenceName() : null, name);
	}

	/** The flag that the enclosing context sets when the query reads its row. */
	private static boolean[] correlationOf(EvaluationContext outer) {
		return outer == null ? new boolean[1] : outer.correlated();
	}

	/** The select list with each {@code *} replaced by the columns it stands for. */
	private static List<ColumnExpression> expand(SelectStatement select, Rows source) throws SQLException {
		List<ColumnExpression> items = new ArrayList<>();
		for (SelectColumn c : select.getColumns()) {
			ColumnExpression item = (ColumnExpression) c;
			if (item.getKind() != ColumnExpression.Kind.WILDCARD) {
				items.add(item);
				continue;
			}
			// t.* takes only that qualifier's columns. A bare * over a source without columns adds
			// nothing and raises no error.
			String qualifier = item.hasTable() ? item.getTable().getName() : null;
			int before = items.size();
			for (int i = 0; i < source.width(); i++)
				if (qualifier == null || qualifier.equalsIgnoreCase(source.qualifiers.get(i))) {
					ColumnRef ref = new ColumnRef(source.qualifiers.get(i), source.names.get(i));
					items.add(ColumnExpression.builder(ColumnExpression.Kind.COLUMN, ref.getName(), ref.toString()).expression(ref)
							.build());
				}
			if (items.size() == before && qualifier != null)
				throw new SQLException("Unknown table: " + qualifier + ".", "42S02");
		}
		return items;
	}

	/**
	 * The first non-null value decides the type; no rows or only nulls give VARCHAR.
	 */
	private static int typeOfColumn(List<Object[]> rows, int column) {
		for (Object[] row : rows)
			if (row[column] != null)
				return ValueConverter.typeOf(row[column]);
		return Types.VARCHAR;
	}

	/** The values an ORDER BY sorts a row by: a position or alias of the select list, or an expression. */
	private static Object[] orderKeys(List<OrderItem> order, Rows result, Object[] out, EvaluationContext context) throws Exception {
		Object[] keys = new Object[order.size()];
		for (int i = 0; i < keys.length; i++) {
			SqlExpression e = order.get(i).getExpression();
			int index = -1;
			// An integer literal is a 1-based position, so ORDER BY 2 reads out[1], and a value
			// below 1 sorts by the constant itself. An unqualified name is first looked up among
			// the output names and, failing that, evaluated on the source row.
			if (e instanceof SqlExpression.Literal && ((SqlExpression.Literal) e).value instanceof Long)
				index = ((Long) ((SqlExpression.Literal) e).value).intValue() - 1;
			else if (e instanceof ColumnRef && ((ColumnRef) e).getQualifier() == null)
				index = result.find(null, ((ColumnRef) e).getName());
			if (index >= out.length)
				throw new SQLException("ORDER BY position " + (index + 1) + " is not in the select list.", "42000");
			keys[i] = index >= 0 ? out[index] : e.evaluate(context);
		}
		return keys;
	}

	/** Sorts the rows by their keys; nulls come first in ascending order. */
	private static void order(List<Object[]> rows, List<Object[]> keys, List<OrderItem> order) throws SQLException {
		if (order.isEmpty())
			return;
		Integer[] index = new Integer[rows.size()];
		for (int i = 0; i < index.length; i++)
			index[i] = i;
		SQLException[] failure = new SQLException[1];
		// Sorting indices keeps each row paired with its key row. Arrays.sort on objects is
		// stable, so equal keys keep their input order.
		Arrays.sort(index, (a, b) -> {
			for (int k = 0; k < order.size(); k++) {
				Object x = keys.get(a)[k], y = keys.get(b)[k];
				int c;
				try {
					// Nulls compare lowest, so they come first in ascending order and last in
					// descending order, because the negation covers them too.
					c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : ValueConverter.compare(x, y);
				} catch (SQLException e) {
					// The comparator cannot throw a checked exception, so the failure is kept and
					// thrown after the sort; the pair counts as equal meanwhile.
					failure[0] = e;
					return 0;
				}
				if (c != 0)
					return order.get(k).getDirection() == SortDirection.Desc ? -c : c;
			}
			return 0;
		});
		if (failure[0] != null)
			throw failure[0];
		List<Object[]> sorted = new ArrayList<>();
		for (int i : index)
			sorted.add(rows.get(i));
		rows.clear();
		rows.addAll(sorted);
	}

	private static void distinct(List<Object[]> rows) {
		// Rows compare by List.equals over their values; the first copy of each survives, in its
		// place.
		LinkedHashSet<List<Object>> seen = new LinkedHashSet<>();
		for (Object[] row : rows)
			seen.add(Arrays.asList(row));
		rows.clear();
		for (List<Object> row : seen)
			rows.add(row.toArray());
	}

	/** The rows of a FROM item: a table, a derived table or a join. */
	private Rows from(TableRef ref, EvaluationContext outer) throws Exception {
		if (ref.isJoin())
			return join(ref, outer);
		if (ref.getQuery() != null) {
			Rows inner = query(ref.getQuery(), outer);
			Rows rows = new Rows();
			for (int i = 0; i < inner.width(); i++)
				rows.addColumn(ref.getAlias(), inner.names.get(i), inner.types.get(i), inner.tables.get(i));
			rows.rows.addAll(inner.rows);
			return rows;
		}
		return table(ref, null);
	}

	private Rows join(TableRef ref, EvaluationContext outer) throws Exception {
		Rows left = from(ref.getLeft(), outer), right = from(ref.getRight(), outer);
		Rows rows = new Rows();
		for (Rows side : new Rows[] { left, right })
			for (int i = 0; i < side.width(); i++)
				rows.addColumn(side.qualifiers.get(i), side.names.get(i), side.types.get(i), side.tables.get(i));
		if (ref.getJoinKind() == JoinKind.NATURAL)
			throw new SQLException("The NATURAL JOIN has not been given its condition.", "42000");
		SqlExpression condition = ref.getCondition();
		for (Object[] a : left.rows)
			for (Object[] b : right.rows) {
				Object[] row = Arrays.copyOf(a, a.length + b.length);
				System.arraycopy(b, 0, row, a.length, b.length);
				// Every left and right pair is tried. With no condition all pairs are kept;
				// otherwise only the TRUE ones are.
				if (condition == null || Boolean.TRUE.equals(SqlExpression.truth(
						condition.evaluate(new EvaluationContext(this, rows, row, outer, correlationOf(outer))))))
					rows.rows.add(row);
			}
		return rows;
	}

	/**
	 * A table's rows from the operation its script names. When the table is the whole FROM of
	 * {@code select}, the select's {@code input = value} comparisons give the script's inputs, and
	 * its WHERE, ORDER BY and columns go to the query builder; the engine still filters and orders
	 * the rows itself. A script that names no operation gives no rows.
	 */
	private Rows table(TableRef ref, SelectStatement select) throws Exception {
		ProcedureContext call = new ProcedureContext(settings, factory);
		TableConfig config = ConfigParser.loadTableConfig(call, ref.getName());
		String qualifier = ref.getReferenceName();
		// Input values by column name, ignoring case; a later equality on the same column replaces
		// an earlier one.
		Map<String, String> equal = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		List<Condition> conditions = new ArrayList<>();
		for (SqlExpression part : select == null ? List.<SqlExpression>of() : SqlExpression.conjuncts(select.getWhere())) {
			Condition c = Condition.of(part);
			// Comparisons that Condition.of cannot read, or that name another table's qualifier,
			// are not pushed; unqualified ones are.
			if (c == null || (c.getColumn().getQualifier() != null && !c.getColumn().getQualifier().equalsIgnoreCase(qualifier)))
				continue;
			if (c.getComparison() == CompareOperator.EQUAL)
				equal.put(c.getColumn().getName(), c.getValue());
			conditions.add(c);
		}
		// Required inputs must come from an equality in the WHERE.
		for (FieldMapping input : config.getInputs())
			require(config, input, equal.get(input.getName()));
		if (TableConfig.find(config.getInputs(), "Table") != null)
			config = dataTable(call, config, equal.get("Table"));
		List<FieldMapping> columns = new ArrayList<>(config.getFields());
		// Inputs that are not columns become extra columns after the fields; "*" is never one.
		for (FieldMapping input : config.getInputs())
			if (config.getColumn(input.getName()) == null && !input.getName().equals("*"))
				columns.add(input);
		AbstractQueryBuilder query = factory.createQueryBuilder();
		query.setSource(config, SqlEngine::tableNames);
		if (select != null) {
			List<Condition> taken = new ArrayList<>();
			for (Condition c : conditions) {
				// Each condition is tried on a throwaway builder, so one the source refuses leaves
				// no partial state; only the accepted ones are combined.
				AbstractQueryBuilder probe = factory.createQueryBuilder();
				probe.setSource(config, SqlEngine::tableNames);
				if (probe.buildCondition(c, new ArrayList<>(), false))
					taken.add(c);
			}
			Condition all = null;
			for (Condition c : taken)
				all = all == null ? c : new ConditionGroup(LogicalOperator.And, all, c);
			if (all != null)
				query.buildCondition(all, new ArrayList<>(), false);
			pushOrder(select, config, qualifier, query);
		}
		query.getColumns().addAll(columnsRead(select, config, qualifier));
		for (FieldMapping input : config.getInputs())
			if (equal.containsKey(input.getName()))
				call.setInput(input.getName(), equal.get(input.getName()));
		call.setInput("Table", config.getName());
		call.setInput("query", query);
		if (config.getOp() != null) {
			Procedure op = factory.create(config.getOp());
			int before;
			// Paging: the operation runs again while its last run added rows and the newest row
			// holds a rows@next token, which is passed back as the rows@next input.
			do {
				before = call.getRows().size();
				if (before > 0)
					call.setInput("rows@next", call.getRows().get(before - 1).get("rows@next"));
				op.execute(call);
			} while (call.getRows().size() > before && call.getRows().get(call.getRows().size() - 1).get("rows@next") != null);
		}
		Rows rows = new Rows();
		for (FieldMapping f : columns)
			rows.addColumn(qualifier, f.getName(), f.getDataType(), config.getName());
		for (ResultRow r : call.getRows()) {
			Object[] row = new Object[columns.size()];
			for (int i = 0; i < row.length; i++) {
				FieldMapping f = columns.get(i);
				String v = r.get(f.getName());
				if (v == null && f.getProperty("other:internalname") != null)
					v = r.get(f.getProperty("other:internalname"));
				// Extra input columns, and mirror or pseudo columns that the row lacks, take the
				// filtered value, or else the call's input.
				if (v == null && (i >= config.getFields().size() || echoes(f)))
					v = equal.containsKey(f.getName()) ? equal.get(f.getName()) : call.getInput(f.getName());
				// Values arrive as strings and are converted to the column's type.
				row[i] = ValueConverter.convert(v, f.getDataType());
			}
			rows.rows.add(row);
		}
		return rows;
	}

	/**
	 * The table that a script reading other tables (one with a {@code Table} input, as sys_data) is
	 * given: that table's columns, with the script's inputs and operation.
	 */
	private static TableConfig dataTable(ProcedureContext call, TableConfig script, String name) throws TaskException {
		TableConfig data = ConfigParser.loadTableConfig(call, name);
		// Named after the data table, with its fields, then its inputs followed by the script's
		// inputs, and the script's operation.
		TableConfig config = new TableConfig(data.getName());
		config.setOp(script.getOp());
		config.getFields().addAll(data.getFields());
		config.getInputs().addAll(data.getInputs());
		config.getInputs().addAll(script.getInputs());
		return config;
	}

	/** Refuses a call without a value for an input that the script requires. */
	private static void require(TableConfig script, FieldMapping input, Object value) throws SQLException {
		// Only a missing value fails; an input without the required property is optional.
		if (PropertyUtils.toBoolean(input.getProperty("required"), false) && value == null)
			throw new SQLException(input.getName() + " is required by " + script.getName() + ".", "42000");
	}

	/** Whether a column gives back the value it is filtered on: a mirror or pseudo column. */
	private static boolean echoes(FieldMapping f) {
		return PropertyUtils.toBoolean(f.getProperty("other:mirror"), false) || PropertyUtils.toBoolean(f.getProperty("IsPseudoColumn"), false);
	}

	/** Hands the ORDER BY to the query builder when each item is a column of the table that the source knows. */
	private static void pushOrder(SelectStatement select, TableConfig config, String qualifier, AbstractQueryBuilder query) throws Exception {
		for (OrderItem item : select.getOrderBy()) {
			ColumnRef c = item.getColumnRef();
			// All or nothing: a single item that is not a known column of this table with an
			// internal name keeps the whole ORDER BY in the engine.
			if (c == null || (c.getQualifier() != null && !c.getQualifier().equalsIgnoreCase(qualifier)) || config.getColumn(c.getName()) == null
					|| config.getColumn(c.getName()).getProperty("other:internalname") == null)
				return;
		}
		for (OrderItem item : select.getOrderBy())
			query.appendOrder(item);
	}

	/**
	 * The columns a query reads from the table: those it names, or all of them for {@code *} and for
	 * a table that is not the query's whole FROM ({@code select} null); columns the engine fills itself
	 * are left out, names the table lacks are kept for the source to refuse.
	 */
	private static List<ColumnRef> columnsRead(SelectStatement select, TableConfig config, String qualifier) {
		List<ColumnRef> named = new ArrayList<>();
		boolean all = select == null;
		// A null select reads everything, so its select list, WHERE and ORDER BY are never walked.
		for (SelectColumn c : all ? new ItemList<SelectColumn>() : select.getColumns()) {
			ColumnExpression item = (ColumnExpression) c;
			if (item.getKind() == ColumnExpression.Kind.WILDCARD)
				all = true;
			else
				SqlExpression.columns(item.getExpression(), named);
		}
		if (!all && select.getWhere() != null)
			SqlExpression.columns(select.getWhere(), named);
		for (OrderItem item : all ? new ArrayList<OrderItem>() : select.getOrderBy())
			SqlExpression.columns(item.getExpression(), named);
		List<ColumnRef> read = new ArrayList<>();
		LinkedHashSet<String> seen = new LinkedHashSet<>();
		for (ColumnRef c : named) {
			FieldMapping f = config.getColumn(c.getName());
			// named is empty when select is null, so select is never null here. Select aliases and
			// inputs are not table columns.
			boolean alias = f == null && select.getColumns().stream().anyMatch(i -> c.getName().equalsIgnoreCase(((ColumnExpression) i).getAlias()));
			boolean input = f == null && TableConfig.find(config.getInputs(), c.getName()) != null;
			// Duplicates are dropped ignoring case, and the qualifier is removed.
			if ((c.getQualifier() == null || c.getQualifier().equalsIgnoreCase(qualifier)) && !alias && !input && (f == null || !echoes(f))
					&& seen.add(c.getName().toLowerCase()))
				read.add(new ColumnRef(null, c.getName()));
		}
		// A query that names no column of the table still reads all of its columns.
		if (all || read.isEmpty()) {
			read.clear();
			for (FieldMapping f : config.getFields())
				if (!echoes(f))
					read.add(new ColumnRef(null, f.getName()));
		}
		return read;
	}

	/** The names of the tables and views that the scripts describe. */
	static ItemList<NameRef> tableNames() throws QueryBuilderException {
		ItemList<NameRef> names = new ItemList<>();
		try {
			// Each property ending in .RSD names a table: orders.RSD gives orders.
			for (String name : TallyReportRegistry.getDefault().getPropertyNames())
				if (name.endsWith(".RSD"))
					names.add(new NameRef(name.substring(0, name.length() - 4)));
		} catch (TallyException e) {
			throw new QueryBuilderException(e.getMessage());
		}
		return names;
	}

	/** Runs a procedure: its inputs from the statement, the script's defaults, then its rows under the script's outputs. */
	private Rows call(ExecStatement exec) throws Exception {
		TableConfig procedure = ConfigParser.loadProcedure(exec.getProcedure());
		if (procedure == null)
			throw new SQLException("Procedure not found: " + exec.getProcedure() + ".", "42000");
		ProcedureContext call = new ProcedureContext(settings, factory);
		for (int i = 0; i < exec.getNames().size(); i++) {
			FieldMapping input = TableConfig.find(procedure.getInputs(), exec.getNames().get(i));
			if (input == null)
				throw new SQLException(exec.getNames().get(i) + " is not an input of " + procedure.getName() + ".", "42000");
			Object value = exec.getValues().get(i).evaluate(new EvaluationContext(this, null, null, null, new boolean[1]));
			// Inputs marked streamoutput are stored under a "stream:" prefix.
			call.setInput((PropertyUtils.toBoolean(input.getProperty("streamoutput"), false) ? "stream:" : "") + input.getName(), value);
		}
		for (FieldMapping input : procedure.getInputs()) {
			String name = (PropertyUtils.toBoolean(input.getProperty("streamoutput"), false) ? "stream:" : "") + input.getName();
			// A default fills only an input the statement left unset, and the required check runs
			// after it.
			if (call.getObject(name) == null && input.getProperty("default") != null)
				call.setInput(name, input.getProperty("default"));
			require(procedure, input, call.getObject(name));
		}
		// The script's fixed values are set after the statement's inputs and the defaults.
		procedure.getValues().forEach(call::setInput);
		factory.create(procedure.getOp()).execute(call);
		Rows rows = new Rows();
		for (FieldMapping output : procedure.getOutputs())
			rows.addColumn(null, output.getName(), output.getDataType(), null);
		for (ResultRow r : call.getRows()) {
			Object[] row = new Object[rows.width()];
			for (int i = 0; i < row.length; i++)
				row[i] = ValueConverter.convert(r.get(rows.names.get(i)), rows.types.get(i));
			rows.rows.add(row);
		}
		return rows;
	}
}
