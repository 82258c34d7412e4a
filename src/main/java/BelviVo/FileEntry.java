package BelviVo;

import java.io.OutputStream;
import java.util.Date;
import java.util.GregorianCalendar;

/** One entry of an archive as a component lists it, with its password and its extraction target. */
public class FileEntry {
	private String fileName = "", storedName = "", entryPassword = "";
	private long size, compressedSize, crc, modifiedTime;
	private int attributes, compressionMethod, encryptionStrength;
	private boolean encrypted, fromArchive, generateUniqueKey;
	private OutputStream targetStream;

	/** The name that the entry is extracted to, under the extract folder. */
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/** The name as the archive stores it. */
	public String getStoredName() {
		return storedName;
	}

	public void setStoredName(String storedName) {
		this.storedName = storedName;
	}

	public String getEntryPassword() {
		return entryPassword;
	}

	public void setEntryPassword(String entryPassword) {
		this.entryPassword = entryPassword;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public long getCompressedSize() {
		return compressedSize;
	}

	public void setCompressedSize(long compressedSize) {
		this.compressedSize = compressedSize;
	}

	public long getCrc() {
		return crc;
	}

	public void setCrc(long crc) {
		this.crc = crc;
	}

	/** @param modifiedTime DOS date (high 16 bits) and time (low 16 bits) */
	public void setModifiedTime(long modifiedTime) {
		this.modifiedTime = modifiedTime;
	}

	/** The modification time, in local time as DOS dates are. */
	public Date getModifiedDate() {
		int d = (int) (modifiedTime >>> 16), t = (int) modifiedTime & 0xffff;
		return new GregorianCalendar(1980 + (d >> 9), (d >> 5 & 15) - 1, d & 31, t >> 11, t >> 5 & 63, (t & 31) * 2).getTime();
	}

	public int getAttributes() {
		return attributes;
	}

	public void setAttributes(int attributes) {
		this.attributes = attributes;
	}

	public int getCompressionMethod() {
		return compressionMethod;
	}

	public void setCompressionMethod(int compressionMethod) {
		this.compressionMethod = compressionMethod;
	}

	/** AES key length in bits; 0 when the entry is not AES encrypted. */
	public int getEncryptionStrength() {
		return encryptionStrength;
	}

	public void setEncryptionStrength(int encryptionStrength) {
		this.encryptionStrength = encryptionStrength;
	}

	public boolean isEncrypted() {
		return encrypted;
	}

	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted;
	}

	/** Marks the entry as read from an archive. */
	public void setFromArchive(boolean fromArchive) {
		this.fromArchive = fromArchive;
	}

	/** Whether the entry gets its own AES key when it is encrypted. */
	public void setGenerateUniqueKey(boolean generateUniqueKey) {
		this.generateUniqueKey = generateUniqueKey;
	}

	/** When set, the entry is extracted to this stream instead of to a file. */
	public OutputStream getTargetStream() {
		return targetStream;
	}

	public void setTargetStream(OutputStream targetStream) {
		this.targetStream = targetStream;
	}
}
