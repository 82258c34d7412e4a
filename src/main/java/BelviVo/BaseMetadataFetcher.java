package BelviVo;

import java.sql.JDBCType;
import java.util.Hashtable;

/**
 * Base of the operations that describe a table's columns from what Tally answers: the subclass
 * prepares the request and turns each row of the answer into a column row.
 */
public abstract class BaseMetadataFetcher implements Procedure {
	protected ProcedureContext session;
	protected ConnectionSettings connection;
	/** The table described, from the {@code TableName} input. */
	protected String currentTable;
	protected String url;
	protected String company;
	protected Hashtable<String, String> tableInfo;
	protected PropertyGroup requestParams;
	/** Where the rows are in the answer to the request in {@link #requestParams}. */
	protected String rowXPath;
	protected String requestMethod = "post";

	public abstract void initialize() throws ProviderException;

	public abstract void fillColumnRow(ResultRow row) throws ProviderException;

	/** Describes a table whose script the registry holds from its script, the others from what Tally answers. */
	@Override
	public void execute(ProcedureContext context) throws Exception {
		session = context;
		connection = context;
		currentTable = context.getInput("TableName");
		company = context.getInput("Company");
		url = ConfigParser.fromContext(context);
		requestParams = new PropertyGroup(context, url);
		TableConfig script = ConfigParser.loadScript(currentTable);
		if (script == null) {
			execute();
			return;
		}
		Hashtable<String, String> info = TableInfoResolver.resolve(connection, currentTable, true);
		for (FieldMapping f : script.getFields()) {
			session.newRow();
			session.setOutput("CatalogName", info.get("catalogname"));
			session.setOutput("SchemaName", info.get("schemaname"));
			session.setOutput("TableName", script.getName());
			session.setOutput("ColumnName", f.getName());
			session.setOutput("DataTypeName", JDBCType.valueOf(f.getDataType()).getName());
			session.setOutput("IsReadOnly", String.valueOf(PropertyUtils.toBoolean(f.getProperty("readonly"), false)));
			session.setOutput("Description", f.getProperty("Desc") != null ? f.getProperty("Desc") : f.getProperty("desc"));
			session.addRow();
		}
	}

	/** Prepares the request, sends it and gives each row of the answer to {@link #fillColumnRow}. */
	public void execute() throws ProviderException {
		initialize();
		requestParams.set("repeatElementXPath", rowXPath);
		requestParams.set("requestType", requestMethod);
		for (ResultRow row : session.fetch(new XmlResponseParser(), requestParams)) {
			session.startRow(row);
			fillColumnRow(row);
		}
	}
}
