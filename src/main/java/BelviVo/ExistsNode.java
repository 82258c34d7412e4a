package BelviVo;

/**
 * The SELECT of an EXISTS predicate.
 */
class ExistsNode extends SubqueryNode {
	ExistsNode(ParserSettings settings, SelectStatement outer) {
		super(settings, outer);
	}
}
