package BelviVo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArchiveCompressorTest {
	static final String ZC_TEXT = "Traditional PKWARE encryption, repeated: Traditional PKWARE encryption.\n";
	static final String AES_TEXT = "Secret text in a WinZip AES entry. Secret text in a WinZip AES entry.\n";
	@TempDir
	Path dir;

	static ArchiveCompressor open(String resource, PasswordCallback callback) throws Exception {
		ArchiveCompressor zip = new ArchiveCompressor(callback, null);
		try (InputStream in = ArchiveCompressorTest.class.getResourceAsStream("/zip/" + resource)) {
			zip.setArchiveStream(new ByteArrayInputStream(in.readAllBytes()));
		}
		zip.writeArchive();
		return zip;
	}

	static String extractToString(ArchiveCompressor zip, int index) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		FileEntry entry = (FileEntry) zip.getFiles().get(index);
		entry.setTargetStream(out);
		zip.extract(entry.getStoredName());
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void listsAndExtractsFolderStoredAndDeflatedEntries() throws Exception {
		byte[] stored = "stored text".getBytes(StandardCharsets.UTF_8), deflated = "deflated text ".repeat(50).getBytes(StandardCharsets.UTF_8);
		Path archive = dir.resolve("a.zip");
		// Times are compared in 2-second units because DOS time keeps seconds halved.
		long time = 1_600_000_000_000L;
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive.toFile()))) {
			out.putNextEntry(new ZipEntry("sub/"));
			ZipEntry e = new ZipEntry("sub/stored.txt");
			CRC32 crc = new CRC32();
			crc.update(stored);
			e.setMethod(ZipEntry.STORED);
			e.setSize(stored.length);
			e.setCrc(crc.getValue());
			out.putNextEntry(e);
			out.write(stored);
			e = new ZipEntry("deflated.txt");
			e.setTime(time);
			out.putNextEntry(e);
			out.write(deflated);
		}
		ArchiveCompressor zip = new ArchiveCompressor(null, null);
		zip.setArchiveName(archive.toString());
		zip.writeArchive();
		Vector files = zip.getFiles();
		assertEquals(3, files.size());
		FileEntry folder = (FileEntry) files.get(0), s = (FileEntry) files.get(1), d = (FileEntry) files.get(2);
		assertEquals("sub/", folder.getStoredName());
		// Attribute bit 16 marks a directory.
		assertEquals(16, folder.getAttributes() & 16);
		assertEquals("sub/stored.txt", s.getStoredName());
		assertEquals(stored.length, s.getSize());
		assertEquals(stored.length, s.getCompressedSize());
		assertEquals(ZipEntry.STORED, s.getCompressionMethod());
		assertEquals(ZipEntry.DEFLATED, d.getCompressionMethod());
		assertTrue(d.getCompressedSize() < d.getSize());
		CRC32 crc = new CRC32();
		crc.update(deflated);
		assertEquals(crc.getValue(), d.getCrc());
		assertFalse(d.isEncrypted());
		assertEquals(time / 2000, d.getModifiedDate().getTime() / 2000);

		Path target = dir.resolve("out");
		zip.setExtractToPath(target.toString());
		zip.extract();
		assertArrayEquals(stored, Files.readAllBytes(target.resolve("sub/stored.txt")));
		assertArrayEquals(deflated, Files.readAllBytes(target.resolve("deflated.txt")));
		assertEquals(time / 2000, Files.getLastModifiedTime(target.resolve("deflated.txt")).toMillis() / 2000);

		// The same archive read again from a stream must list its entries the same way.
		zip.setArchiveStream(Files.newInputStream(archive));
		zip.writeArchive();
		assertEquals(new String(deflated, StandardCharsets.UTF_8), extractToString(zip, 2));
	}

	@Test
	void traditionalEncryptionWithPasswordCallbackAndVerifyPassword() throws Exception {
		ArchiveCompressor zip = open("zc.zip", null);
		assertTrue(((FileEntry) zip.getFiles().get(0)).isEncrypted());
		// Code 105 when an encrypted entry is read with no password.
		ComponentException e = assertThrows(ComponentException.class, () -> extractToString(zip, 0));
		assertEquals(105, e.getCode());
		zip.setPassword("secret");
		assertEquals(ZC_TEXT, extractToString(zip, 0));
		assertEquals("true", zip.config("VerifyPassword"));
		zip.setPassword("wrong");
		assertEquals("false", zip.config("VerifyPassword"));

		int[] asked = { 0 };
		// The callback is asked again after a wrong password, so it is called twice.
		ArchiveCompressor asking = open("zc.zip", (index, passOut) -> passOut[0] = asked[0]++ == 0 ? "wrong" : "secret");
		assertEquals(ZC_TEXT, extractToString(asking, 0));
		assertEquals(2, asked[0]);
		// An empty password from the callback means none, so extraction fails with 105.
		ArchiveCompressor refusing = open("zc.zip", (index, passOut) -> passOut[0] = "");
		assertEquals(105, assertThrows(ComponentException.class, () -> extractToString(refusing, 0)).getCode());

		Path plain = dir.resolve("plain.zip"), locked = dir.resolve("zc.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(plain.toFile()))) {
			out.putNextEntry(new ZipEntry("plain.txt"));
			out.write(1);
		}
		try (InputStream in = ArchiveCompressorTest.class.getResourceAsStream("/zip/zc.zip")) {
			Files.copy(in, locked);
		}
		ArchiveCompressor named = new ArchiveCompressor(null, null);
		named.setArchiveName(plain.toString());
		named.setPassword("wrong");
		// An archive with no encrypted entry verifies as true whatever the password.
		assertEquals("true", named.config("VerifyPassword"));
		named.setArchiveName(locked.toString());
		assertEquals("false", named.config("VerifyPassword"));
	}

	@Test
	void winZipAesEntry() throws Exception {
		ArchiveCompressor zip = open("aes.zip", null);
		FileEntry entry = (FileEntry) zip.getFiles().get(0);
		assertTrue(entry.isEncrypted());
		assertEquals(256, entry.getEncryptionStrength());
		assertEquals(ZipEntry.DEFLATED, entry.getCompressionMethod());
		zip.setPassword("wrong");
		assertEquals(105, assertThrows(ComponentException.class, () -> extractToString(zip, 0)).getCode());
		zip.setPassword("secret");
		assertEquals(AES_TEXT, extractToString(zip, 0));

		byte[] damaged;
		try (InputStream in = ArchiveCompressorTest.class.getResourceAsStream("/zip/aes.zip")) {
			damaged = in.readAllBytes();
		}
		ByteBuffer local = ByteBuffer.wrap(damaged).order(ByteOrder.LITTLE_ENDIAN);
		// The local header is 30 bytes plus name and extra field, followed by the data. This reads
		// the sizes from the local header and holds only because the entry starts at offset 0 with
		// its sizes there.
		damaged[30 + local.getShort(26) + local.getShort(28) + local.getInt(18) - 1] ^= 1; // the last byte of the authentication code
		ArchiveCompressor tampered = new ArchiveCompressor(null, null);
		tampered.setArchiveStream(new ByteArrayInputStream(damaged));
		tampered.writeArchive();
		tampered.setPassword("secret");
		assertTrue(assertThrows(ComponentException.class, () -> extractToString(tampered, 0)).getMessage().contains("Authentication code"));
	}

	@Test
	void refusesEntryOutsideExtractFolderAndMissingArchive() throws Exception {
		// Code 119 when no archive name or stream is set.
		assertEquals(119, assertThrows(ComponentException.class, new ArchiveCompressor(null, null)::writeArchive).getCode());
		Path archive = dir.resolve("evil.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive.toFile()))) {
			// An entry name that climbs out of the target folder.
			out.putNextEntry(new ZipEntry("../evil.txt"));
			out.write(1);
		}
		ArchiveCompressor zip = new ArchiveCompressor(null, null);
		zip.setArchiveName(archive.toString());
		zip.setExtractToPath(dir.resolve("out").toString());
		ComponentException e = assertThrows(ComponentException.class, zip::extract);
		assertTrue(e.getMessage().contains("outside the extract directory"), e.getMessage());
		// Nothing may be written outside the extract folder.
		assertFalse(Files.exists(dir.resolve("evil.txt")));
	}
}
