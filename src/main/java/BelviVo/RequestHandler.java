package BelviVo;

/** Answers one kind of client request. */
interface RequestHandler {
	/** The reply to send, or null when the handler has written its reply itself or none is due. */
	Response dispatch(Request request) throws Exception;
}
