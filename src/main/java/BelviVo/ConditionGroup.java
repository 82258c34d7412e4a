/*
 * Joins two conditions, each possibly a group itself, into a tree of filters.
 */
package BelviVo;

/**
 * Two conditions joined by AND or OR.
 */
class ConditionGroup extends Condition {
	private final LogicalOperator operator;
	private final Condition left, right;

	ConditionGroup(LogicalOperator operator, Condition left, Condition right) {
		// Inherited column, comparison and value are null for a group.
		super(null, null, null);
		this.operator = operator;
		this.left = left;
		this.right = right;
	}

	LogicalOperator getOperator() {
		return operator;
	}

	Condition getLeft() {
		return left;
	}

	Condition getRight() {
		return right;
	}
}
