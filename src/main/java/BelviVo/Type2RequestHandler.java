package BelviVo;

/** COM_INIT_DB: the server serves one connection string, whatever database the client names; OK. */
final class Type2RequestHandler extends DefaultRequestHandler {
	Type2RequestHandler(HandlerContext context, ClientSession session) {
		super(context, session);
	}

	@Override
	public Response dispatch(Request request) {
		return Response.ok(session, 0);
	}
}
