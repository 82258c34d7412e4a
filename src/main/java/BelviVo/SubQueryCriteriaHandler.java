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
	 * @param context The rendering context
	 * @param warnings List to collect exceptions generated during processing
	 */
	public SubQueryCriteriaHandler(QueryOptions context, List<Exception> warnings) {
		super(TransformType.CriteriaWithSubQuery, context, warnings);
	}

	/**
	 * Writes the join criteria node using a SubQueryCriteriaWriter
	 * configured for sub-query criteria.
	 * 
	 * @param node The join criteria node to process
	 * @param formatter The output formatter for writing the processed results
	 */
	@Override
	public void visit(SqlStatement node, VisitContext formatter) {
		new SubQueryCriteriaWriter(TransformType.CriteriaWithSubQuery, null, errors)
				.write((JoinCriteriaNode) node, options, formatter);
	}

	/**
	 * Determines if this handler should process the provided node.
	 * 
	 * @param node The node to evaluate
	 * @return the result of hasItems for the node
	 */
	@Override
	protected boolean matches(SqlStatement node) {
		return this.hasItems(node);
	}
}
