package BelviVo;

/** Told of each piece of data that an archive component extracts. */
public interface ProgressListener {
	void onProgress(int index, byte[] data, int offset, int length, int percentDone);
}
