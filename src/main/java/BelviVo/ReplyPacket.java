package BelviVo;

 class ReplyPacket extends Packet {
  public ReplyPacket() {
    setCommand(encodeNumber(116L));
    setFormat(193);
  }

  @Override
  public byte[] getBytes() {
    setFormat(getPayload().length <= 0xff ? 193: 209);
    return super.getBytes();
  }
}
