package BelviVo;

/**
 * Receives the events that {@link CallbackForwarder} forwards.
 */
public interface CallbackListener extends CallbackEvents {
}
