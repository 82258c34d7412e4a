package BelviVo;

class ExtKeyUsageSequence extends DerSequence {

	@Override
	protected DerElement newElement() {
		return new KeyPurposeId();
	}

	public ExtKeyUsageSequence() {
		tag = 0x30;
	}

	@Override
	public void encodeTo(DerWriter dest) throws EngineException {
		DerWriter container = new DerWriter();
		for (int i = 0; i < elements.size(); i++) {
			if (elements.get(i) instanceof KeyPurposeId) {
				((KeyPurposeId) elements.get(i)).encodeTo(container);
			} else {
				throw new EngineException(222, "Type validation error in ExtKeyUsage.");
			}
		}
		container.wrap(tag);
		dest.writeBytes(container.toByteArray());
	}
}
