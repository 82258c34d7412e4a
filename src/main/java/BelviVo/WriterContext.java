package BelviVo;

/** What a content writer works on: the block, its key and IV, and the output. */
final class WriterContext {
	private final byte[] block;
	private final byte[] key;
	private final byte[] iv;
	private final ByteBuilder output;

	WriterContext(byte[] block, byte[] key, byte[] iv, ByteBuilder output) {
		this.block = block;
		this.key = key;
		this.iv = iv;
		this.output = output;
	}

	byte[] getBlock() {
		return block;
	}

	byte[] getKey() {
		return key;
	}

	byte[] getIv() {
		return iv;
	}

	ByteBuilder getOutput() {
		return output;
	}
}
