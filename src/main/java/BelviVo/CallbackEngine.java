/*
 * Holds the settings of the callback forwarder as plain fields behind public getters and setters,
 * which the inherited config method finds by reflection from the name after the is, get or set
 * prefix. The setters store the value as given. The events and outer references are fixed at
 * construction.
 */
package BelviVo;

/**
 * Engine of {@link CallbackForwarder}: its settings, read and written through {@link #config}.
 */
public class CallbackEngine extends CoreBase {
	final CallbackEvents events;
	final Object outer;
	private boolean active;
	private int status;
	/**
	 * Strings start empty rather than null, so a getter read through config gives "" instead of
	 * the text "null".
	 */
	private String name = "", value = "", host = "", path = "", tag = "";

	public CallbackEngine(CallbackEvents events, Object outer) {
		this.events = events;
		this.outer = outer;
	}

	public boolean isActive() { return active; }
	public void setActive(boolean v) throws ComponentException { active = v; }
	public int getStatus() { return status; }
	public void setStatus(int v) throws ComponentException { status = v; }
	public String getName() { return name; }
	public void setName(String v) throws ComponentException { name = v; }
	public String getValue() { return value; }
	public void setValue(String v) throws ComponentException { value = v; }
	public String getHost() { return host; }
	public void setHost(String v) throws ComponentException { host = v; }
	public String getPath() { return path; }
	public void setPath(String v) throws ComponentException { path = v; }
	public String getTag() { return tag; }
	public void setTag(String v) throws ComponentException { tag = v; }
}
