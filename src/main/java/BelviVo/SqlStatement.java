package BelviVo;

/**
 * A parsed SQL statement.
 */
abstract class SqlStatement implements Cloneable {
	/** Flag of a statement that reads tables; a procedure call lacks it. */
	static final int QUERY = 4;

	protected final ParserSettings settings;
	protected ColumnExpression expression;
	protected String expressionText;

	protected SqlStatement(ParserSettings settings) {
		this.settings = settings;
	}

	/** The items that the statement selects. */
	ItemList<SelectColumn> getItems() {
		return new ItemList<>();
	}

	/** The FROM clause, or null. */
	TableRef getSource() {
		return null;
	}

	int getFlags() {
		return QUERY;
	}

	public abstract void writeTo(StatementWriter out) throws Exception;

	/** Lets the visitor visit this statement. */
	void accept(StatementVisitor visitor) throws Exception {
		visitor.visitStatement(this, new QueryContext(), new StatementConfig());
	}

	protected void copyFrom(SqlStatement other) {
		expression = other.expression;
		expressionText = other.expressionText;
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The statement as SQL text. */
	@Override
	public String toString() {
		StatementWriter out = new StatementWriter();
		try {
			writeTo(out);
		} catch (Exception e) {
			out.write("?");
		}
		return out.toString();
	}
}
