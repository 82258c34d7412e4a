package BelviVo;

class EncodedBlock {

	public ProtocolInfo protocol = new ProtocolInfo();
	public byte[] content = Bytes.EMPTY;

	public void readFrom(DerReader source) {
		source.enterSequence();
		protocol.read(source);
		content = source.readOctetString();
		source.exitSequence();
	}

}
