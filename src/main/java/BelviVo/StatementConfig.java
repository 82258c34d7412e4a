package BelviVo;

/**
 * The statement that a statement visitor is in.
 */
final class StatementConfig {
}
