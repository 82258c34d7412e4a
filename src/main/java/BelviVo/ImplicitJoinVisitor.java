package BelviVo;

import java.util.List;

/**
 * Builds a JOIN clause of the kind given by the transform type.
 */
final class ImplicitJoinVisitor extends JoinCriteriaBase {
    public ImplicitJoinVisitor(TransformType type, QueryOptions options, List<Exception> errors) {
        super(type, options, errors);
    }

    @Override
    public void visit(SqlStatement node, VisitContext context) {
        JoinExtractor extractor = null;
        // Only a cross join is built without a JoinConditionFinder; natural, comma and inner joins
        // each get one.
        if (TransformType.ImplicitCrossJoin == type) {
            extractor = new JoinExtractor(null, errors, JoinKind.CROSS);
        } else if (TransformType.ImplicitNaturalJoin == type) {
            extractor = new JoinExtractor(new JoinConditionFinder(null, errors), errors, JoinKind.NATURAL);
        } else if (TransformType.ImplicitCommaJoin == type) {
            extractor = new JoinExtractor(new JoinConditionFinder(null, errors), errors, JoinKind.COMMA);
        } else if (TransformType.ImplicitInnerJoin == type) {
            extractor = new JoinExtractor(new JoinConditionFinder(null, errors), errors, JoinKind.INNER);
        }

        // Any other transform type leaves the statement untouched.
        if (extractor == null) {
            return;
        }

        // When reached through apply, matches has already confirmed the node is a SelectStatement.
        extractor.extract((SelectStatement) node, options, context);
    }

    @Override
    protected boolean matches(SqlStatement node) {
        return hasItems(node);
    }
}
