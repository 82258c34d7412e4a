/*
 * Reads a DER sequence holding a protocol element followed by an octet string into two public
 * fields.
 */
package BelviVo;

class EncodedBlock {

	public DerElement protocol = new DerElement();
	public byte[] content = CoreBase.EMPTY_BYTES;

	public void readFrom(DerReader source) {
		source.enterSequence();
		protocol.read(source);
		content = source.readOctets();
		source.exitSequence();
	}

}
