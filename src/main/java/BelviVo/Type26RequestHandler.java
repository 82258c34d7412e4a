package BelviVo;

/** COM_STMT_RESET: drops the long data sent for a prepared statement; OK. */
final class Type26RequestHandler extends DefaultRequestHandler {
	Type26RequestHandler(HandlerContext context, ClientSession session, OperandStack stack) {
		super(context, session, stack);
	}

	@Override
	public Response dispatch(Request request) throws Exception {
		OperandStack.Entry entry = statement(request);
		entry.longData.clear();
		return Response.ok(session, 0);
	}
}
