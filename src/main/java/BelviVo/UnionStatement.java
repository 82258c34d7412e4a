/*
 * Holds two selectable statements and the ALL flag, and writes them joined by UNION or UNION ALL.
 */
package BelviVo;

/**
 * first UNION [ALL] second.
 */
class UnionStatement extends SelectableStatement {
	private final SelectableStatement first, second;
	private final boolean all;

	UnionStatement(ParserSettings settings, SelectableStatement first, SelectableStatement second, boolean all) {
		super(settings);
		this.first = first;
		this.second = second;
		this.all = all;
	}

	SelectableStatement getFirst() {
		return first;
	}

	SelectableStatement getSecond() {
		return second;
	}

	boolean isAll() {
		return all;
	}

	@Override
	public void writeTo(StatementWriter out) {
		first.writeTo(out);
		out.write(all ? " UNION ALL " : " UNION ");
		second.writeTo(out);
		// The ORDER BY is written after the second statement, so it sorts the combined result
		// rather than the second part alone.
		writeOrderBy(out);
	}
}
