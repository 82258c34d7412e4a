package BelviVo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;

/**
 * The MySQL-protocol remoting server: serves one driver connection string to MySQL clients on
 * 127.0.0.1. Run as {@code MySqlServer <port> <user> <password> "<jdbc:tally url>"}.
 */
public final class MySqlServer {
	private MySqlServer() {
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 4) {
			System.err.println("Usage: MySqlServer <port> <user> <password> \"<jdbc:tally url>\"");
			System.exit(2);
		}
		ServerSocket server = start(Integer.parseInt(args[0]), args[1], args[2], args[3],
				(level, session, message) -> System.err.println("[session " + session + "] " + message));
		System.out.println("Listening on 127.0.0.1:" + server.getLocalPort());
	}

	/** Listens on the port (0: any free one) and serves each client in a thread of its own until the socket is closed. */
	static ServerSocket start(int port, String user, String password, String url, ServerLog log) throws IOException {
		Properties settings = new Properties();
		settings.setProperty(SettingKeys.USER, user);
		settings.setProperty(SettingKeys.PASSWORD, password);
		settings.setProperty(SettingKeys.URL, url);
		HandlerContext context = new HandlerContext(new ConnectionSettings(settings), log);
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		new Thread(() -> {
			try {
				while (true)
					new Thread(new ClientSession(context, server.accept())).start();
			} catch (IOException e) {
				if (!server.isClosed() && log != null)
					log.log(0, 0, ErrorMessages.describe(e));
			}
		}).start();
		return server;
	}
}
