package BelviVo;

/**
 * The comparison of a filter condition.
 */
enum CompareOperator {
	EQUAL("="), NOT_EQUAL("<>"), BIGGER(">"), BIGGER_EQUAL(">="), SMALLER("<"), SMALLER_EQUAL("<="), LIKE("LIKE");

	final String symbol;

	CompareOperator(String symbol) {
		this.symbol = symbol;
	}

	/** The operator that SQL writes as {@code symbol}, or null. */
	static CompareOperator of(String symbol) {
		for (CompareOperator op : values())
			if (op.symbol.equalsIgnoreCase(symbol) || (op == NOT_EQUAL && symbol.equals("!=")))
				return op;
		return null;
	}
}
