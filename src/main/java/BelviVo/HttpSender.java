package BelviVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Sends requests to Tally over HTTP.
 */
class HttpSender {

	/**
	 * Sends the request's body in the charset and gives the answer read in that charset; the
	 * answer's bytes also go to the request's output stream, if it has one.
	 */
	String send(HttpRequest request, String method, String charset) throws TaskException {
		PropertyGroup settings = request.getProperties();
		try {
			HttpURLConnection http = (HttpURLConnection) new URL(settings.get("url")).openConnection();
			// The timeout is in seconds, e.g. 30 becomes 30,000 ms; missing gives 0, no timeout.
			int timeout = PropertyUtils.toInt(settings.get("timeout"), 0) * 1000;
			http.setConnectTimeout(timeout);
			http.setReadTimeout(timeout);
			http.setRequestMethod(method.toUpperCase());
			http.setDoOutput(true);
			String contentType = settings.get("contentType") == null ? "text/xml" : settings.get("contentType");
			http.setRequestProperty("Content-Type", contentType + "; charset=" + charset);
			// Set after Content-Type, so a header from the settings can replace it.
			for (Map.Entry<String, String> h : settings.getHeaders().entrySet())
				http.setRequestProperty(h.getKey(), h.getValue());
			try (OutputStream out = http.getOutputStream()) {
				out.write(request.getBody().getBytes(Charset.forName(charset)));
			}
			request.setStatusCode(http.getResponseCode());
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			// From 400 up the error stream is read, which may be null and so give an empty answer.
			try (InputStream in = request.getStatusCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
				if (in != null)
					in.transferTo(answer);
			}
			// Only a 200 answer is copied to the output stream.
			if (settings.getOutputStream() != null && request.getStatusCode() == 200)
				answer.writeTo(settings.getOutputStream());
			return answer.toString(Charset.forName(charset));
		} catch (java.io.IOException e) {
			// An HTTP error status returns its answer; only a failed connection becomes this
			// error.
			throw new TaskException("500", "Tally at " + settings.get("url") + " cannot be reached: " + e.getMessage());
		}
	}
}
