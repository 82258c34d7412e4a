package BelviVo;

/**
 * Events of {@link LogEngine}; {@link #onText} reports each delivered line.
 */
public interface LogEvents {
	void onCode(int code, String text);

	void onInfo(int level, String source, String text);

	void onFlags(String name, boolean[] flags);

	void onData(byte[] data, String name, String type, String text, boolean[] flags);

	void onText(String text);
}
