package BelviVo;

/**
 * The rules that a statement visitor runs among.
 */
final class RuleContext {
}
