/*
 * Declares the callbacks of a text parser, each returning nothing. Several of them carry a path
 * with a text, and some add a line number, so a receiver can tell where in the input an event
 * arose.
 */
package BelviVo;

/**
 * Events of {@link TextParser}.
 */
public interface ParserCallback {
	void onWarning(String path, String text, int lineNumber, String object);

	void onNotice(String path, String text, String code);

	void onStart();

	void onMessage(String path, String text, int lineNumber, String object);

	void onCode(int number, String code);

	void onPair(String name, String value);

	void onQuad(String path, String text, String property, String value);

	void onTriple(String path, String text, String value);

	void onRecord(String path, String text, String value);

	void onText(String text);

	void onDetail(String path, String text, String value, String endingWith);

	/**
	 * Gathers into one call a number and its text, another number, a text, an external code, a
	 * path, a message and a line number.
	 */
	void onFullEvent(int code, String codeText, int number, String text, String externalErrorCode, String path,
			String message, int lineNumber);
}
