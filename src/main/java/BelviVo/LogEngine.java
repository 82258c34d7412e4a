package BelviVo;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.ZonedDateTime;
import java.util.IllegalFormatException;

/**
 * Engine of {@link LoggerForwarder}: delivers each {@link LogEntry} as a line written as
 * {@code Format} says, appended to the file at {@code Path} and, when {@code Host} is set, sent to
 * {@code Host:Port} as a UDP datagram; each delivered line is reported through {@link LogEvents#onText}.
 * {@code Format} is a {@link String#format} pattern over the time (1), level (2), source (3),
 * category (4) and message (5); empty means the message alone.
 */
public class LogEngine extends CoreBase {
	private final LogEvents events;
	private final Object lock;
	private boolean active;
	private int level, port, limit = -1, status, timeout = 60;
	private String name = "", source = "", host = "", category = "", path = "", value = "", tag = "", format = "", target = "";

	public LogEngine(LogEvents events, Object lock) {
		this.events = events;
		this.lock = lock;
	}

	/** Formats the entry, delivers it to the destinations that the settings name and reports it. */
	public void send(LogEntry entry) throws ComponentException {
		String line = format(format, entry.level != null ? entry.level : level, entry.source != null ? entry.source : source,
				entry.category != null ? entry.category : category, entry.text);
		byte[] data = line.getBytes(StandardCharsets.UTF_8);
		synchronized (lock) {
			try {
				if (!path.isEmpty())
					Files.writeString(Paths.get(path), line + System.lineSeparator(), StandardCharsets.UTF_8,
							StandardOpenOption.CREATE, StandardOpenOption.APPEND);
				if (!host.isEmpty())
					try (DatagramSocket socket = new DatagramSocket()) {
						socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
					}
			} catch (IOException | IllegalArgumentException e) {
				throw new ComponentException(102, "Cannot deliver log entry: " + e.getMessage());
			}
		}
		events.onText(line);
	}

	private static String format(String format, int level, String source, String category, String text) {
		return format.isEmpty() ? text : String.format(format, ZonedDateTime.now(), level, source, category, text);
	}

	public String getFormat() { return format; }

	/** Refuses a pattern that cannot format an entry. */
	public void setFormat(String v) throws ComponentException {
		try {
			format(v, 0, "", "", "");
		} catch (IllegalFormatException e) {
			throw new ComponentException(101, "Invalid value for Format: " + e.getMessage());
		}
		format = v;
	}

	public boolean isActive() { return active; }
	public void setActive(boolean v) throws ComponentException { active = v; }
	public int getLevel() { return level; }
	public void setLevel(int v) throws ComponentException { level = v; }
	public String getName() { return name; }
	public void setName(String v) throws ComponentException { name = v; }
	public String getSource() { return source; }
	public void setSource(String v) throws ComponentException { source = v; }
	public String getHost() { return host; }
	public void setHost(String v) throws ComponentException { host = v; }
	public String getCategory() { return category; }
	public void setCategory(String v) throws ComponentException { category = v; }
	public int getPort() { return port; }
	public void setPort(int v) throws ComponentException { port = v; }
	public String getPath() { return path; }
	public void setPath(String v) throws ComponentException { path = v; }
	public String getValue() { return value; }
	public void setValue(String v) throws ComponentException { value = v; }
	public int getLimit() { return limit; }
	public void setLimit(int v) throws ComponentException { limit = v; }
	public String getTag() { return tag; }
	public void setTag(String v) throws ComponentException { tag = v; }
	public int getStatus() { return status; }
	public void setStatus(int v) throws ComponentException { status = v; }
	public int getTimeout() { return timeout; }
	public void setTimeout(int v) throws ComponentException { timeout = v; }
	public String getTarget() { return target; }
	public void setTarget(String v) throws ComponentException { target = v; }
}
