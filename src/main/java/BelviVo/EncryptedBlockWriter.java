package BelviVo;

final class EncryptedBlockWriter extends ContentWriter {
	private BlockMetadata metadata;

	public EncryptedBlockWriter(WriterContext writer, BlockMetadata bm) {
		super(writer);
		this.metadata = bm;
	}

	@Override
	public void writeContent() throws RuntimeException {
		byte[] encrypted = new byte[0];
		try {
			encrypted = BlockCodec.encode(context.getBlock(), metadata, false, context.getKey(), context.getIv());
        } catch (Exception e) {
			throw new RuntimeException(ErrorMessages.describe(e), e);
        }
        context.getOutput().write(encrypted, 0, encrypted.length);
	}

	@Override
	public long estimateSize() {
		return -1L;
	}
}
