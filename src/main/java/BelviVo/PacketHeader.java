package BelviVo;

/**
 * Wraps a packet header.
 */

final class PacketHeader {
    public final byte number;
    public final int length;
    public final byte[] payload;

    /**
     * Creates an instance of `PacketHeader` with the specified packet number and `payload`,
     * setting `length` for the corresponding value.
     * @param number A byte representing the number of the packet.
     * @param payload Contents of the packet.
     */
    public PacketHeader(byte number, byte[] payload) {
        this.number = number;
        this.payload = payload;
        // Throws if payload is null, because length is read from it.
        length = payload.length;
    }

    private PacketHeader(byte number, int length) {
        this.number = number;
        this.length = length;
        payload = new byte[0];
    }

    /**
     * Parses specified `array` to determine packet size and number.
     * @param bytes Header bytes.
     * @param maxLength Largest allowed packet size.
     * @return A `PacketHeader` containing the corresponding information.
     */
    public static PacketHeader parse(byte[] bytes, long maxLength) throws Exception {
        // The first three bytes hold the body size and byte 3 holds the packet number.
        int size = ByteUtil.readUInt24(bytes, 0);
        if (size < 0 || size > maxLength) {
            throw ExceptionFactory.wrap(new ProtocolException(ErrorMessages.text("Invalid packet size.")));
        }
        // The stored length includes the 4 header bytes; for example a size of 16 gives a length
        // of 20.
        return new PacketHeader((byte) ByteUtil.readUInt8(bytes, 3), size + 4);
    }

    /**
     * Returns the given packet number plus one.
     * @param number Number of the packet to increment.
     */
    public static byte increment(byte number) {
        // Wraps around in byte arithmetic, so 127 becomes -128.
        return (byte)(number + 1);
    }
}
