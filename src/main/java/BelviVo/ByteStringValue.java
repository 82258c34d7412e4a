/*
 * Decodes a DER element with tag 0x30 and exposes the text nested inside it as a string in value.
 */
package BelviVo;

class ByteStringValue extends DerElement {

	public String value = "";

	public ByteStringValue() {
		tag = 0x30;
	}

	// the text sits three levels deep inside the element
	@Override
	protected int decodeValue(byte[] data, int offset) {
		int res = super.decodeValue(data, offset);
		DerElement container = new DerElement();
		container.setExplicit(false);
		container.parse(content);
		DerElement groups = new DerElement();
		groups.setExplicit(false);
		groups.parse(container.content);
		DerElement chars = new DerElement();
		chars.setExplicit(false);
		chars.parse(groups.content);
		try {
			// ISO-8859-1 maps each byte to one char, so the string has as many chars as the
			// innermost content has bytes. On any exception value falls back to empty.
			value = new String(chars.content, "ISO-8859-1");
		} catch (Exception e) {
			value = "";
		}
		// Returns whatever the base decode returned; the nested parses do not change it.
		return res;
	}

}
