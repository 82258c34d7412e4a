/*
 * A DER element with tag 192 and identifier 21 whose numbered fields hold settings. Getters
 * convert a field by index with a default of 0 or false, and setters store a converted value at an
 * index.
 */
package BelviVo;

class ParamSettings extends DerElement {

	public long getMaxSize() {
		return toLong(getField(1),	0L);
	}

	public long getMinSize() {
		return toLong(getField(2),	0L);
	}
	
	public boolean isEnabled() {
		return toBoolean(getField(3),	false);
	}

	public DerElement getKeyBlock() {
		DerElement key = new DerElement();
		// Each call returns a new element loaded from field 4.
		key.load(getField(4));
		return key;
	}
	
	/**
	 * Only tests whether field 2 is present, the same field getMinSize reads.
	 */
	public boolean isLocked() {
		return hasField(2);
	}

	public void setActive(boolean active) {
		setField(fromBoolean(active), 0);
	}

	public void setTimeout(long timeout) {
		setField(fromLong(timeout), 1);
	}

	public void setHidden(boolean hidden) {
		setField(fromBoolean(hidden), 3);
	}
	public void setKey(DerElement key) {
		setField(key, 4);
	}

	public void setSealed(boolean sealed) {
		setField(fromBoolean(sealed), 5);
	}

	/**
	 * A new instance starts with field 5 set to true.
	 */
	public ParamSettings() {
		setIdentifier(fromLong(21L));
		setTag(192);
		setSealed(true);
	}
}
