package BelviVo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HexFormat;

/**
 * Base of the components. Their settings are their public getters and setters, which
 * {@link #config(String)} reads and writes by name; byte settings are given in hex.
 */
public abstract class CoreBase {
	public static final byte[] EMPTY_BYTES = new byte[0];

	/** Whether deprecated algorithms such as DES may be used. */
	public static boolean legacyAlgorithmsEnabled = false;

	/** Set while the owner gives the component its first settings. */
	public boolean configuring;

	/**
	 * {@code "Name"} gives the setting's value, {@code "Name=Value"} sets it and gives "".
	 */
	public String config(String setting) throws ComponentException {
		return getOrSetProperty(new PropertyRequest(setting));
	}

	protected String getOrSetProperty(PropertyRequest prop) throws ComponentException {
		for (Method m : getClass().getMethods()) {
			String n = m.getName();
			String prefix = n.startsWith("is") ? "is" : n.startsWith("get") ? "get" : n.startsWith("set") ? "set" : null;
			if (prefix == null || !prop.isNamed(n.substring(prefix.length())))
				continue;
			boolean setter = prefix.equals("set");
			if (setter == prop.isGet() || m.getParameterCount() != (setter ? 1 : 0))
				continue;
			try {
				if (!setter) {
					Object v = m.invoke(this);
					return v instanceof byte[] ? HexFormat.of().formatHex((byte[]) v) : String.valueOf(v);
				}
				m.invoke(this, convert(prop, m.getParameterTypes()[0]));
				return "";
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof ComponentException)
					throw (ComponentException) e.getCause();
				throw new ComponentException(101, "Invalid value for " + prop.getName() + ": " + e.getCause().getMessage());
			} catch (IllegalAccessException | IllegalArgumentException e) {
				throw new ComponentException(101, "Invalid value for " + prop.getName() + ": " + e.getMessage());
			}
		}
		throw new ComponentException(100, "Unknown setting: " + prop.getName());
	}

	private static Object convert(PropertyRequest prop, Class<?> type) {
		if (type == boolean.class)
			return prop.booleanValue();
		if (type == int.class)
			return prop.intValue();
		if (type == long.class)
			return prop.longValue();
		if (type == byte[].class)
			return HexFormat.of().parseHex(prop.stringValue().trim());
		return prop.stringValue();
	}
}
