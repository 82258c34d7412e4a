package BelviVo;

/**
 * The optimizer rules.
 */
enum TransformType {
	/**
	 * One rule for each join form named here, then the rules on criteria and columns.
	 */
	ImplicitCommaJoin, ImplicitCrossJoin, ImplicitNaturalJoin, ImplicitInnerJoin, Criteria, CriteriaWithSubQuery,
	RemoveDistinctIfColumnUnique, MinimizeIsnullKeyColumn
}
