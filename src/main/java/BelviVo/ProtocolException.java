package BelviVo;

import java.io.IOException;

/** A packet that breaks the MySQL client/server protocol. */
class ProtocolException extends IOException {
	ProtocolException(String message) {
		super(message);
	}
}
