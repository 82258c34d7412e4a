package BelviVo;

/**
 * Receives the events that {@link DelegatingListener} forwards.
 */
public interface OutputListener extends ParserCallback {
}
