package BelviVo;

/** A zip archive entry: a {@link FileEntry} with its compression level and AES salt. */
public class ZipFileEntry extends FileEntry {
	private int compressionLevel = 6;
	private byte[] salt = CoreBase.EMPTY_BYTES;

	public int getCompressionLevel() {
		return compressionLevel;
	}

	public void setCompressionLevel(int compressionLevel) {
		this.compressionLevel = compressionLevel;
	}

	public byte[] getSalt() {
		return salt;
	}

	public void setSalt(byte[] salt) {
		this.salt = salt;
	}

	/** The entry's CRC-32, as 8 hex digits. */
	public String getFileHash() {
		return String.format("%08x", getCrc());
	}
}
