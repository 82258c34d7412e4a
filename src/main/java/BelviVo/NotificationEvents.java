/*
 * Declares twelve callbacks that return nothing, so a receiver gets values but passes nothing
 * back. They match the methods of NotificationListener one for one, with the same parameter lists,
 * each name beginning with notify where the other begins with on.
 */
package BelviVo;

/**
 * Events of {@link EventEngine}.
 */
public interface NotificationEvents {
	void notifyError(String source, String text, int code, String detail);

	void notifyProgress(String item, String operation, String count);

	void notifyDone();

	void notifyWarning(String source, String file, int code, String detail);

	void notifyCode(int code, String text);

	void notifyPair(String name, String value);

	void notifyDetail(String source, String name, String status, String reason);

	void notifyInfo(String source, String reason, String detail);

	void notifyStatus(String source, String level, String reason);

	void notifyText(String text);

	void notifyRecord(String source, String id, String event, String level);

	/**
	 * This callback carries the most values of the set: two numbers, an action, flags, an event, a
	 * reason, an id and a source.
	 */
	void notifyFull(int code, String action, int flags, String event, String reason, String id, String source, int count);
}
