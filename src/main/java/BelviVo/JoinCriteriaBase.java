package BelviVo;

import java.util.List;

/**
 * Provides a base layer for JOIN criteria extractors.
 */
abstract class JoinCriteriaBase {
    protected final TransformType type;
    protected final QueryOptions options;
    protected final List<Exception> errors;

    /**
     * Initializes a criteria extractor of a specified `type` with the given `options`.
     * @param type A member of `TransformType`.
     * @param options Query options.
     * @param errors A collection that receives errors.
     */
    protected JoinCriteriaBase(TransformType type, QueryOptions options, List<Exception> errors) {
        this.type = type;
        this.options = options;
        this.errors = errors;
    }

    /**
     * Extracts criteria from a potentially joinable `node`.
     * @param node Statement to process.
     */
    public void apply(SqlStatement node) {
        // Statements that do not match are skipped without calling visit.
        if (!matches(node)) {
            return;
        }
        visit(node, VisitContext.of(node));
    }

    public abstract void visit(SqlStatement stmt, VisitContext context);

    protected abstract boolean matches(SqlStatement node);

    /**
     * True only for a SelectStatement that has at least one item and a non-null source.
     */
    protected static boolean hasItems(SqlStatement node) {
        if (!(node instanceof SelectStatement)) {
            return false;
        }
        boolean contains = true;
        if (node.getItems().size() == 0) {
            contains = false;
        }
        if (node.getSource() == null) {
            contains = false;
        }
        return contains;
    }

    protected static boolean hasSubquery(SqlStatement node) {
        boolean isSubquery = node instanceof SubqueryNode || node instanceof DerivedTableNode || node instanceof ExistsNode;
        if (!isSubquery) {
            return false;
        }
        // An ExistsNode counts as valid even with no items, but it still needs a source.
        boolean containsItems = node.getItems().size() != 0 || (node instanceof ExistsNode);
        return containsItems && node.getSource() != null;
    }

    public TransformType getType() {
        return type;
    }
}
