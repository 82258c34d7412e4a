package BelviVo;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One client of the server on its socket: the handshake (protocol 10, {@code mysql_native_password})
 * against the server's user and password, the driver's connection, then each command packet as a
 * request for the dispatcher until the client quits.
 */
final class ClientSession implements Runnable {
	/** LONG_PASSWORD, LONG_FLAG, CONNECT_WITH_DB, PROTOCOL_41, TRANSACTIONS, SECURE_CONNECTION, PLUGIN_AUTH. */
	private static final int CAPABILITIES = 0x1 | 0x4 | 0x8 | 0x200 | 0x2000 | 0x8000 | 0x80000;
	private static final int MAX_PACKET = 0xFFFFFF;
	private static final AtomicLong IDS = new AtomicLong();

	private final HandlerContext context;
	private final Socket socket;
	private final InputStream in;
	private final OutputChannel output;
	private final long id = IDS.incrementAndGet();
	private final byte[] scramble = new byte[20];
	private Charset charset = UTF_8;
	private Connection connection;
	private int command;

	ClientSession(HandlerContext context, Socket socket) throws IOException {
		this.context = context;
		this.socket = socket;
		in = socket.getInputStream();
		output = new OutputChannel(socket.getOutputStream());
		SecureRandom random = new SecureRandom();
		for (int i = 0; i < scramble.length; i++)
			scramble[i] = (byte) (1 + random.nextInt(127));
	}

	@Override
	public void run() {
		try {
			if (!handshake())
				return;
			HandlerDispatcher dispatcher = new HandlerDispatcher(context, this);
			while (isConnected()) {
				Request request = new Request(read().payload);
				command = request.getType();
				Response response;
				try {
					response = dispatcher.dispatch(request);
				} catch (UncheckedIOException e) {
					// An I/O error ends the session; any other error becomes an ERR packet and the
					// session goes on.
					throw e.getCause();
				} catch (Exception e) {
					response = new ErrorResponse(this, ServerError.of(e));
				}
				// A null response sends no packet.
				if (response != null)
					response.send();
			}
		} catch (Exception e) {
			// A client that hangs up, or an error after the socket closed, is not logged.
			if (context.log != null && isConnected() && !(e instanceof EOFException))
				context.log.log(0, id, ErrorMessages.describe(e));
		} finally {
			close();
		}
	}

	/** Greets the client and checks its user and password; opens the driver's connection. */
	private boolean handshake() throws Exception {
		PacketBuffer buffer = new PacketBuffer();
		buffer.begin(output.getNext());
		// Greeting: protocol, version, session id in 4 bytes, first 8 scramble bytes and a 0, low
		// capabilities, character set, status, high capabilities, auth data length 21, 10 reserved
		// bytes, last 12 scramble bytes and a 0, plugin name.
		buffer.put(10).putString(context.dialect.getVersion(), US_ASCII).putInt(id, 4).put(Arrays.copyOf(scramble, 8)).put(0)
				.putInt(CAPABILITIES, 2).put(45).putInt(2, 2).putInt(CAPABILITIES >>> 16, 2).put(scramble.length + 1).put(new byte[10])
				.put(Arrays.copyOfRange(scramble, 8, 20)).put(0).putString("mysql_native_password", US_ASCII);
		send(buffer.toBytes());
		// Skips 4 capability and 4 max-packet bytes to the character set; then 1 + 23 reserved
		// bytes bring the user name to offset 32.
		Request answer = new Request(read().payload).seek(8);
		charset = answer.readInt(1) == 8 ? ISO_8859_1 : UTF_8;
		String user = answer.seek(32).readString(UTF_8);
		// The auth response carries a 1-byte length prefix.
		byte[] token = answer.readBytes((int) answer.readInt(1));
		if (!user.equals(context.properties.getString(SettingKeys.USER))
				|| !Arrays.equals(token, nativePassword(context.properties.getString(SettingKeys.PASSWORD)))) {
			new ErrorResponse(this, ServerError.ACCESS_DENIED.withMessage("Access denied for user '" + user + "'@'"
					+ socket.getInetAddress().getHostAddress() + "' (using password: " + (token.length > 0 ? "YES" : "NO") + ")")).send();
			return false;
		}
		try {
			// The driver's connection is opened only after the user and password match.
			connection = DriverManager.getConnection(context.properties.getString(SettingKeys.URL));
		} catch (SQLException e) {
			new ErrorResponse(this, ServerError.of(e)).send();
			return false;
		}
		Response.ok(this, 0).send();
		return true;
	}

	/** SHA1(password) XOR SHA1(scramble + SHA1(SHA1(password))); nothing for no password. */
	private byte[] nativePassword(String password) throws Exception {
		if (PropertyUtils.isNullOrEmpty(password))
			return CoreBase.EMPTY_BYTES;
		MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
		byte[] hash = sha1.digest(password.getBytes(UTF_8));
		byte[] twice = sha1.digest(hash);
		sha1.update(scramble);
		// digest resets the hasher, so this is SHA1(scramble + SHA1(SHA1(password))).
		byte[] token = sha1.digest(twice);
		for (int i = 0; i < token.length; i++)
			token[i] ^= hash[i];
		return token;
	}

	/** The next packet from the client, after what was written to it has gone out. */
	private PacketHeader read() throws Exception {
		// Flushes before blocking, or both sides would wait on each other.
		output.flush();
		byte[] header = in.readNBytes(4);
		if (header.length < 4)
			throw new EOFException();
		PacketHeader parsed = PacketHeader.parse(header, MAX_PACKET);
		// The parsed length includes the 4-byte header.
		byte[] payload = in.readNBytes(parsed.length - 4);
		if (payload.length < parsed.length - 4)
			throw new EOFException();
		// Replies continue the numbering after the client's packet.
		output.setNext(PacketHeader.increment(parsed.number));
		return new PacketHeader(parsed.number, payload);
	}

	void send(byte[] packets) {
		output.write(packets, 0, packets.length);
	}

	/** Sends what was written and ends the session and its driver connection. */
	void close() {
		// A second close does nothing.
		if (socket.isClosed())
			return;
		// Written data is flushed, then the connection (if one was opened) and the socket are
		// closed.
		try (Socket s = socket; Connection c = connection) {
			output.flush();
		} catch (IOException | SQLException e) {
			if (context.log != null)
				context.log.log(0, id, ErrorMessages.describe(e));
		}
	}

	boolean isConnected() {
		return !socket.isClosed();
	}

	long getSessionId() {
		return id;
	}

	Charset getCharset() {
		return charset;
	}

	OutputChannel getOutput() {
		return output;
	}

	/** The number of the next packet to the client. */
	byte getPacketNumber() {
		return output.getNext();
	}

	HandlerContext getSettings() {
		return context;
	}

	Connection getConnection() {
		return connection;
	}

	/** The type of the request being answered. */
	int getCommand() {
		return command;
	}
}
