/*
 * Declares the callbacks a parser engine raises, each returning nothing. Several are indexed
 * variants, taking a name together with a position, so one receiver can tell apart the items of a
 * named list.
 */
package BelviVo;

/**
 * Events of {@link ParserCore}.
 */
public interface ParserEvents {
	void onFlag(String name, boolean value);

	void onFlags(String name, boolean[] values);

	void onIndexedText(String name, int index, String text);

	void onIndexedFlags(String name, int index, boolean[] values);

	void onIndexedValue(String name, int index, String value);

	void onMessage(String message);

	void onIndexedLabel(String name, int index, String label);

	void onQuad(String name, int index, String first, String second);

	void onBlob(String name, byte[] data, String type, String encoding, String source, boolean[] flags);

	/**
	 * Carries the table's data as four separate arrays; this declaration does not tie their
	 * lengths together.
	 */
	void onTable(String name, String schema, String table, int[] sizes, String[] names, String[] types, String[] values);

	void onPair(String key, String value);

	void onClose(String name);

	void onTimedBlob(String name, long time, byte[] data);
}
