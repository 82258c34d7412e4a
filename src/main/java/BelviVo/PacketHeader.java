package BelviVo;

/**
 * Wraps a packet header.
 */

final class PacketHeader {
    public final byte type;
    public final int length;
    public final byte[] payload;

    /**
     * Creates an instance of `PacketHeader` with the specified packet type and `payload`,
     * setting `length` for the corresponding value.
     * @param type A byte representing the type of the packet.
     * @param payload Contents of the packet.
     */
    public PacketHeader(byte type, byte[] payload) {
        this.type = type;
        this.payload = payload;
        length = payload.length;
    }

    private PacketHeader(byte type, int length) {
        this.type = type;
        this.length = length;
        payload = new byte[0];
    }

    /**
     * Parses specified `array` to determine packet size and type.
     * @param bytes Header bytes.
     * @param maxLength Largest allowed packet size.
     * @return A `PacketHeader` containing the corresponding information.
     */
    public static PacketHeader parse(byte[] bytes, long maxLength) throws Exception {
        int size = ByteUtil.readUInt24(bytes, 0);
        if (size < 0 || size > maxLength) {
            throw ExceptionFactory.wrap(new ProtocolException(ErrorMessages.text("Invalid packet size.")));
        }
        int type = (int) (ByteUtil.readUInt8(bytes, 3));
        byte packetType = (byte)type;
        return new PacketHeader(packetType, size + 4);
    }

    /**
     * Returns the given packet number plus one.
     * @param networkId Identifier of the packet to increment.
     */
    public static byte increment(byte networkId) {
        return (byte)((int)networkId + 1);
    }
}
