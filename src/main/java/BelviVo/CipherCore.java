package BelviVo;

import java.nio.ByteBuffer;

/** Key words of the block ciphers: key bytes as big-endian words and back. */
final class CipherCore {

	private CipherCore() {
	}

	/** Puts the key bytes from offset into words, big-endian; the words after the key are zero. */
	static void expandKey(byte[] key, int offset, int[] words) {
		ByteBuffer b = ByteBuffer.wrap(key, offset, key.length - offset);
		for (int i = 0; i < words.length; i++)
			words[i] = b.remaining() >= 4 ? b.getInt() : 0;
	}

	/** Fills the state with the first key words. */
	static void initState(int[] state, int[] keyWords) {
		System.arraycopy(keyWords, 0, state, 0, state.length);
	}

	static byte[] toBytes(int[] words, int count) {
		ByteBuffer b = ByteBuffer.allocate(count * 4);
		for (int i = 0; i < count; i++)
			b.putInt(words[i]);
		return b.array();
	}
}
