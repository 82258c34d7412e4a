package BelviVo;

import java.util.List;

/**
 * Rewrites the criteria of a matching statement; failures are collected in the error list.
 */
final class CriteriaVisitor extends JoinCriteriaBase {
    public CriteriaVisitor(QueryOptions options, List<Exception> errors) {
        super(TransformType.Criteria, options, errors);
    }

    /**
     * A rewrite failure is added to the shared errors list instead of being thrown to the caller.
     */
    @Override
    public void visit(SqlStatement node, VisitContext context) {
        CriteriaStatement criteria = new  CriteriaStatement(node);
        try {
            new CriteriaRewriter().rewrite(criteria);
        }
        catch(Exception ex) {
            errors.add(ex);
        }
    }

    @Override
    protected boolean matches(SqlStatement node) {
        return hasItems(node);
    }
}
