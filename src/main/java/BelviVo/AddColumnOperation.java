package BelviVo;

public final class AddColumnOperation extends AlterTableCommand {
	public AddColumnOperation(NodeList<ColumnSpec> specification, boolean ifNotExists, boolean forTable) {
		super(AlterType.ADD_COLUMN, specification, forTable, ifNotExists, false);
	}
}
