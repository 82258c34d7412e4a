package BelviVo;

/**
 * Binds a column to a table: the copy of the column that reads {@code source}, the column of that
 * table, which is null for a table that is not a derived one.
 */
final class ColumnBinder {

	private ColumnBinder() {
	}

	static ColumnExpression bind(ColumnExpression column, ColumnExpression source, String name, String schema, String catalog, String alias) {
		return ColumnExpression.builder(column.getKind(), column.getName(), column.getText()).alias(column.getAlias())
				.table(new TableRef(name, schema, catalog, alias, source)).target(column.getTarget())
				.dataType(column.getDataType() == 0 && source != null ? source.getDataType() : column.getDataType())
				.format(column.getFormat()).collation(column.getCollation()).defaultValue(column.getDefaultValue())
				.expression(column.getExpression()).build();
	}
}
