package BelviVo;

/** Base of the parse tree nodes. */
abstract class BaseNode {
}
