package BelviVo;

/**
 * Dispatcher that routes requests to a handler chosen by the request type identifier.
 * Types without a registered handler go to the handler at index 126.
 */
final class HandlerDispatcher implements RequestHandler {
	
	/**
	 * Context passed to every handler
	 */
	private final HandlerContext context;
	
	/**
	 * Operand stack shared by the handlers for types 22 to 26
	 */
	private final OperandStack operandStack = new OperandStack();
	
	/**
	 * Session passed to every handler
	 */
	private ClientSession session;
	
	/**
	 * Array of request handlers indexed by request type identifier
	 */
	private RequestHandler[] handlers;

	/**
	 * Constructs a new HandlerDispatcher with the specified context and session
	 * and registers all handlers.
	 * 
	 * @param context Context passed to the handlers
	 * @param session Session passed to the handlers
	 */
	public HandlerDispatcher(HandlerContext context, ClientSession session) {
		// Size 127 gives indices 0 to 126, and 126 is the fallback slot.
		this.handlers = new RequestHandler[127];
		this.context = context;
		this.session = session;
		initHandlers();
	}

	/**
	 * Creates the handlers and assigns each one to its request type identifier.
	 * The handlers for types 22 to 26 also get the operand stack.
	 */
	private void initHandlers() {
		// One default instance serves many slots, so it must cope with any request type routed to
		// it.
		DefaultRequestHandler defaultHandler = new DefaultRequestHandler(context, session);
		
		handlers[0] = defaultHandler;
		handlers[1] = new Type1RequestHandler(context, session);
		handlers[2] = new Type2RequestHandler(context, session);
		handlers[3] = new Type3RequestHandler(context, session);
		handlers[4] = new Type4RequestHandler(context, session);
		handlers[5] = defaultHandler;
		handlers[6] = defaultHandler;
		handlers[7] = defaultHandler;
		handlers[8] = defaultHandler;
		handlers[9] = defaultHandler;
		handlers[10] = defaultHandler;
		handlers[11] = defaultHandler;
		handlers[12] = defaultHandler;
		handlers[13] = defaultHandler;
		handlers[14] = defaultHandler;
		handlers[15] = defaultHandler;
		handlers[16] = defaultHandler;
		handlers[17] = defaultHandler;
		handlers[18] = defaultHandler;
		handlers[19] = defaultHandler;
		handlers[20] = defaultHandler;
		handlers[21] = defaultHandler;
		// Slots 29, 30 and 32 to 125 stay null and fall back to slot 126 in dispatch.
		handlers[31] = defaultHandler;
		// Handlers 22 to 26 share one operand stack, so values left on it by one request are seen
		// by the next.
		handlers[22] = new Type22RequestHandler(context, session, operandStack);
		handlers[23] = new Type23RequestHandler(context, session, operandStack);
		handlers[24] = new Type24RequestHandler(context, session, operandStack);
		handlers[25] = new Type25RequestHandler(context, session, operandStack);
		handlers[26] = new Type26RequestHandler(context, session, operandStack);
		handlers[27] = defaultHandler;
		handlers[28] = defaultHandler;
		handlers[126] = defaultHandler;
	}

	/**
	 * Dispatches the incoming request to the handler registered for its type,
	 * falling back to the handler at index 126 for unregistered or out-of-range types.
	 * 
	 * @param request The incoming request containing the type identifier
	 * @return Response from the chosen handler
	 * @throws Exception If the handler encounters processing errors
	 */
	@Override
	public Response dispatch(Request request) throws Exception {
		RequestHandler handler;

		// A type past the end of the array would throw, so it is routed to slot 126.
		if (request.getType() >= handlers.length) {
			handler = handlers[126];
		} else {
			handler = handlers[request.getType()];
		}

		// Slots that were never assigned are null and use the same fallback.
		if (null == handler) {
			handler = handlers[126];
		}

		return handler.dispatch(request);
	}
}
