/*
 * A SQL statement made of a single column expression, parsed from the start of the token stream,
 * written out as that expression and copied through clone.
 */
package BelviVo;

final class CopyableStatement extends SqlStatement {

	public CopyableStatement(Tokenizer tokens, ParserSettings settings) throws Exception {
		super(settings);
		// Rewinds the tokenizer so the column is parsed from the first token, however far earlier
		// code read.
		tokens.reset();
		ColumnExpression column = ParserUtils.parseColumn(tokens);
		// Rebuilds the parsed column from only its kind, name and text, so no other attribute of
		// it is kept.
		expression = ColumnExpression.builder(column.getKind(), column.getName(), column.getText())
			.build();
		expressionText = expression.getText();
	}

	/**
	 * Used only by clone, which then fills the fields through copyFrom.
	 */
	private CopyableStatement() {
		super(null);
	}

	@Override
	public void writeTo(StatementWriter out) throws Exception {
		out.write(expression);
	}

	@Override
	public Object clone() {
		CopyableStatement copy = new CopyableStatement();
		copy.copyFrom(this);
		return copy;
	}

	@Override
	protected void copyFrom(SqlStatement other) {
		super.copyFrom(other);
	}

}
