package BelviVo;

/**
 * A column of a statement: a select-list item or a column of a table, with the table it is
 * bound to and, for a column read through a derived table, the column it refers to.
 */
class ColumnExpression extends SelectColumn {
	enum Kind { COLUMN, EXPRESSION, WILDCARD }

	private final Kind kind;
	private final String name;
	private final String text;
	private String alias;
	private TableRef table;
	private ColumnExpression target;
	private int dataType;
	private String format;
	private String collation;
	private String defaultValue;
	private SqlExpression expression;

	private ColumnExpression(Kind kind, String name, String text) {
		this.kind = kind;
		this.name = name;
		this.text = text;
	}

	static Builder builder(Kind kind, String name, String text) {
		return new Builder(new ColumnExpression(kind, name, text));
	}

	Kind getKind() {
		return kind;
	}

	String getName() {
		return name;
	}

	String getText() {
		return text;
	}

	String getAlias() {
		return alias;
	}

	boolean hasAlias() {
		return alias != null;
	}

	/** The name the column has in the result. */
	String getOutputName() {
		return alias != null ? alias : name;
	}

	TableRef getTable() {
		return table;
	}

	boolean hasTable() {
		return table != null;
	}

	ColumnExpression getTarget() {
		return target;
	}

	boolean isReference() {
		return target != null;
	}

	int getDataType() {
		return dataType;
	}

	String getFormat() {
		return format;
	}

	String getCollation() {
		return collation;
	}

	String getDefaultValue() {
		return defaultValue;
	}

	/** The expression that gives the value, as parsed. */
	SqlExpression getExpression() {
		return expression;
	}

	@Override
	SubqueryNode getSubquery() {
		return expression instanceof SqlExpression.Scalar ? ((SqlExpression.Scalar) expression).query : null;
	}

	static final class Builder {
		private final ColumnExpression column;

		private Builder(ColumnExpression column) {
			this.column = column;
		}

		Builder alias(String alias) {
			column.alias = alias;
			return this;
		}

		Builder table(TableRef table) {
			column.table = table;
			return this;
		}

		Builder target(ColumnExpression target) {
			column.target = target;
			return this;
		}

		Builder dataType(int dataType) {
			column.dataType = dataType;
			return this;
		}

		Builder format(String format) {
			column.format = format;
			return this;
		}

		Builder collation(String collation) {
			column.collation = collation;
			return this;
		}

		Builder defaultValue(String defaultValue) {
			column.defaultValue = defaultValue;
			return this;
		}

		Builder expression(SqlExpression expression) {
			column.expression = expression;
			return this;
		}

		ColumnExpression build() {
			return column;
		}
	}
}
