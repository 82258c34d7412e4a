/*
 * Describes adding a foreign key as a schema operation. It holds the local columns, the referenced
 * table expression and the referenced columns, and exposes each through a getter.
 */
package BelviVo;

public class AddForeignKeyOperation extends SchemaOperation {

	private final ColumnExpression table;
	private final ItemList<NameRef> columns;
	private final ItemList<NameRef> refColumns;

	
	public AddForeignKeyOperation(ItemList<NameRef> columns, ColumnExpression table, ItemList<NameRef> refColumns) {
		// The superclass gets an empty operation item list and three false flags. All of the key's
		// data lives in the three fields below instead.
		super( OperationType.ADD_FOREIGN_KEY
			 , new ItemList<OperationItem>()
			 , false
			 , false
			 , false );
		
		this.columns = columns;
		this.table = table;
		this.refColumns = refColumns;
	}


	public ItemList<NameRef> getColumns() {
		return columns;
	}

	public ColumnExpression getTable() {
		return table;
	}

	public ItemList<NameRef> getRefColumns() {
		return refColumns;
	}
}
