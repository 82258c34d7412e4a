package BelviVo;

/**
 * The packet of one result row for a client: binary when the client's request is the execution of a
 * prepared statement, text otherwise.
 */
final class RowBuffer extends PacketBuffer {
	final boolean binary;

	RowBuffer(int size, ClientSession client) {
		super(size);
		binary = client.getCommand() == 23;
	}
}
