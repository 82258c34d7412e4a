package BelviVo;

/**
 * The query that a statement visitor rewrites.
 */
final class QueryContext {
}
