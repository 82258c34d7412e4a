package BelviVo;

/** Told of the output of a stream component when it writes to its progress event. */
public interface StreamOwner {
	void onOutput(byte[] data, int length);
}
