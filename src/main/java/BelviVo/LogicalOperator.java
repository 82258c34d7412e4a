package BelviVo;

/**
 * How a condition group joins its two sides.
 */
enum LogicalOperator {
	And, Or
}
