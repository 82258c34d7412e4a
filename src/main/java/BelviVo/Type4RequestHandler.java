package BelviVo;

import java.nio.charset.Charset;
import java.sql.ResultSet;
import java.sql.Statement;

/** COM_FIELD_LIST: the column definitions of a table, as the driver gives its columns, then EOF. */
final class Type4RequestHandler extends DefaultRequestHandler {
	Type4RequestHandler(HandlerContext context, ClientSession session) {
		super(context, session);
	}

	@Override
	public Response dispatch(Request request) throws Exception {
		Charset charset = session.getCharset();
		String table = request.readString(charset);
		try (Statement statement = session.getConnection().createStatement();
				ResultSet rows = statement.executeQuery("SELECT * FROM " + context.dialect.quoteIdentifier(table))) {
			RowSource source = new RowSource(rows, table);
			PacketBuffer buffer = new PacketBuffer();
			for (ColumnInfo column : source.getColumns()) {
				session.send(ProtocolWriter.writeColumn(buffer, session.getPacketNumber(), column, table, true, charset));
				// The buffer is reused, so it is cleared after each packet.
				buffer.reset();
			}
			// The field list ends with EOF.
			session.send(ProtocolWriter.writeDone(buffer, session.getPacketNumber(), 0, 0, false));
		}
		return null;
	}
}
