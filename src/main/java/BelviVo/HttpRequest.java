package BelviVo;

/**
 * A request to Tally: its settings, its body and, once sent, the status of the answer.
 */
class HttpRequest {
	private final PropertyGroup properties;
	private String body = "";
	private int statusCode;

	HttpRequest(PropertyGroup properties) {
		this.properties = properties;
	}

	PropertyGroup getProperties() {
		return properties;
	}

	String getBody() {
		return body;
	}

	void setBody(String body) {
		this.body = body;
	}

	int getStatusCode() {
		return statusCode;
	}

	void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
}
