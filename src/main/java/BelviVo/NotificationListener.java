/*
 * Declares twelve receiving methods, each returning nothing, whose parameter lists match those of
 * NotificationEvents one for one. A forwarder can therefore pass every notify call on to the
 * method with the same suffix unchanged.
 */
package BelviVo;

/**
 * Receives the events that {@link EventForwarder} forwards.
 */
public interface NotificationListener {
	void onError(String source, String text, int code, String detail);

	void onProgress(String item, String operation, String count);

	/**
	 * The only method here that takes no values, so it signals an event without any data.
	 */
	void onDone();

	void onWarning(String source, String file, int code, String detail);

	void onCode(int code, String text);

	void onPair(String name, String value);

	void onDetail(String source, String name, String status, String reason);

	void onInfo(String source, String reason, String detail);

	void onStatus(String source, String level, String reason);

	void onText(String text);

	void onRecord(String source, String id, String event, String level);

	void onFull(int code, String action, int flags, String event, String reason, String id, String source, int count);
}
