package BelviVo;

/**
 * Receives the events that {@link SshClientConfig} forwards.
 */
public interface SshListener extends SshEvents {
}
