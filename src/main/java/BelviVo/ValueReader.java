package BelviVo;

 class ValueReader {
  public byte[] data = CoreBase.EMPTY_BYTES;

  public String name = null;

  public DerElement child = null;

public void read(DerReader i) {

    i.enterSequence();

    // Read the binary content.
    data = i.readOctets();

    // The name and the child are optional trailing fields; a field that is absent keeps its
    // default value.
    if (i.hasMore()) {

      // Read the element name.
      name = i.readString();

      if (i.hasMore()) {

        // Read the child.
        child = new DerElement();
        child.read(i);
      }
    }

    i.exitSequence();
  }
}
