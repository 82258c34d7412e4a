package BelviVo;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.US_ASCII;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.time.LocalTime;

/**
 * Writes the packets of the MySQL client/server protocol 4.1: OK, ERR and EOF packets, and results
 * (column count, column definitions, text or binary rows). Each takes the number of its packet.
 */
final class ProtocolWriter {
	static final int DEFAULT_BUFFER_SIZE = 8192;
	/** Status flag of every reply: the driver has no transactions, so the server is always in autocommit. */
	private static final int AUTOCOMMIT = 2;
	private static final int BINARY_CHARSET = 63;

	private ProtocolWriter() {
	}

	static byte[] writeOk(PacketBuffer buffer, byte number, long affectedRows) {
		buffer.begin(number);
		// Header 0x00, affected rows, last insert id 0, status flags, then a warning count of 0.
		return buffer.put(0).putLength(affectedRows).putLength(0).putInt(AUTOCOMMIT, 2).putInt(0, 2).toBytes();
	}

	static byte[] writeError(byte number, ServerError error, Charset charset) {
		PacketBuffer buffer = new PacketBuffer();
		buffer.begin(number);
		// Header 0xFF, error code, the '#' marker and the SQL state, then the message in the
		// client's charset.
		return buffer.put(0xFF).putInt(error.code, 2).put('#').put(error.state.getBytes(US_ASCII)).put(error.message.getBytes(charset)).toBytes();
	}

	/** The packet that starts a result: its number of columns, and the extra field when given. */
	static byte[] writeHeader(PacketBuffer buffer, byte number, int columnCount, Long extra) {
		buffer.begin(number);
		buffer.putLength(columnCount);
		if (extra != null)
			buffer.putLength(extra);
		return buffer.toBytes();
	}

	/** A column definition; {@code withDefault} for COM_FIELD_LIST, whose definitions end with the default value. */
	static byte[] writeColumn(PacketBuffer buffer, byte number, ColumnInfo column, String table, boolean withDefault, Charset charset) {
		buffer.begin(number);
		String t = table == null ? "" : table;
		// Catalog, schema (empty), table and original table, name and original name, each
		// length-counted.
		for (String s : new String[] { "def", "", t, t, column.getName(), column.getName() })
			buffer.putCounted(s.getBytes(charset));
		int type = column.getNativeType();
		boolean text = type == MySqlTypeMapping.VAR_STRING;
		// 0x0C counts the fixed fields that follow. Text columns carry the client's charset id;
		// others carry the binary id and flag 128. Decimals come from the scale.
		buffer.put(0x0C).putInt(text ? charsetId(charset) : BINARY_CHARSET, 2).putInt(column.getLength(), 4).put(type)
				.putInt(text ? 0 : 128, 2).put(column.getScale()).putInt(0, 2);
		if (withDefault)
			buffer.put(0xFB);
		return buffer.toBytes();
	}

	/** The EOF packet after the column definitions and after the rows (the same for text and binary rows). */
	static byte[] writeDone(PacketBuffer buffer, byte number, int warnings, int status, boolean binary) {
		buffer.begin(number);
		return buffer.put(0xFE).putInt(warnings, 2).putInt(status | AUTOCOMMIT, 2).toBytes();
	}

	/** The row of that index (0 is the first). */
	static void writeRow(RowBuffer buffer, RowSource source, int row, Charset charset) throws ServiceException {
		writeStreamedRow(buffer, source, row, charset, new RowEncoder(charset));
	}

	/** A row of the source: the current one for index -1; its packet is begun by the caller. */
	static void writeStreamedRow(RowBuffer buffer, RowSource source, int row, Charset charset, RowEncoder encoder) throws ServiceException {
		if (row >= 0)
			source.moveTo(row);
		int bitmap = buffer.getLength() + 1;
		// The NULL bitmap keeps its first two bits free, so column i is bit i + 2. For example, 7
		// columns take (7 + 9) / 8 = 2 bytes.
		if (buffer.binary)
			buffer.put(0).put(new byte[(source.getColumnCount() + 9) / 8]);
		for (int i = 0; i < source.getColumnCount(); i++) {
			Object value = source.getValue(i);
			if (value == null && buffer.binary)
				buffer.setBits(bitmap + (i + 2) / 8, 1 << (i + 2) % 8);
			else if (value == null)
				buffer.put(0xFB);
			else if (buffer.binary)
				encoder.writeBinary(buffer, source.getColumn(i).getNativeType(), value);
			else
				buffer.putCounted(encoder.text(value));
		}
		buffer.finish();
	}

	private static int charsetId(Charset charset) {
		// ISO-8859-1 reports id 8; every other charset is announced as 45.
		return charset.equals(ISO_8859_1) ? 8 : 45;
	}

	/** Encodes the values of rows in the client's character set. */
	static final class RowEncoder {
		private final Charset charset;

		RowEncoder(Charset charset) {
			this.charset = charset;
		}

		/** The value as MySQL writes it in a text row. */
		byte[] text(Object value) {
			if (value instanceof byte[])
				return (byte[]) value;
			// Booleans become 1 or 0; a BigDecimal uses plain notation, so 1E+3 is written as
			// 1000.
			String s = value instanceof Boolean ? ((Boolean) value ? "1" : "0")
					: value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
			// A Timestamp without fractional seconds prints a trailing ".0", which is cut off.
			if (value instanceof java.sql.Timestamp && s.endsWith(".0"))
				s = s.substring(0, s.length() - 2);
			return s.getBytes(charset);
		}

		/** The value in the binary form of its column's MySQL type. */
		void writeBinary(PacketBuffer buffer, int type, Object value) {
			switch (type) {
			case MySqlTypeMapping.TINY:
				buffer.put(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).intValue());
				break;
			case MySqlTypeMapping.SHORT:
			case MySqlTypeMapping.LONG:
			case MySqlTypeMapping.LONGLONG:
				buffer.putInt(((Number) value).longValue(), type == MySqlTypeMapping.SHORT ? 2 : type == MySqlTypeMapping.LONG ? 4 : 8);
				break;
			case MySqlTypeMapping.DOUBLE:
				buffer.putInt(Double.doubleToLongBits(((Number) value).doubleValue()), 8);
				break;
			case MySqlTypeMapping.DATE:
			case MySqlTypeMapping.DATETIME:
				LocalDateTime t = new java.sql.Timestamp(((java.util.Date) value).getTime()).toLocalDateTime();
				// The length byte is 4 for year, month and day; 11 adds hour, minute, second and
				// microseconds.
				buffer.put(type == MySqlTypeMapping.DATE ? 4 : 11).putInt(t.getYear(), 2).put(t.getMonthValue()).put(t.getDayOfMonth());
				if (type == MySqlTypeMapping.DATETIME)
					buffer.put(t.getHour()).put(t.getMinute()).put(t.getSecond()).putInt(t.getNano() / 1000, 4);
				break;
			case MySqlTypeMapping.TIME:
				LocalTime time = new java.sql.Time(((java.util.Date) value).getTime()).toLocalTime();
				// Length 8: the sign and day count are 0, and the fraction is dropped.
				buffer.put(8).put(0).putInt(0, 4).put(time.getHour()).put(time.getMinute()).put(time.getSecond());
				break;
			default:
				// Other types, such as VARCHAR, DECIMAL and BLOB, go as length-counted text.
				buffer.putCounted(text(value));
			}
		}
	}
}
