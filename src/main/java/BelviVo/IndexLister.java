package BelviVo;

import java.sql.JDBCType;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lists the indexes (sys_indexes): a row for each key column ({@code key="true"}) of the table that
 * {@code TableName} names, or of every table of the registry and of those the connection has described.
 */
public class IndexLister implements Procedure {

	@Override
	public void execute(ProcedureContext context) throws Exception {
		Map<String, TableConfig> tables = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		if (context.getInput("TableName") != null) {
			tables.put(context.getInput("TableName"), ConfigParser.loadTableConfig(context, context.getInput("TableName")));
		} else {
			for (NameRef table : SqlEngine.tableNames())
				tables.put(table.getName(), ConfigParser.loadScript(table.getName()));
			tables.putAll(context.tables);
		}
		for (Map.Entry<String, TableConfig> table : tables.entrySet()) {
			String name = table.getKey();
			Hashtable<String, String> info = TableInfoResolver.resolve(context, name, true);
			for (FieldMapping f : table.getValue().getFields()) {
				if (!PropertyUtils.toBoolean(f.getProperty("key"), false))
					continue;
				context.newRow();
				context.setOutput("IndexName", "PK_" + name);
				context.setOutput("ColumnName", f.getName());
				context.setOutput("CatalogName", info.get("catalogname"));
				context.setOutput("SchemaName", info.get("schemaname"));
				context.setOutput("TableName", name);
				context.setOutput("IsUnique", "true");
				context.setOutput("IsPrimary", "true");
				context.setOutput("Type", JDBCType.valueOf(f.getDataType()).getName());
				context.setOutput("SortOrder", "A");
				context.addRow();
			}
		}
	}
}
