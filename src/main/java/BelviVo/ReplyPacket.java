package BelviVo;

 class ReplyPacket extends DerElement {
  public ReplyPacket() {
    setIdentifier(fromLong(116L));
    setTag(193);
  }

  @Override
  public byte[] getBytes() {
    // Switches to the longer tag once the payload is longer than 255 bytes.
    setTag(getPayload().length <= 0xff ? 193: 209);
    return super.getBytes();
  }
}
