/*
 * Holds a parser's settings as plain fields with getters and setters; each setter only stores the
 * new value, and the events callback and outer object are kept exactly as they were passed to the
 * constructor.
 */
package BelviVo;

/**
 * Engine of {@link DelegatingListener}: its settings, read and written through {@link #config}.
 */
public class TextParser extends CoreBase {
	final ParserCallback events;
	final Object outer;
	private boolean validating;
	private int lineOffset, columnOffset;
	/**
	 * Source and file name start empty, so their getters return "" rather than null until
	 * something else is set.
	 */
	private String source = "", fileName = "";

	public TextParser(ParserCallback events, Object outer) {
		this.events = events;
		this.outer = outer;
	}

	public boolean isValidating() { return validating; }
	public void setValidating(boolean v) throws ComponentException { validating = v; }
	public int getLineOffset() { return lineOffset; }
	public void setLineOffset(int v) throws ComponentException { lineOffset = v; }
	public int getColumnOffset() { return columnOffset; }
	public void setColumnOffset(int v) throws ComponentException { columnOffset = v; }
	public String getSource() { return source; }
	public void setSource(String v) throws ComponentException { source = v; }
	public String getFileName() { return fileName; }
	public void setFileName(String v) throws ComponentException { fileName = v; }
}
