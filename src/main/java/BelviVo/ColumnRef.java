package BelviVo;

/**
 * A column named in an expression, with the table name or alias that qualifies it, if any.
 */
class ColumnRef extends SqlExpression {
	private final String qualifier;
	private final String name;

	ColumnRef(String qualifier, String name) {
		this.qualifier = qualifier;
		this.name = name;
	}

	String getQualifier() {
		return qualifier;
	}

	String getName() {
		return name;
	}

	@Override
	Object evaluate(EvaluationContext context) throws Exception {
		return context.value(qualifier, name);
	}

	@Override
	void writeTo(StatementWriter out) {
		if (qualifier != null)
			out.writeName(qualifier).write(".");
		out.writeName(name);
	}
}
