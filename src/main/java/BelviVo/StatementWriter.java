package BelviVo;

import java.util.List;

/**
 * Writes statements and expressions back as SQL text.
 */
class StatementWriter {
	private final StringBuilder text = new StringBuilder();

	StatementWriter write(String s) {
		text.append(s);
		return this;
	}

	StatementWriter write(SqlExpression e) {
		e.writeTo(this);
		return this;
	}

	/** Writes a select-list item: its expression and alias. */
	StatementWriter write(ColumnExpression column) {
		if (column.getExpression() != null)
			write(column.getExpression());
		else if (column.getTable() != null && column.getKind() == ColumnExpression.Kind.COLUMN)
			writeName(column.getTable().getReferenceName()).write(".").writeName(column.getName());
		else
			write(column.getText());
		if (column.hasAlias())
			write(" AS ").writeName(column.getAlias());
		return this;
	}

	StatementWriter writeList(List<SqlExpression> items) {
		for (int i = 0; i < items.size(); i++) {
			if (i > 0)
				write(", ");
			write(items.get(i));
		}
		return this;
	}

	/** Writes a name, in brackets when it is not a plain word. */
	StatementWriter writeName(String name) {
		return write(name.matches("[A-Za-z_][A-Za-z0-9_]*") ? name : "[" + name.replace("]", "]]") + "]");
	}

	StatementWriter writeValue(Object value) {
		if (value == null)
			return write("NULL");
		if (value instanceof Number || value instanceof Boolean)
			return write(value.toString());
		return write("'" + value.toString().replace("'", "''") + "'");
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
