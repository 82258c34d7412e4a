/*
 * Adds connection settings (host, port, user, timeouts, protocol version, async) to the inherited
 * algorithm settings. It also keeps the event sink and the outer object given at construction.
 * Each setter only assigns.
 */
package BelviVo;

/**
 * Engine of {@link SshClientConfig}: the client's connection and algorithm settings, read and
 * written through {@link #config}.
 */
public class SshClientCore extends SshAlgorithmSettings {
	/**
	 * Set once by the constructor and visible in the package; nothing in this class calls them.
	 */
	final SshEvents events;
	final Object outer;
	private boolean async;
	/**
	 * The numbers start at 0 and the host and user strings start empty until set.
	 */
	private int idleTimeout, protocolVersion, sshPort, timeout;
	private String sshHost = "", sshUser = "";

	public SshClientCore(SshEvents events, Object outer) {
		this.events = events;
		this.outer = outer;
	}

	public boolean isAsync() { return async; }
	public void setAsync(boolean v) throws ComponentException { async = v; }
	public int getIdleTimeout() { return idleTimeout; }
	public void setIdleTimeout(int v) throws ComponentException { idleTimeout = v; }
	public int getProtocolVersion() { return protocolVersion; }
	public void setProtocolVersion(int v) throws ComponentException { protocolVersion = v; }
	public String getSshHost() { return sshHost; }
	public void setSshHost(String v) throws ComponentException { sshHost = v; }
	public int getSshPort() { return sshPort; }
	public void setSshPort(int v) throws ComponentException { sshPort = v; }
	public String getSshUser() { return sshUser; }
	public void setSshUser(String v) throws ComponentException { sshUser = v; }
	public int getTimeout() { return timeout; }
	public void setTimeout(int v) throws ComponentException { timeout = v; }
}
