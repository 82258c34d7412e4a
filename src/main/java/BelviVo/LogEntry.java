package BelviVo;

/**
 * One entry for {@link LogEngine}. A plain message takes the engine's Level, Source and Category.
 */
public class LogEntry {
	final Integer level;
	final String source, category, text;

	public LogEntry(String text) {
		this.level = null;
		this.source = this.category = null;
		this.text = text;
	}

	public LogEntry(int level, String source, String category, String text) {
		this.level = level;
		this.source = source;
		this.category = category;
		this.text = text;
	}
}
