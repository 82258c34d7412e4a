package BelviVo;

/**
 * An item of a select list.
 */
abstract class SelectColumn {
	/** The subquery that gives this item's value, or null. */
	abstract SubqueryNode getSubquery();
}
