/*
 * Holds a parser engine's settings: three flags for async, strict and keep-alive, plus a log level
 * and an idle timeout. The flags start false and the numbers start at zero. Each setter stores its
 * value unchecked, and the events and outer object stay fixed after construction.
 */
package BelviVo;

/**
 * Engine of {@link ForwardingParserListener}: its settings, read and written through {@link #config}.
 */
public class ParserCore extends CoreBase {
	final ParserEvents events;
	final Object outer;
	/**
	 * None of the three flags has an initialiser, so each starts false.
	 */
	private boolean async, strict, keepAlive;
	private int logLevel, idleTimeout;

	public ParserCore(ParserEvents events, Object outer) {
		this.events = events;
		this.outer = outer;
	}

	public boolean isAsync() { return async; }
	public void setAsync(boolean v) throws ComponentException { async = v; }
	public int getLogLevel() { return logLevel; }
	public void setLogLevel(int v) throws ComponentException { logLevel = v; }
	public boolean isStrict() { return strict; }
	public void setStrict(boolean v) throws ComponentException { strict = v; }
	public int getIdleTimeout() { return idleTimeout; }
	public void setIdleTimeout(int v) throws ComponentException { idleTimeout = v; }
	public boolean isKeepAlive() { return keepAlive; }
	public void setKeepAlive(boolean v) throws ComponentException { keepAlive = v; }
}
