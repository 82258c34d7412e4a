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

	/** The script of a table or view; a table that has none is an error that names it. */
	static TableConfig loadTableConfig(ProcedureContext context, String tableName) throws TaskException {
		TableConfig config = load(tableName, ".RSD");
		if (config == null)
			throw new TaskException("404", "Table not found: " + tableName + ".");
		return config;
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

	/** Reads a script: rsb:info's attributes, its attr, input and output elements, and the op it calls. */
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
}
