package BelviVo;

class ValueTemplate extends CompositeElement {
	public void applyTo(ElementValue val) {
		setChild(val, 0);
	}
	
	public ElementValue createValue() {
		return ElementValue.from(getChild(0));
	}
	
	public ValueTemplate() {
		setTag(tagFor(24L));
		setTagClass(192);
	}
}
