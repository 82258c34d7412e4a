package BelviVo;

/** Takes the data that a stream component encodes. */
public interface StreamSink {
	void write(byte[] b, int offset, int length);
}
