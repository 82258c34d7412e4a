package BelviVo;

/**
 * Listener of a {@link DigestWrapper}.
 */
public interface HashListener extends HashEngineEvents {
}
