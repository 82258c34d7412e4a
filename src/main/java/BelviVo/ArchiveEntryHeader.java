package BelviVo;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** One record of a zip archive's central directory. */
class ArchiveEntryHeader {
	final int versionNeeded, flags;
	/** Compression method; for WinZip AES the one inside the encryption. */
	int method;
	/** WinZip AES vendor version (1 or 2) and strength (1-3); 0 when not AES. */
	int aesVersion, aesStrength;
	private final int dosTime, attributes;
	private final long crc;
	long compressedSize, size, offset;
	private final byte[] rawName;
	/** Length of the record in the central directory. */
	final int length;

	ArchiveEntryHeader(ByteBuffer cd, int p) {
		versionNeeded = cd.getShort(p + 6) & 0xff;
		flags = cd.getShort(p + 8) & 0xffff;
		method = cd.getShort(p + 10) & 0xffff;
		dosTime = cd.getInt(p + 12);
		crc = cd.getInt(p + 16) & 0xffffffffL;
		compressedSize = cd.getInt(p + 20) & 0xffffffffL;
		size = cd.getInt(p + 24) & 0xffffffffL;
		int nameLength = cd.getShort(p + 28) & 0xffff, extraLength = cd.getShort(p + 30) & 0xffff;
		offset = cd.getInt(p + 42) & 0xffffffffL;
		rawName = Arrays.copyOfRange(cd.array(), p + 46, p + 46 + nameLength);
		boolean directory = nameLength > 0 && rawName[nameLength - 1] == '/';
		attributes = cd.getInt(p + 38) | (directory ? 16 : 0);
		length = 46 + nameLength + extraLength + (cd.getShort(p + 32) & 0xffff);
		for (int e = p + 46 + nameLength; e + 4 <= p + 46 + nameLength + extraLength;) {
			int id = cd.getShort(e) & 0xffff, n = cd.getShort(e + 2) & 0xffff, q = e + 4;
			if (id == 0x0001) {
				if (size == 0xffffffffL) {
					size = cd.getLong(q);
					q += 8;
				}
				if (compressedSize == 0xffffffffL) {
					compressedSize = cd.getLong(q);
					q += 8;
				}
				if (offset == 0xffffffffL)
					offset = cd.getLong(q);
			} else if (id == 0x9901 && method == 99) {
				aesVersion = cd.getShort(q) & 0xffff;
				aesStrength = cd.get(q + 4) & 0xff;
				method = cd.getShort(q + 5) & 0xffff;
			}
			e += 4 + n;
		}
	}

	long getSize() {
		return size;
	}

	long getCompressedSize() {
		return compressedSize;
	}

	long getCrc() {
		return crc;
	}

	byte[] getRawName() {
		return rawName;
	}

	/** External attributes, with the DOS directory bit (16) also set for a name ending in '/'. */
	int getAttributes() {
		return attributes;
	}

	/** Modification time in DOS form: date in the high 16 bits, time in the low. */
	long getModifiedTime() {
		return dosTime & 0xffffffffL;
	}

	boolean isEncrypted() {
		return (flags & 1) != 0;
	}

	int getCompressionMethod() {
		return method;
	}

	boolean hasEncryptionStrength() {
		return aesStrength > 0;
	}

	/** Key length in bits of a WinZip AES entry. */
	int getEncryptionStrength() {
		return 64 + 64 * aesStrength;
	}
}
