package BelviVo;

import java.io.IOException;

/** Takes the chunks of a {@link ChunkedOutputStream}; the buffer is cleared after the call. */
interface ChunkSink {
	void send(ByteBuilder chunk) throws IOException;
}
