package BelviVo;

class TaggedRecord {

	public GenericBlock genericBlock = null;

	public TaggedPartA typeA = null;
	public TaggedPartB typeB = null;
	public TaggedPartC typeC = null;
	public TaggedPartD typeD = null;

	// dispatches on the context-specific tag 0xA0..0xA3, anything else is a generic block
	public void parse(DerReader content) {
		byte[] reain = null;
		int htag = content.readTag();
		if (htag == 0xA0) {
			typeA = new TaggedPartA();
			typeA.read(content, htag);
		} else if (htag == 0xA1) {
			reain = content.readValue();
			try {
				DerReader contentCtx = new DerReader(reain);
				typeB = new TaggedPartB();
				typeB.read(contentCtx, htag);
			} catch (Exception e) {
			}
		} else if (htag == 0xA2) {
			typeC = new TaggedPartC();
			typeC.read(content, htag);
		} else if (htag == 0xA3) {
			typeD = new TaggedPartD();
			typeD.read(content, htag);
		} 
		else {
			genericBlock = new GenericBlock();
			genericBlock.read(content);
		}
	}
}
