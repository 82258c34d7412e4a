package BelviVo;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * COM_QUERY: runs the statement through the driver's connection. The server answers two kinds
 * itself: {@code SET ...}, which clients send to set up their session, with OK (the driver has no
 * session variables), and {@code SHOW CREATE PROCEDURE name} from the procedure's script.
 */
final class Type3RequestHandler extends DefaultRequestHandler {
	/**
	 * DOTALL lets a multi-line SET match; the whitespace after SET keeps words such as SETTINGS
	 * out.
	 */
	private static final Pattern SET = Pattern.compile("\\s*SET\\s.*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	/**
	 * A name quoted in parts, such as `db`.`p`, does not match and goes to the driver.
	 */
	private static final Pattern SHOW_CREATE_PROCEDURE = Pattern.compile("\\s*SHOW\\s+CREATE\\s+PROCEDURE\\s+[`\"]?([^`\"\\s;]+)[`\"]?\\s*;?\\s*",
			Pattern.CASE_INSENSITIVE);
	private static final String[] SHOW_CREATE_COLUMNS = { "Procedure", "sql_mode", "Create Procedure", "character_set_client",
			"collation_connection", "Database Collation" };

	Type3RequestHandler(HandlerContext context, ClientSession session) {
		super(context, session);
	}

	@Override
	public Response dispatch(Request request) throws Exception {
		String sql = request.readText(session.getCharset());
		if (SET.matcher(sql).matches())
			return Response.ok(session, 0);
		Matcher procedure = SHOW_CREATE_PROCEDURE.matcher(sql);
		if (procedure.matches())
			return showCreateProcedure(procedure.group(1));
		// The statement is closed when reply returns, so reply must have sent its whole result by
		// then.
		try (Statement statement = session.getConnection().createStatement()) {
			return reply(statement, statement.execute(sql), false);
		}
	}

	private Response showCreateProcedure(String name) throws Exception {
		TableConfig script = ConfigParser.loadProcedure(name);
		if (script == null)
			throw new SQLException("PROCEDURE " + name + " does not exist", "42000", 1305);
		ProcedureDefinition definition = new ProcedureDefinition();
		definition.setProcName(name);
		definition.setParams(script.getInputs().stream().map(input -> new ProcedureParam(input, DatabaseMetaData.procedureColumnIn)).toArray(ProcedureParam[]::new));
		SqlEngine.Rows rows = new SqlEngine.Rows();
		for (String column : SHOW_CREATE_COLUMNS)
			rows.addColumn(null, column, Types.VARCHAR, null);
		// Values in the order of SHOW_CREATE_COLUMNS.
		rows.rows.add(new Object[] { name, "", definition.buildCreateStatement(), "utf8mb4", "utf8mb4_general_ci", "utf8mb4_general_ci" });
		// The task sends the result itself, so null is returned and nothing more is sent.
		new QueryTask(context.log, session, new RowSource(rows.toRowSet(), null), false).run();
		return null;
	}
}
