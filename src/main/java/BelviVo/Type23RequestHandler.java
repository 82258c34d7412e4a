package BelviVo;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.sql.Timestamp;
import java.time.LocalDateTime;

/**
 * COM_STMT_EXECUTE: binds the parameters sent in binary form (or as long data) to the prepared
 * statement, runs it and sends its result with binary rows.
 */
final class Type23RequestHandler extends DefaultRequestHandler {
	Type23RequestHandler(HandlerContext context, ClientSession session, OperandStack stack) {
		super(context, session, stack);
	}

	@Override
	public Response dispatch(Request request) throws Exception {
		OperandStack.Entry entry = statement(request);
		// Skips the 1-byte flags and the 4-byte iteration count.
		request.readInt(5);
		int count = entry.parameterCount;
		if (count > 0) {
			// Null bitmap, one bit per parameter: 10 parameters take 2 bytes.
			byte[] nulls = request.readBytes((count + 7) / 8);
			// Types come only when this flag is 1; otherwise the types from the previous execute
			// in entry.types are used.
			if (request.readInt(1) == 1)
				for (int i = 0; i < count; i++)
					entry.types[i] = (int) request.readInt(2);
			for (int i = 0; i < count; i++) {
				// Long data sent earlier wins over the null bit, and its value is not in this
				// packet.
				ByteArrayOutputStream longData = entry.longData.get(i);
				Object value = longData != null ? longData.toString(session.getCharset())
						: (nulls[i / 8] & 1 << i % 8) != 0 ? null : readValue(request, entry.types[i] & 0xFF, (entry.types[i] & 0x8000) != 0, session.getCharset());
				entry.statement.setObject(i + 1, value);
			}
			// Cleared so the next execute does not reuse this long data.
			entry.longData.clear();
		}
		return reply(entry.statement, entry.statement.execute(), true);
	}

	/** A parameter's value in the binary form of its MySQL type. */
	private static Object readValue(Request request, int type, boolean unsigned, Charset charset) {
		switch (type) {
		case MySqlTypeMapping.TINY:
			// The signed casts sign-extend: byte 0xFF reads as -1, or 255 when unsigned.
			return unsigned ? request.readInt(1) : (long) (byte) request.readInt(1);
		case MySqlTypeMapping.SHORT:
		case MySqlTypeMapping.YEAR:
			return unsigned ? request.readInt(2) : (long) (short) request.readInt(2);
		case MySqlTypeMapping.LONG:
		case MySqlTypeMapping.INT24:
			return unsigned ? request.readInt(4) : (long) (int) request.readInt(4);
		case MySqlTypeMapping.LONGLONG:
			long value = request.readInt(8);
			// Unsigned values above Long.MAX_VALUE become BigInteger: all ones is
			// 18446744073709551615.
			return unsigned && value < 0 ? new BigInteger(Long.toUnsignedString(value)) : value;
		case MySqlTypeMapping.FLOAT:
			return (double) Float.intBitsToFloat((int) request.readInt(4));
		case MySqlTypeMapping.DOUBLE:
			return Double.longBitsToDouble(request.readInt(8));
		case MySqlTypeMapping.NULL:
			return null;
		case MySqlTypeMapping.TIME:
			int size = (int) request.readInt(1);
			if (size == 0)
				return "00:00:00";
			String sign = request.readInt(1) == 1 ? "-" : "";
			// Arguments are evaluated left to right, so the reads take days, hours, minutes and
			// seconds in wire order; 1 day 2 hours prints as 26.
			String clock = String.format("%s%02d:%02d:%02d", sign, request.readInt(4) * 24 + request.readInt(1), request.readInt(1), request.readInt(1));
			// Length 12 includes microseconds; length 8 does not.
			return size > 8 ? clock + String.format(".%06d", request.readInt(4)) : clock;
		case MySqlTypeMapping.TIMESTAMP:
		case MySqlTypeMapping.DATE:
		case MySqlTypeMapping.DATETIME:
			int length = (int) request.readInt(1);
			// Defaults of month 1 and day 1 keep short forms valid; length 0 gives 0000-01-01.
			int[] parts = { 0, 1, 1, 0, 0, 0, 0 };
			// Length 4 reads the date only, and length 7 reads the time too.
			for (int i = 0; i < 6 && i < length - 1; i++)
				parts[i] = (int) request.readInt(i == 0 ? 2 : 1);
			if (length > 7)
				parts[6] = (int) request.readInt(4);
			// Microseconds to nanoseconds.
			LocalDateTime time = LocalDateTime.of(parts[0], parts[1], parts[2], parts[3], parts[4], parts[5], parts[6] * 1000);
			return type == MySqlTypeMapping.DATE ? java.sql.Date.valueOf(time.toLocalDate()) : Timestamp.valueOf(time);
		default:
			return new String(request.readBytes((int) request.readLength()), charset);
		}
	}
}
