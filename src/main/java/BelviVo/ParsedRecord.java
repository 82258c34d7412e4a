package BelviVo;

import java.util.Vector;

class ParsedRecord {
	public int version = 3;
	public DerElement header = new DerElement();
	public byte[] payload = null;
	public DerElement trailer = new DerElement();
	public Vector<DerElement> entries = new Vector<DerElement>();
	
	public void readFrom(DerReader rdr, int tag) {
		rdr.enterTag(tag);
		this.version = rdr.readInt();
		
		// 160 and 161 are the DER context tags [0] and [1], read in this fixed order.
		rdr.enterTag(160);
		header.read(rdr);
		rdr.exitTag();
		
		rdr.enterTag(161);
		payload = rdr.readOctets();
		rdr.exitTag();
		
		trailer.read(rdr);
		rdr.enterSequence();
		// Entries are appended, not replaced, so a second read adds to earlier ones.
		while (rdr.hasMore()) {
			DerElement entry = new DerElement();
			entry.read(rdr);
			entries.add(entry);
		}
		rdr.exitSequence();
		rdr.exitTag();
	}
}
