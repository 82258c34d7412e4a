package BelviVo;

/**
 * Receives the events that {@link LoggerForwarder} forwards.
 */
public interface LogListener extends LogEvents {
}
