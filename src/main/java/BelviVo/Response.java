package BelviVo;

/** A reply to a request: the packets that it writes to the client. */
class Response {
	private final ClientSession client;
	private final byte[] packets;

	Response(ClientSession client, byte[] packets) {
		this.client = client;
		this.packets = packets;
	}

	/** The OK packet. */
	static Response ok(ClientSession client, long affectedRows) {
		// The packet number is taken when the response is built, not when it is sent.
		return new Response(client, ProtocolWriter.writeOk(new PacketBuffer(), client.getPacketNumber(), affectedRows));
	}

	void send() {
		client.send(packets);
	}
}
