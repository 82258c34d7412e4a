package BelviVo;

/** Names of the server's settings ({@link HandlerContext#properties}). */
final class SettingKeys {
	static final String USER = "User";
	static final String PASSWORD = "Password";
	static final String URL = "URL";
	/** Initial size of the buffer of a result row. */
	static final String BUFFER_SIZE = "BufferSize";

	private SettingKeys() {
	}
}
