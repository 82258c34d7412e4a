/*
 * Reads one tagged item from a DER stream into the field that matches its tag; the other fields
 * keep their previous values.
 */
package BelviVo;

class TaggedRecord {

	public DerElement genericBlock = null;

	public DerElement typeA = null;
	public DerElement typeB = null;
	public DerElement typeC = null;
	public DerElement typeD = null;

	// dispatches on the context-specific tag 0xA0..0xA3, anything else is a generic block
	public void parse(DerReader content) {
		byte[] value = null;
		int htag = content.readTag();
		if (htag == 0xA0) {
			typeA = new DerElement();
			typeA.read(content, htag);
		} else if (htag == 0xA1) {
			// For 0xA1 the value bytes are read first and parsed through a separate reader, and
			// any exception there leaves typeB null instead of propagating.
			value = content.readValue();
			try {
				DerReader contentCtx = new DerReader(value);
				typeB = new DerElement();
				typeB.read(contentCtx, htag);
			} catch (Exception e) {
				typeB = null;
			}
		} else if (htag == 0xA2) {
			typeC = new DerElement();
			typeC.read(content, htag);
		} else if (htag == 0xA3) {
			typeD = new DerElement();
			typeD.read(content, htag);
		} 
		else {
			genericBlock = new DerElement();
			// Reads through the one-argument read, without passing the tag already obtained from
			// readTag.
			genericBlock.read(content);
		}
	}
}
