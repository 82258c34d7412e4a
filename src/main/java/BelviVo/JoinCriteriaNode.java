package BelviVo;

/**
 * A statement with joins and criteria, whose join criteria a rule may move into its WHERE.
 */
interface JoinCriteriaNode {
	TableRef getSource();

	SqlExpression getWhere();

	void setWhere(SqlExpression where);

	/** The subqueries in the statement's expressions. */
	ItemList<SubqueryNode> getSubqueries();
}
