package BelviVo;

/** Writes one piece of content to the output of its context. */
abstract class ContentWriter {
	protected final WriterContext context;

	protected ContentWriter(WriterContext context) {
		this.context = context;
	}

	public abstract void writeContent();

	/** The number of bytes that writeContent writes, or -1 when it is not known beforehand. */
	public abstract long estimateSize();
}
