package BelviVo;

import java.util.ArrayList;
import java.util.List;

/**
 * A statement that gives rows: a SELECT or a UNION, with its ORDER BY.
 */
abstract class SelectableStatement extends SqlStatement {
	private List<OrderItem> orderBy = new ArrayList<>();

	protected SelectableStatement(ParserSettings settings) {
		super(settings);
	}

	List<OrderItem> getOrderBy() {
		return orderBy;
	}

	@Override
	public abstract void writeTo(StatementWriter out);

	protected void writeOrderBy(StatementWriter out) {
		for (int i = 0; i < orderBy.size(); i++) {
			out.write(i == 0 ? " ORDER BY " : ", ").write(orderBy.get(i).getExpression());
			if (orderBy.get(i).getDirection() == SortDirection.Desc)
				out.write(" DESC");
		}
	}
}
