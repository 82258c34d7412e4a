package BelviVo;

import java.io.StringReader;
import java.sql.Types;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the table, view and procedure scripts of {@link TallyReportRegistry}.
 */
final class ConfigParser {

	private ConfigParser() {
	}

	/** The URL of Tally for a call: the {@code URL} setting, by default Tally's own port on this machine. */
	static String fromContext(ProcedureContext context) {
		String url = context.getString("URL");
		return PropertyUtils.isNullOrEmpty(url) ? "http://localhost:9000" : url;
	}

	/**
	 * The script of a table or view, or for a Tally table the columns that Tally describes; kept
	 * for the connection once read.
	 */
	static TableConfig loadTableConfig(ProcedureContext context, String tableName) throws TaskException {
		TableConfig config = context.tables.get(tableName);
		if (config == null) {
			config = loadScript(tableName);
			if (config == null)
				config = tallyTable(context, tableName);
			context.tables.put(tableName, config);
		}
		return config;
	}

	private static TableConfig tallyTable(ProcedureContext context, String tableName) throws TaskException {
		ProcedureContext call = new ProcedureContext(context, context.getFactory());
		call.setInput("TableName", tableName);
		try {
			context.getFactory().create("tallyadoSysTableColumns").execute(call);
		} catch (TaskException e) {
			throw e;
		} catch (Exception e) {
			throw new TaskException("500", e.getMessage());
		}
		TableConfig config = new TableConfig(tableName);
		config.setOp("tallyadoSelect");
		for (ResultRow row : call.getRows()) {
			FieldMapping f = new FieldMapping(row.get("ColumnName"));
			for (String key : row.names())
				f.setProperty(key, row.get(key));
			config.getFields().add(f);
		}
		return config;
	}

	/** The registry's description of a report view; {@code required} makes a missing one an error. */
	static FieldMapping loadReportSettings(ProcedureContext context, String viewName, boolean required) throws TaskException {
		try {
			for (String[] view : TallyReportRegistry.getDefault().getRows()) {
				FieldMapping settings = new FieldMapping(viewName);
				for (int i = 1; i + 1 < view.length; i += 2)
					settings.setProperty(view[i], view[i + 1]);
				if (viewName.equalsIgnoreCase(settings.getProperty("title")))
					return settings;
			}
		} catch (TallyException e) {
			throw new TaskException("500", e.getMessage());
		}
		if (required)
			throw new TaskException("404", "View not found: " + viewName + ".");
		return null;
	}

	/** Whether a column takes the operator; one that names none takes only {@code =}. */
	static boolean supportsOperator(String supportedOperators, CompareOperator operator) {
		if (PropertyUtils.isNullOrEmpty(supportedOperators))
			return operator == CompareOperator.EQUAL;
		for (String op : supportedOperators.split(","))
			if (CompareOperator.of(op.trim()) == operator)
				return true;
		return false;
	}

	/** The script of a table or view, or null when there is none. */
	static TableConfig loadScript(String tableName) throws TaskException {
		return load(tableName, ".RSD");
	}

	/** The script of a procedure, or null when there is none. */
	static TableConfig loadProcedure(String name) throws TaskException {
		return load(name, ".RSB");
	}

	private static TableConfig load(String name, String extension) throws TaskException {
		String script;
		try {
			script = TallyReportRegistry.getDefault().getProperty(name + extension);
		} catch (TallyException e) {
			throw new TaskException("500", e.getMessage());
		}
		return script == null ? null : parse(name, script);
	}

	/** Reads a script: rsb:info's attributes, its attr, input and output elements, its rsb:set values, and the op it calls. */
	static TableConfig parse(String name, String script) throws TaskException {
		Element root;
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(script)))
					.getDocumentElement();
		} catch (Exception e) {
			throw new TaskException("500", "The script of " + name + " cannot be read: " + e.getMessage());
		}
		TableConfig config = new TableConfig(name);
		NodeList all = root.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			Element e = (Element) all.item(i);
			switch (e.getTagName()) {
			case "rsb:info":
				copyAttributes(e, config.getInfo());
				break;
			case "attr":
				config.getFields().add(field(e));
				break;
			case "input":
				config.getInputs().add(field(e));
				break;
			case "output":
				config.getOutputs().add(field(e));
				break;
			case "rsb:set":
				config.getValues().put(e.getAttribute("attr"), e.getAttribute("value"));
				break;
			default:
				if (config.getOp() == null && e.hasAttribute("op"))
					config.setOp(e.getAttribute("op"));
			}
		}
		return config;
	}

	private static FieldMapping field(Element e) {
		FieldMapping f = new FieldMapping(e.getAttribute("name").replace("#", ""));
		copyAttributes(e, f);
		return f;
	}

	private static void copyAttributes(Element e, FieldMapping into) {
		NamedNodeMap attributes = e.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
			into.setProperty(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
	}

	/** The SQL type of a script's or Tally's type name; text when there is none. */
	static int sqlType(String typeName) {
		switch (typeName == null ? "" : typeName.toLowerCase()) {
		case "decimal":
			return Types.DECIMAL;
		case "integer": case "long":
			return Types.BIGINT;
		case "boolean": case "logical":
			return Types.BOOLEAN;
		case "date":
			return Types.DATE;
		default:
			return Types.VARCHAR;
		}
	}

	/** The script's type name of a SQL type, as {@link #sqlType} reads it back. */
	static String typeName(int sqlType) {
		switch (sqlType) {
		case Types.DECIMAL:
			return "decimal";
		case Types.BIGINT:
			return "long";
		case Types.BOOLEAN:
			return "boolean";
		case Types.DATE:
			return "date";
		default:
			return "string";
		}
	}
}
