package BelviVo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ChunkedOutputStreamTest {

	@Test
	void sendsFullChunksThenTheRestOnCloseThenAnEmptyChunk() throws Exception {
		List<byte[]> chunks = new ArrayList<>();
		// The copy is taken inside the callback, so the later checks see each chunk's bytes as
		// they were when it was sent.
		ChunkedOutputStream out = new ChunkedOutputStream(chunk -> chunks.add(chunk.toByteArray()));
		// 131072 bytes is one full chunk; the two spare bytes let the write start at offset 1 and
		// still fill a chunk.
		byte[] data = new byte[131072 + 2];
		// Marks the first byte of the slice, so the check below shows that the offset is honoured.
		data[1] = 7;
		// Exactly one chunk's worth is sent at once, without waiting for close.
		out.write(data, 1, 131072);
		assertEquals(1, chunks.size());
		assertEquals(7, chunks.get(0)[0]);
		// Bytes short of a full chunk are held back until close.
		out.write(1);
		out.write(2);
		assertEquals(1, chunks.size());
		// Close sends the held bytes as their own chunk, then an empty chunk that ends the stream.
		out.close();
		assertEquals(3, chunks.size());
		assertEquals(131072, chunks.get(0).length);
		assertArrayEquals(new byte[] { 1, 2 }, chunks.get(1));
		assertEquals(0, chunks.get(2).length);
	}
}
