/*
 * Handles COM_QUIT by closing the session and returning null, so no reply is sent.
 */
package BelviVo;

/** COM_QUIT: ends the session; no reply. */
final class Type1RequestHandler extends DefaultRequestHandler {
	Type1RequestHandler(HandlerContext context, ClientSession session) {
		super(context, session);
	}

	@Override
	public Response dispatch(Request request) throws Exception {
		session.close();
		return null;
	}
}
