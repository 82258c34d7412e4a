package BelviVo;

import java.io.IOException;
import java.io.OutputStream;

class ChunkedOutputStream extends OutputStream {

    private ByteBuilder buffer = new ByteBuilder();
    private ChunkSink sink;

    ChunkedOutputStream(ChunkSink out) {
        sink = out;
    }

    @Override
    public void write(int b) throws IOException {
        buffer.appendByte((byte) b);

        // 131072 bytes is 128 KiB; reaching it sends the whole buffer.
        if (buffer.length() >= 131072) {
            flush();
        }
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        // One write is appended whole, so a chunk can pass the limit: 100000 buffered plus a 50000
        // write sends 150000 at once.
        buffer.append(ByteUtil.copyRange(bytes, offset, length), length);

        if (buffer.length() >= 131072) {
            flush();
        }
    }
    
    @Override
    public void flush() throws IOException {
        if (buffer.length() > 0) {
            sink.send(buffer);
            buffer.clear();
        }
    }
    
    @Override
    public void close() throws IOException {
        flush();
        buffer.clear();
        // Flush never sends an empty buffer, so only close hands the sink an empty one, after any
        // remaining bytes.
        sink.send(buffer);
    }
    
}
