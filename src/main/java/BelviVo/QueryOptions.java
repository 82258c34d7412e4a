package BelviVo;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * What the optimizer rules know of the tables: the columns of each, and which are unique or keys.
 */
final class QueryOptions {
	/** The columns of a table. */
	interface TableColumns {
		List<String> of(String table) throws Exception;
	}

	private final Set<String> unique = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
	private final Set<String> keys = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
	TableColumns columns = table -> List.of();

	QueryOptions unique(String table, String column) {
		unique.add(table + "." + column);
		return this;
	}

	QueryOptions key(String table, String column) {
		keys.add(table + "." + column);
		return this;
	}

	/** Whether no two rows of the table have the same value in the column; a key is unique. */
	boolean isUnique(String table, String column) {
		return unique.contains(table + "." + column) || isKey(table, column);
	}

	/** Whether the column is a key of the table, which is never null. */
	boolean isKey(String table, String column) {
		return keys.contains(table + "." + column);
	}
}
