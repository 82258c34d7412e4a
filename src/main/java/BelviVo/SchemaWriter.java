package BelviVo;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a table's schema (CreateSchema) as a script in the registry's form: an {@code attr} for
 * each column with its type and internal name, an {@code input} for each pseudo column, and the
 * call of the script's {@code GetOp}. It goes to {@code FileName}, to the {@code FileStream}, or
 * back in {@code FileData}; {@code Result} says whether it was written.
 */
public class SchemaWriter implements Procedure {

	@Override
	public void execute(ProcedureContext context) throws Exception {
		TableConfig table = ConfigParser.loadTableConfig(context, context.getInput("TableName"));
		String schema = schema(table, context.getInput("GetOp"), PropertyUtils.toBoolean(context.getInput("SimplifyNames"), false));
		String fileName = context.getInput("FileName");
		OutputStream stream = (OutputStream) context.getObject("stream:FileStream");
		if (!PropertyUtils.isNullOrEmpty(fileName)) {
			new PermissionCheck().demand("diskio", "CreateSchema");
			ExportWriter.writeFile(context, schema, fileName, ExportWriter.REPLACE);
		} else if (stream != null) {
			stream.write(schema.getBytes(StandardCharsets.UTF_8));
		} else {
			context.setOutput("FileData", schema);
		}
		context.setOutput("Result", String.valueOf(!PropertyUtils.isNullOrEmpty(fileName) || stream != null));
		context.addRow();
	}

	/** The script; {@code simplify} turns each character of a column name that is not a letter or digit into {@code _}. */
	private static String schema(TableConfig table, String op, boolean simplify) {
		StringBuilder xml = new StringBuilder("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">\n<rsb:info title=\"")
				.append(escape(table.getName())).append("\">\n");
		for (FieldMapping f : table.getFields()) {
			String name = simplify ? f.getName().replaceAll("[^A-Za-z0-9]", "_") : f.getName();
			xml.append(PropertyUtils.toBoolean(f.getProperty("IsPseudoColumn"), false) ? "<input" : "<attr").append(" name=\"")
					.append(escape(name)).append("\" xs:type=\"").append(ConfigParser.typeName(f.getDataType())).append('"');
			if (f.getProperty("other:internalname") != null)
				xml.append(" other:internalname=\"").append(escape(f.getProperty("other:internalname"))).append('"');
			xml.append(" />\n");
		}
		return xml.append("</rsb:info>\n<rsb:script method=\"GET\">\n<rsb:push op=\"").append(escape(op))
				.append("\" />\n</rsb:script>\n</rsb:script>\n").toString();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
