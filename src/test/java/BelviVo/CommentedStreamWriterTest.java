package BelviVo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class CommentedStreamWriterTest {
	@Test
	void encryptedCommentedEntryReadsBackInArchiveCompressor() throws Exception {
		ByteArrayOutputStream archive = new ByteArrayOutputStream();
		// 200 copies of a 13-byte line make 2600 bytes, enough repetition for the compressed entry
		// to come out smaller than the text.
		CommentedStreamWriter writer = new CommentedStreamWriter(null, null);
		writer.setOutputStream(archive);
		writer.setFileName("notes.txt");
		writer.setPassword("pw");
		writer.config("FileComment=the comment");
		byte[] text = "line of text\n".repeat(200).getBytes(StandardCharsets.UTF_8);
		// The entry is written in two parts around the password check, so the data crosses more
		// than one write.
		writer.write(text, 0, 1000);
		// Once data has been written, changing the password is refused with code 125.
		assertEquals(125, assertThrows(ComponentException.class, () -> writer.setPassword("other")).getCode());
		writer.write(text, 1000, text.length - 1000);
		writer.close();

		// The archive is read back by another component, so the entry, its comment and its
		// encryption must follow a format that reader accepts.
		ArchiveCompressor zip = new ArchiveCompressor(null, null);
		zip.setArchiveStream(new ByteArrayInputStream(archive.toByteArray()));
		zip.writeArchive();
		assertEquals("the comment", zip.comment);
		FileEntry entry = (FileEntry) zip.getFiles().get(0);
		assertEquals("notes.txt", entry.getStoredName());
		assertTrue(entry.isEncrypted());
		assertTrue(entry.getCompressedSize() < text.length);
		// The reader needs the same password before it can extract the encrypted entry.
		zip.setPassword("pw");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		entry.setTargetStream(out);
		zip.extract();
		assertArrayEquals(text, out.toByteArray());
	}
}
