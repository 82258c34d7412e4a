package BelviVo;

 class ValueReader {
  public byte[] data = CoreBase.EMPTY_BYTES;

  public String name = null;

  public ValueNode child = null;

public void read(TokenReader i) {

    i.readStart();

    // Read the binary content.
    data = i.readBytes();

    if (i.hasMore()) {

      // Read the element name.
      name = i.readString();

      if (i.hasMore()) {

        // Read the child.
        child = new ValueNode();
        child.read(i);
      }
    }

    i.readEnd();
  }
}
