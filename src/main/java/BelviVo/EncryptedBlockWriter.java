package BelviVo;

final class EncryptedBlockWriter extends ContentWriter {
	private BlockMetadata metadata;

	public EncryptedBlockWriter(WriterContext context, BlockMetadata metadata) {
		super(context);
		this.metadata = metadata;
	}

	@Override
	public void writeContent() throws RuntimeException {
		byte[] encrypted;
		try {
			encrypted = BlockCodec.encode(context.getBlock(), metadata, false, context.getKey(), context.getIv());
        } catch (Exception e) {
			// Checked failures become unchecked with the cause kept; nothing reaches the output if
			// encoding fails.
			throw new RuntimeException(ErrorMessages.describe(e), e);
        }
        context.getOutput().write(encrypted, 0, encrypted.length);
	}

	@Override
	public long estimateSize() {
		// No estimate is given; -1 is returned for every block.
		return -1L;
	}
}
