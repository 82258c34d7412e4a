package BelviVo;

/**
 * Record made of indexed elements holding a kind, offset, length,
 * checksum and timeout value.
 */
class BitFieldRecord extends DerElement {

    /**
     * Constructs a new BitFieldRecord.
     * The first element is 17 and the tag is 192.
     */
    public BitFieldRecord() {
        // Element 0 holds the kind, so a new record reports kind 17. Kind has no setter here.
        addElement(fromLong(17L));
        setTag(192);
    }

    /**
     * Retrieves the kind of the record.
     * 
     * @return The kind value as an integer, defaulting to 0 if not set.
     */
    public int getKind() {
        // Fields that are absent read as the given default, here 0.
        return elementToInt(getField(0), 0);
    }

    /**
     * Retrieves the offset.
     * 
     * @return The offset value as a long, defaulting to 0 if not set.
     */
    public long getOffset() {
        return toLong(getField(1), 0L);
    }

    /**
     * Retrieves the length.
     * 
     * @return The length value as a long, defaulting to 0 if not set.
     */
    public long getLength() {
        return toLong(getField(2), 0L);
    }

    /**
     * Retrieves the checksum.
     * 
     * @return The checksum value as a long, defaulting to 0 if not set.
     */
    public long getChecksum() {
        return toLong(getField(3), 0L);
    }

    /**
     * Retrieves the timeout value.
     * 
     * @return The timeout value as a long, defaulting to -1 if not set.
     */
    public long getTimeout() {
        // Timeout defaults to -1 instead of 0, so an unset timeout can be told apart from a zero
        // timeout.
        return toLong(getField(4), -1L);
    }

    /**
     * Sets the offset.
     * 
     * @param offset The new offset value to set.
     */
    public void setOffset(long offset) {
        setField(fromLong(offset), 1);
    }

    /**
     * Sets the length.
     * 
     * @param length The new length value to set.
     */
    public void setLength(long length) {
        setField(fromLong(length), 2);
    }

    /**
     * Sets the checksum.
     * 
     * @param checksum The new checksum value to set.
     */
    public void setChecksum(long checksum) {
        setField(fromLong(checksum), 3);
    }

    /**
     * Sets the timeout value.
     * 
     * @param timeout The new timeout value to set.
     */
    public void setTimeout(long timeout) {
        setField(fromLong(timeout), 4);
    }
}
