package BelviVo;

import java.util.Vector;

class ParsedRecord {
	public int version = 3;
	public RecordHeader header = new RecordHeader();
	public byte[] payload = null;
	public AlgorithmIdentifier trailer = new AlgorithmIdentifier();
	public Vector<RecordEntry> entries = new Vector<RecordEntry>();
	
	public void readFrom(DerReader rdr, int version) {
		rdr.enterTag(version);
		this.version = rdr.readInt();
		
		rdr.enterTag(160);
		header.read(rdr);
		rdr.exitTag();
		
		rdr.enterTag(161);
		payload = rdr.readOctets();
		rdr.exitTag();
		
		trailer.read(rdr);
		rdr.enterSequence();
		while (rdr.hasNext()) {
			RecordEntry entry = new RecordEntry();
			entry.read(rdr);
			entries.add(entry);
		}
		rdr.exitSequence();
		rdr.exitTag();
	}
}
