/*
 * Keeps an event forwarder's settings: the notification events and outer object fixed at
 * construction, and three flags that start false.
 */
package BelviVo;

/**
 * Engine of {@link EventForwarder}: its settings, read and written through {@link #config}.
 */
public class EventEngine extends CoreBase {
	final NotificationEvents events;
	final Object outer;
	/**
	 * The setters below store these flags as given; ComponentException is declared but never
	 * raised here.
	 */
	private boolean active, notifyEnabled, traceEnabled;

	public EventEngine(NotificationEvents events, Object outer) {
		this.events = events;
		this.outer = outer;
	}

	public boolean isActive() { return active; }
	public void setActive(boolean v) throws ComponentException { active = v; }
	public boolean isNotifyEnabled() { return notifyEnabled; }
	public void setNotifyEnabled(boolean v) throws ComponentException { notifyEnabled = v; }
	public boolean isTraceEnabled() { return traceEnabled; }
	public void setTraceEnabled(boolean v) throws ComponentException { traceEnabled = v; }
}
