package BelviVo;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * Answers the commands that no other handler serves: COM_PING with OK, any other with an ERR that
 * names it. The other handlers extend it for what they share.
 */
class DefaultRequestHandler implements RequestHandler {
	private static final String[] COMMANDS = { "SLEEP", "QUIT", "INIT_DB", "QUERY", "FIELD_LIST", "CREATE_DB", "DROP_DB", "REFRESH",
			"SHUTDOWN", "STATISTICS", "PROCESS_INFO", "CONNECT", "PROCESS_KILL", "DEBUG", "PING", "TIME", "DELAYED_INSERT",
			"CHANGE_USER", "BINLOG_DUMP", "TABLE_DUMP", "CONNECT_OUT", "REGISTER_SLAVE", "STMT_PREPARE", "STMT_EXECUTE",
			"STMT_SEND_LONG_DATA", "STMT_CLOSE", "STMT_RESET", "SET_OPTION", "STMT_FETCH", "DAEMON", "BINLOG_DUMP_GTID",
			"RESET_CONNECTION" };
	static final int PING = 14;

	protected final HandlerContext context;
	protected final ClientSession session;
	/** The prepared statements, for the handlers of the prepared-statement commands. */
	protected final OperandStack stack;

	DefaultRequestHandler(HandlerContext context, ClientSession session) {
		this(context, session, null);
	}

	DefaultRequestHandler(HandlerContext context, ClientSession session, OperandStack stack) {
		this.context = context;
		this.session = session;
		this.stack = stack;
	}

	@Override
	public Response dispatch(Request request) throws Exception {
		int type = request.getType();
		if (type == PING)
			return Response.ok(session, 0);
		String name = type < COMMANDS.length ? "COM_" + COMMANDS[type] : "command " + type;
		return new ErrorResponse(session, ServerError.UNKNOWN_COMMAND.withMessage("Unknown command: " + name + "."));
	}

	/** Sends what the statement gave: its rows through a query task, or OK. */
	protected Response reply(Statement statement, boolean hasRows, boolean binary) throws SQLException {
		if (!hasRows)
			return Response.ok(session, Math.max(statement.getUpdateCount(), 0));
		new QueryTask(context.log, session, new RowSource(statement.getResultSet(), null), binary).run();
		return null;
	}

	/** The prepared statement whose id the request gives next. */
	protected OperandStack.Entry statement(Request request) throws SQLException {
		int id = (int) request.readInt(4);
		OperandStack.Entry entry = stack.get(id);
		if (entry == null)
			throw new SQLException("Unknown prepared statement handler (" + id + ").", "HY000", 1243);
		return entry;
	}
}
