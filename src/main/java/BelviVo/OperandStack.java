package BelviVo;

import java.io.ByteArrayOutputStream;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;

/**
 * The prepared statements of a client session by id, with what the prepared-statement commands keep
 * for their parameters (operands): the types last bound and the long data sent.
 */
final class OperandStack {
	/** A prepared statement and its parameters. */
	static final class Entry {
		final PreparedStatement statement;
		final int parameterCount;
		int[] types;
		final Map<Integer, ByteArrayOutputStream> longData = new HashMap<>();

		Entry(PreparedStatement statement, int parameterCount) {
			this.statement = statement;
			this.parameterCount = parameterCount;
			types = new int[parameterCount];
		}
	}

	private final Map<Integer, Entry> entries = new HashMap<>();
	private int lastId;

	/** Keeps the statement; gives its id. */
	int push(PreparedStatement statement, int parameterCount) {
		entries.put(++lastId, new Entry(statement, parameterCount));
		return lastId;
	}

	/** The statement of the id, or null. */
	Entry get(int id) {
		return entries.get(id);
	}

	Entry remove(int id) {
		return entries.remove(id);
	}
}
