package BelviVo;

import java.util.List;

/**
 * Handler for join criteria of the CriteriaWithSubQuery type.
 * 
 * Matching nodes are written by a SubQueryCriteriaWriter.
 */
final class SubQueryCriteriaHandler extends JoinCriteriaBase {

	/**
	 * Constructs a new SubQueryCriteriaHandler instance
	 * with the CriteriaWithSubQuery criteria type.
	 * 
	 * @param options The query options
	 * @param errors List to collect exceptions generated during processing
	 */
	public SubQueryCriteriaHandler(QueryOptions options, List<Exception> errors) {
		// The criteria type is fixed, so an instance of this class only handles
		// CriteriaWithSubQuery.
		super(TransformType.CriteriaWithSubQuery, options, errors);
	}

	/**
	 * Writes the join criteria node using a SubQueryCriteriaWriter
	 * configured for sub-query criteria.
	 * 
	 * @param node The join criteria node to process
	 * @param context The tables of the statement
	 */
	@Override
	public void visit(SqlStatement node, VisitContext context) {
		// The node is cast to JoinCriteriaNode; matches decides which nodes reach this point. A
		// new writer is created for each visit.
		new SubQueryCriteriaWriter(TransformType.CriteriaWithSubQuery, null, errors)
				.write((JoinCriteriaNode) node, options, context);
	}

	/**
	 * Determines if this handler should process the provided node.
	 * 
	 * @param node The node to evaluate
	 * @return the result of hasItems for the node
	 */
	@Override
	protected boolean matches(SqlStatement node) {
		// A node without items is not processed.
		return hasItems(node);
	}
}
