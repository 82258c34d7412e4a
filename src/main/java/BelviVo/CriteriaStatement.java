package BelviVo;

/**
 * The criteria (the WHERE) of a select, for a rule to read and rewrite.
 */
class CriteriaStatement {
	protected final SelectStatement statement;

	CriteriaStatement(SqlStatement statement) {
		this.statement = (SelectStatement) statement;
	}

	SqlExpression getCriteria() {
		return statement.getWhere();
	}

	void setCriteria(SqlExpression criteria) {
		statement.setWhere(criteria);
	}
}
