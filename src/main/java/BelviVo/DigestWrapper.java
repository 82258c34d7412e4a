/*
 * Wraps a HashEngine, setting its defaults in the constructor while configuring is raised.
 * transform exposes the engine's config lookup and rethrows ComponentException as the unchecked
 * ComponentRuntimeException.
 */
package BelviVo;

public class DigestWrapper implements HashEngineEvents {

	private HashEngine engine = null;
	private HashListener listener = null;

	public DigestWrapper() {
		this(null);
	}

	public DigestWrapper(HashListener listener) {
		this(listener, null);
	}

	public DigestWrapper(HashListener listener, Object overObject) {
		this.listener = listener;
		try {
			// The engine reports back to this wrapper; overObject, when given, replaces this only
			// as the second argument.
			engine = new HashEngine(this, (overObject == null)
					? this
					: overObject);
			// A ComponentException from any setter below is swallowed and skips the remaining
			// defaults, and configuring is then cleared either way.
			engine.configuring = true;
			engine.setActive(false);
			engine.setInput(CoreBase.EMPTY_BYTES);
			engine.setAlgorithm(1);
			engine.setKey("");
			engine.setInputText("");
		} catch (ComponentException excpt) {
		}
		engine.configuring = false;
	}

	public String transform(String propertyName) {
		try {
			return engine.config(propertyName);
		} catch (ComponentException excpt) {
			throw new ComponentRuntimeException(excpt);
		}
	}

}
