package BelviVo;

/** Takes the bytes that make up an archive. */
public interface OutputReceiver {
	void writeOutput(byte[] data, int offset, int length);
}
