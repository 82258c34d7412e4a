package BelviVo;

import java.util.ArrayList;

/**
 * Hands the WHERE and ORDER BY of a query on one table to the data source: each comparison goes
 * to {@link #appendFilter}, each order item to {@link #appendOrder}; what they refuse the engine
 * applies to the rows itself.
 */
public abstract class AbstractQueryBuilder {
	/** The tables in the catalog. */
	protected TableCatalog catalog;
	/** The name of the table queried. */
	protected String sourceName;
	/** Gives a column's script attributes. */
	protected ColumnResolver columnResolver;
	private final ItemList<ColumnRef> columns = new ItemList<>();

	/** The columns of a table, looked up by the columns that a query names. */
	interface ColumnResolver {
		FieldMapping resolve(ColumnRef column);
	}

	/** The names of the tables a connection can read. */
	interface TableCatalog {
		ItemList<NameRef> listAll() throws QueryBuilderException;
	}

	void setSource(TableConfig table, TableCatalog catalog) {
		this.sourceName = table.getName();
		this.catalog = catalog;
		// A column that the table does not configure still resolves, to a plain mapping of its own
		// name, so resolve never returns null.
		this.columnResolver = column -> {
			FieldMapping f = table.getColumn(column.getName());
			return f != null ? f : new FieldMapping(column.getName());
		};
	}

	/** The columns to read from the source. */
	ItemList<ColumnRef> getColumns() {
		return columns;
	}

	/** Hands a comparison to {@link #appendFilter}; true when the source takes it. */
	public boolean buildCondition(Condition condition, ArrayList<ColumnRef> columns, boolean ignoreExtraFilters) throws QueryBuilderException {
		FilterExpression column = new FilterExpression(condition.getColumn(), columnResolver.resolve(condition.getColumn()),
				condition.getColumn().getName());
		boolean taken = appendFilter(condition.getComparison(), column, new FilterExpression(null, null, condition.getValue()),
				ignoreExtraFilters);
		// Only the columns of comparisons the source takes are read from it; a refused comparison
		// is left to the engine and adds nothing here.
		if (taken)
			columns.add(condition.getColumn());
		return taken;
	}

	/** Loads the catalog's table names for later lookups. */
	public abstract String loadCache() throws QueryBuilderException;

	/**
	 * Returns true when the source takes the comparison, false to leave it to the engine.
	 */
	public abstract boolean appendFilter(CompareOperator operator, FilterExpression column, FilterExpression value, boolean ignoreAggregates)
			throws QueryBuilderException;

	public abstract boolean appendOrder(OrderItem order) throws QueryBuilderException;
}
