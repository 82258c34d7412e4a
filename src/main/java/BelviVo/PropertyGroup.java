package BelviVo;

import java.io.OutputStream;
import java.util.Map;
import java.util.TreeMap;

/**
 * The settings of one HTTP request to Tally: the URL, the headers, the content type and charset,
 * where the answer is copied to, and named values such as {@code postdata}.
 */
class PropertyGroup {
	private final Map<String, String> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private OutputStream outputStream;

	/** A request to {@code url} with the connection's {@code Timeout} (in seconds), if it has one. */
	PropertyGroup(ConnectionSettings connection, String url) {
		set("url", url);
		set("timeout", connection.getString("Timeout"));
	}

	String get(String name) {
		return values.get(name);
	}

	/** Sets a value; {@code header:name} and {@code header:value} together give a header. */
	void set(String name, String value) {
		values.put(name, value);
		if (name.equalsIgnoreCase("header:value") && get("header:name") != null)
			headers.put(get("header:name"), value);
	}

	void applySettings(Map<String, String> settings) {
		settings.forEach(this::set);
	}

	/** Sets a header. */
	void setOption(String name, String value) {
		headers.put(name, value);
	}

	Map<String, String> getHeaders() {
		return headers;
	}

	void setContentType(String contentType) {
		set("contentType", contentType);
	}

	void setCharset(String charset) {
		set("charset", charset);
	}

	OutputStream getOutputStream() {
		return outputStream;
	}

	void setOutputStream(OutputStream outputStream) {
		this.outputStream = outputStream;
	}
}
