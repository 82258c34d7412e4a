package BelviVo;

/**
 * Events of {@link HashEngine}; it raises none.
 */
public interface HashEngineEvents {
}
