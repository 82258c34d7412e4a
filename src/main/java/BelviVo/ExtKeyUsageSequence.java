/*
 * A DER sequence with tag 0x30 whose children are KeyPurposeId elements. newElement makes parsing
 * create KeyPurposeId children, and encode rejects any child of another type.
 */
package BelviVo;

class ExtKeyUsageSequence extends DerElement {

	@Override
	protected DerElement newElement() {
		return new KeyPurposeId();
	}

	public ExtKeyUsageSequence() {
		tag = 0x30;
	}

	@Override
	public void encode(DerWriter dest) throws ComponentException {
		// Children are written to a separate writer first so the whole body can be wrapped with
		// the tag before it reaches dest.
		DerWriter container = new DerWriter();
		for (int i = 0; i < elements.size(); i++) {
			if (elements.get(i) instanceof KeyPurposeId) {
				elements.get(i).encode(container);
			} else {
				// One child of another type aborts encoding and leaves dest unwritten.
				throw new ComponentException(222, "Type validation error in ExtKeyUsage.");
			}
		}
		container.wrap(tag);
		dest.writeBytes(container.toByteArray());
	}
}
