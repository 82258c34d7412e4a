package BelviVo;

/**
 * A DER sequence of a header and three octet strings; readFrom and writeTo must keep the same
 * field order.
 */
class CredentialBlock {
	public DerElement header = new DerElement();
	public byte[] key = CoreBase.EMPTY_BYTES;
	public byte[] iv = CoreBase.EMPTY_BYTES;
	public byte[] body = CoreBase.EMPTY_BYTES;
	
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
		wrt.writeOctets(body);
		
		wrt.endSequence();      
	}
}
