package BelviVo;

/**
 * A SELECT inside an expression, with a back reference to the statement that holds it.
 */
class SubqueryNode extends SelectStatement {
	private final SelectStatement[] references;

	SubqueryNode(ParserSettings settings, SelectStatement outer) {
		super(settings);
		references = new SelectStatement[] { outer };
	}

	SelectStatement[] getReferences() {
		return references;
	}
}
