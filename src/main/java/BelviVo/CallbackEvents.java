package BelviVo;

/**
 * Events of {@link CallbackEngine}.
 */
public interface CallbackEvents {
	void onData(byte[] data, String name, String type, String text, boolean[] flags);

	void onText(String text);
}
