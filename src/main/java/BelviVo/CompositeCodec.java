package BelviVo;

/**
 * Composite type comprising a header and body part.
 */
class CompositeCodec extends DerElement {

	/** Header part of the composite. */
	DerElement header = new DerElement();
	/** Body part of the composite. */
	DerElement body = new DerElement();

	/**
	 * Creates a new instance of CompositeCodec.
	 * Sets the type code to 48.
	 */
	public CompositeCodec() {
		tag = 0x30;
	}

	/**
	 * Serializes the CompositeCodec to the specified buffer.
	 * The header is written first, followed by the body; the result is
	 * marked with the type code and appended to the parent buffer.
	 *
	 * @param parent the parent buffer
	 * @throws ComponentException if an error occurs during serialization
	 */
	@Override
	public void encode(DerWriter parent) throws ComponentException {
		// Both parts are written to a separate writer so that the wrap covers the header and the
		// body together.
		DerWriter buffer = new DerWriter();
		header.encode(buffer);
		body.encode(buffer);
		buffer.wrap(tag);
		parent.writeBytes(buffer.toByteArray());
	}

	/**
	 * Reads the CompositeCodec from a byte array starting at the given offset.
	 * 
	 * @param whole the byte array containing the data
	 * @param offset the offset where the reading starts
	 * @return the updated offset after reading
	 */
	@Override
	protected int decodeValue(byte[] whole, int offset) {
		offset = header.decode(whole, offset);
		// If the header is incomplete, the body is not read and the offset reached so far is
		// returned.
		if (!header.complete) {
			return offset;
		}
		offset = body.decode(whole, offset);
		// Trailing data is parsed only after the body is complete.
		return !body.complete ? offset : parseRemaining(whole, offset);
	}
}
