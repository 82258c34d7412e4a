package BelviVo;

import java.io.ByteArrayOutputStream;

/** COM_STMT_SEND_LONG_DATA: adds data to a parameter of a prepared statement for its next execution; no reply. */
final class Type24RequestHandler extends DefaultRequestHandler {
	Type24RequestHandler(HandlerContext context, ClientSession session, OperandStack stack) {
		super(context, session, stack);
	}

	@Override
	public Response dispatch(Request request) throws Exception {
		OperandStack.Entry entry = stack.get((int) request.readInt(4));
		int parameter = (int) request.readInt(2);
		if (entry != null)
			entry.longData.computeIfAbsent(parameter, p -> new ByteArrayOutputStream()).write(request.readRest());
		return null;
	}
}
