package BelviVo;

/** The OBJECT IDENTIFIER of one purpose in an extended key usage. */
class KeyPurposeId extends DerElement {
	KeyPurposeId() {
		tag = 6;
	}
}
