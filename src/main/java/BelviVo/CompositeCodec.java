package BelviVo;

/**
 * Composite type comprising a header and body part.
 */
class CompositeCodec extends EncodedType {

	/** Header part of the composite. */
	HeaderPart header = new HeaderPart();
	/** Body part of the composite. */
	BodyPart body = new BodyPart();

	/**
	 * Creates a new instance of CompositeCodec.
	 * Sets the type code to 48.
	 */
	public CompositeCodec() {
		typeCode = 0x30;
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
	public void serialize(EncodeBuffer parent) throws ComponentException {
		EncodeBuffer buffer = new EncodeBuffer();
		header.serialize(buffer);
		body.serialize(buffer);
		buffer.setTypeCode(typeCode);
		parent.write(buffer.getBytes());
	}

	/**
	 * Reads the CompositeCodec from a byte array starting at the given offset.
	 * 
	 * @param whole the byte array containing the data
	 * @param offset the offset where the reading starts
	 * @return the updated offset after reading
	 */
	@Override
	protected int readFields(byte[] whole, int offset) {
		offset = header.read(whole, offset);
		if (!header.valid) {
			return offset;
		}
		offset = body.read(whole, offset);
		return !body.valid ? offset : readTrailer(whole, offset);
	}
}
