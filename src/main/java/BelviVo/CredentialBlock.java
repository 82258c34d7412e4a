package BelviVo;

class CredentialBlock {
	public AlgorithmIdentifier header = new AlgorithmIdentifier();
	public byte[] key = SharedConstants.EMPTY_BYTES;
	public byte[] iv = SharedConstants.EMPTY_BYTES;
	public byte[] body = SharedConstants.EMPTY_BYTES;
	
	public void readFrom(DerReader rdr) {
		rdr.enterSequence();
      
		header.read(rdr);
		key = rdr.readOctets();
		iv = rdr.readOctets();
		body = rdr.readOctets();

		rdr.exitSequence();
	}
        
	public void writeTo(DerWriter wrt) {
		wrt.beginSequence();
		
		header.write(wrt);
		wrt.writeOctets(key);
		wrt.writeOctets(iv);
		wrt.writeEncoded(body);
		
		wrt.endSequence();      
	}
}
