package BelviVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The tables of the FROM clause of the statement that a rule visits.
 */
final class VisitContext {
	private final List<TableRef> tables;

	private VisitContext(List<TableRef> tables) {
		this.tables = tables;
	}

	static VisitContext of(SqlStatement node) {
		return new VisitContext(tables(node.getSource()));
	}

	/** The tables and derived tables below a FROM item. */
	static List<TableRef> tables(TableRef ref) {
		List<TableRef> list = new ArrayList<>();
		if (ref != null && ref.isJoin()) {
			list.addAll(tables(ref.getLeft()));
			list.addAll(tables(ref.getRight()));
		} else if (ref != null) {
			list.add(ref);
		}
		return list;
	}

	List<TableRef> getTables() {
		return tables;
	}

	/** The table that the qualifier names, or without one the only table; null when there is none. */
	TableRef find(String qualifier) {
		return find(tables, qualifier);
	}

	static TableRef find(List<TableRef> tables, String qualifier) {
		if (qualifier == null)
			return tables.size() == 1 ? tables.get(0) : null;
		for (TableRef t : tables)
			if (qualifier.equalsIgnoreCase(t.getReferenceName()))
				return t;
		return null;
	}
}
