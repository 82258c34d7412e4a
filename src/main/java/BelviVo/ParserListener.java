package BelviVo;

/**
 * Receives the events that {@link ForwardingParserListener} forwards.
 */
public interface ParserListener extends ParserEvents {
}
