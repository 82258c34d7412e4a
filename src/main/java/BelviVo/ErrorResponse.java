package BelviVo;

/** The ERR packet of an error. */
final class ErrorResponse extends Response {
	ErrorResponse(ClientSession client, ServerError error) {
		// The packet number is taken when the response is built.
		super(client, ProtocolWriter.writeError(client.getPacketNumber(), error, client.getCharset()));
	}
}
