package BelviVo;

/**
 * A schema change of an ALTER TABLE statement and the items it applies to.
 */
abstract class SchemaOperation {
	enum OperationType { ADD_COLUMN, ADD_FOREIGN_KEY }

	private final OperationType type;
	private final ItemList<OperationItem> items;
	private final boolean forTable, ifNotExists, cascade;

	protected SchemaOperation(OperationType type, ItemList<OperationItem> items, boolean forTable, boolean ifNotExists, boolean cascade) {
		this.type = type;
		this.items = items;
		this.forTable = forTable;
		this.ifNotExists = ifNotExists;
		this.cascade = cascade;
	}
}
