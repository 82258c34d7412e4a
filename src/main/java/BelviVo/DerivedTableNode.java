package BelviVo;

/**
 * A SELECT in a FROM clause.
 */
class DerivedTableNode extends SelectStatement {
	DerivedTableNode(ParserSettings settings) {
		super(settings);
	}
}
