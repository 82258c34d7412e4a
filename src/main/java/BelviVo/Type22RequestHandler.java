package BelviVo;

import java.nio.charset.Charset;
import java.sql.PreparedStatement;
import java.sql.Types;

/**
 * COM_STMT_PREPARE: prepares the statement on the driver's connection and keeps it on the operand
 * stack; answers its id and a definition for each {@code ?} parameter. Its columns are told when it
 * is executed.
 */
final class Type22RequestHandler extends DefaultRequestHandler {
	Type22RequestHandler(HandlerContext context, ClientSession session, OperandStack stack) {
		super(context, session, stack);
	}

	@Override
	public Response dispatch(Request request) throws Exception {
		Charset charset = session.getCharset();
		String sql = request.readText(charset);
		PreparedStatement statement = session.getConnection().prepareStatement(sql);
		int parameters = countParameters(sql);
		int id = stack.push(statement, parameters);
		PacketBuffer buffer = new PacketBuffer();
		buffer.begin(session.getPacketNumber());
		// OK of the prepare: status 0, 4-byte id, 0 columns (they are told at execute), parameter
		// count, filler, 0 warnings.
		session.send(buffer.put(0).putInt(id, 4).putInt(0, 2).putInt(parameters, 2).put(0).putInt(0, 2).toBytes());
		if (parameters > 0) {
			// Every parameter is described as VARCHAR, since its type is only sent at execute.
			ColumnInfo parameter = new ColumnInfo("?", "", Types.VARCHAR, 0, 0);
			for (int i = 0; i < parameters; i++) {
				buffer.reset();
				session.send(ProtocolWriter.writeColumn(buffer, session.getPacketNumber(), parameter, "", false, charset));
			}
			buffer.reset();
			// The closing EOF is sent only when parameter definitions were sent.
			session.send(ProtocolWriter.writeDone(buffer, session.getPacketNumber(), 0, 0, true));
		}
		return null;
	}

	/** The {@code ?} markers outside quotes. */
	private static int countParameters(String sql) {
		int count = 0;
		char quote = 0;
		for (char c : sql.toCharArray()) {
			if (quote != 0)
				quote = c == quote ? 0 : quote;
			else if (c == '\'' || c == '"' || c == '`')
				quote = c;
			else if (c == '?')
				count++;
		}
		return count;
	}
}
