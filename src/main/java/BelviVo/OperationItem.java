package BelviVo;

/**
 * An item that a schema operation applies to, such as a column definition.
 */
class OperationItem {
}
