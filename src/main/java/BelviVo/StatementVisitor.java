package BelviVo;

import java.util.List;

/**
 * Base of the visitors that rewrite a statement and the statements within it. A visitor made
 * from another works with its options; the hooks do nothing unless a visitor overrides them.
 */
class StatementVisitor {
	protected final QueryOptions settings;
	protected final List<Exception> errors;

	StatementVisitor(QueryOptions settings, List<Exception> errors) {
		this.settings = settings;
		this.errors = errors;
	}

	protected StatementVisitor(StatementVisitor parent, List<Exception> errors) {
		this(parent.settings, errors);
	}

	/** Visits a statement of the query. */
	public void visitStatement(SqlStatement statement, QueryContext context, StatementConfig config) throws Exception {
	}

	/** Lets go of the subqueries of a select once the rules are done with them. */
	public void clearSubqueryRefs(SelectStatement statement, RuleContext rules, QueryContext context) throws Exception {
	}
}
