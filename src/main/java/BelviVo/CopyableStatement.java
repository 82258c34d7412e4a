package BelviVo;

final class CopyableStatement extends SqlStatement {

	public CopyableStatement(Tokenizer statementPartsList, ParserSettings config) throws Exception {
		super(config);
		statementPartsList.reset();
		ColumnExpression t = ParserUtils.parseColumn(statementPartsList);
		expression = ColumnExpression.builder(t.getKind(), t.getName(), t.getText())
			.build();
		expressionText = expression.getText();
	}

	private CopyableStatement() {
		super(null);
	}

	@Override
	public void writeTo(StatementWriter out) throws Exception {
		out.write(expression);
	}

	@Override
	public Object clone() {
		CopyableStatement noImpl2 = new CopyableStatement();
		noImpl2.copyFrom(this);
		return noImpl2;
	}

	@Override
	protected void copyFrom(SqlStatement noImpl) {
		super.copyFrom(noImpl);
	}

}
