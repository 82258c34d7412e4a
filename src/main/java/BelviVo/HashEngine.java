/*
 * Holds the settings of a hash engine as plain properties: an active flag, an input given as bytes
 * and also as text, an algorithm number and a key. Each setter stores its value unchecked, and
 * each getter returns the stored value directly.
 */
package BelviVo;

/**
 * Engine of {@link DigestWrapper}: its settings, read and written through {@link #config}
 * ({@code Input} in hex).
 */
public class HashEngine extends CoreBase {
	/**
	 * The listener and the outer object are fixed by the constructor and never replaced.
	 */
	final HashEngineEvents events;
	final Object outer;
	private boolean active;
	/**
	 * The getter returns this same array, so the caller's changes to it reach the engine.
	 */
	private byte[] input = EMPTY_BYTES;
	private int algorithm;
	/**
	 * Both texts start empty rather than null.
	 */
	private String key = "", inputText = "";

	public HashEngine(HashEngineEvents events, Object outer) {
		this.events = events;
		this.outer = outer;
	}

	public boolean isActive() { return active; }
	public void setActive(boolean v) throws ComponentException { active = v; }
	public byte[] getInput() { return input; }
	public void setInput(byte[] v) throws ComponentException { input = v; }
	public int getAlgorithm() { return algorithm; }
	public void setAlgorithm(int v) throws ComponentException { algorithm = v; }
	public String getKey() { return key; }
	public void setKey(String v) throws ComponentException { key = v; }
	public String getInputText() { return inputText; }
	public void setInputText(String v) throws ComponentException { inputText = v; }
}
