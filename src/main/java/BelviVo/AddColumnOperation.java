package BelviVo;

public final class AddColumnOperation extends SchemaOperation {
	public AddColumnOperation(ItemList<OperationItem> specification, boolean ifNotExists, boolean forTable) {
		// Base order is forTable then ifNotExists, the reverse of this constructor's; the last
		// flag is fixed false.
		super(OperationType.ADD_COLUMN, specification, forTable, ifNotExists, false);
	}
}
