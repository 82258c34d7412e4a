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
	public SubQueryCriteriaHandler(RenderContext context, List<Exception> warnings) {
		super(CriteriaType.CriteriaWithSubQuery, context, warnings);
	}

	/**
	 * Writes the join criteria node using a SubQueryCriteriaWriter
	 * configured for sub-query criteria.
	 * 
	 * @param node The join criteria node to process
	 * @param formatter The output formatter for writing the processed results
	 */
	@Override
	public void visit(QueryNode node, OutputFormatter formatter) {
		new SubQueryCriteriaWriter(CriteriaType.CriteriaWithSubQuery, null, warnings)
				.write((JoinCriteriaNode) node, context, formatter);
	}

	/**
	 * Determines if this handler should process the provided node.
	 * 
	 * @param node The node to evaluate
	 * @return the result of hasItems for the node
	 */
	@Override
	protected boolean matches(QueryNode node) {
		return this.hasItems(node);
	}
}
