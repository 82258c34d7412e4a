package BelviVo;

/** COM_STMT_CLOSE: closes a prepared statement and takes it off the operand stack; no reply. */
final class Type25RequestHandler extends DefaultRequestHandler {
	Type25RequestHandler(HandlerContext context, ClientSession session, OperandStack stack) {
		super(context, session, stack);
	}

	@Override
	public Response dispatch(Request request) throws Exception {
		OperandStack.Entry entry = stack.remove((int) request.readInt(4));
		if (entry != null)
			entry.statement.close();
		return null;
	}
}
