package BelviVo;

class ValueTemplate extends DerElement {
	/**
	 * applyTo and createValue both work on field 0 of this element.
	 */
	public void applyTo(DerElement val) {
		setField(val, 0);
	}
	
	public DerElement createValue() {
		return new DerElement(getField(0));
	}
	
	public ValueTemplate() {
		setIdentifier(fromLong(24L));
		setTag(192);
	}
}
