package BelviVo;

/**
 * Receives the events of a {@link TlsConfigWrapper}.
 */
public interface TlsListener extends TlsEngineEvents {
}
