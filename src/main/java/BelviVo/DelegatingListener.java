package BelviVo;

/**
 * Implementation of the ParserCallback interface that forwards each
 * parser event to an OutputListener, if one is set, and owns a parser
 * for parsing strings.
 * 
 * @see ParserCallback
 * @see OutputListener
 */
public class DelegatingListener implements ParserCallback {

	/**
	 * The parser instance used for parsing operations.
	 */
	private TextParser parser = null;
	
	/**
	 * The output listener instance that receives delegated events.
	 */
	private OutputListener listener = null;

	/**
	 * Creates a new DelegatingListener without an output listener.
	 */
	public DelegatingListener() {
		// With no listener, every event is dropped.
		this(null);
	}

	/**
	 * Creates a new DelegatingListener with the specified listener.
	 * Uses itself as the outer object.
	 * 
	 * @param newListener the output listener instance that will receive delegated events.
	 */
	public DelegatingListener(OutputListener newListener) {
		// The parser's outer object becomes this instance.
		this(newListener, null);
	}

	/**
	 * Creates a new DelegatingListener with the specified listener and outer object.
	 * 
	 * @param newListener the output listener instance that will receive delegated events.
	 * @param newOuterObject the outer object instance. If null, uses itself.
	 */
	public DelegatingListener(OutputListener newListener, Object newOuterObject) {
		listener = newListener;
		try {
			// The parser reports its events back to this object, which forwards each one to the
			// listener when one is set.
			this.parser = new TextParser(this, (newOuterObject == null) ? this : newOuterObject);
			// The configuring flag is raised only while the setters below run.
			parser.configuring = true;
			parser.setValidating(false);
			parser.setLineOffset(0);
			parser.setColumnOffset(0);
			// The parser starts with an empty source and file name, and zero line and column
			// offsets, so reported positions count from the start of each parsed string.
			parser.setSource("");
			parser.setFileName("");
		} catch (ComponentException ex) {
		}
		// This runs after the catch as well, so configuring is cleared even when a setter throws.
		parser.configuring = false;

	}

	/**
	 * Parses the given string using the internal parser.
	 * 
	 * @param newStr the string to parse.
	 * @return the parsed string result.
	 * @throws ParseRuntimeException if a parsing error occurs.
	 */
	public String parse(String newStr) {
		try {
			// The checked ComponentException is wrapped in the unchecked ParseRuntimeException, so
			// callers need no throws clause.
			return parser.config(newStr);
		} catch (ComponentException e) {
			throw new ParseRuntimeException(e);
		}
	}

	/**
	 * Forwards the warning event to the listener.
	 * 
	 * @param newPath the path information.
	 * @param newText the warning text.
	 * @param newLineNumber the line number where the warning occurred.
	 * @param newObject the associated object.
	 */
	@Override
	public void onWarning(String newPath, String newText, int newLineNumber,
			String newObject) {
		// Warnings are passed on with all their arguments unchanged; without a listener they are
		// dropped.
		if (listener != null) {
			listener.onWarning(newPath, newText, newLineNumber, newObject);
		}
	}

	/**
	 * Forwards the notice event to the listener.
	 * 
	 * @param newPath the path information.
	 * @param newText the notice text.
	 * @param newCode the notice code.
	 */
	@Override
	public void onNotice(String newPath, String newText, String newCode) {
		if (listener != null) {
			listener.onNotice(newPath, newText, newCode);
		}

	}

	/**
	 * Forwards the start event to the listener.
	 */
	@Override
	public void onStart() {
		if (listener != null) {
			listener.onStart();
		}
	}

	/**
	 * Forwards the message event to the listener.
	 * 
	 * @param newPath the path information.
	 * @param newText the message text.
	 * @param newLineNumber the line number where the message occurred.
	 * @param newObject the associated object.
	 */
	@Override
	public void onMessage(String newPath, String newText, int newLineNumber,
			String newObject) {
		if (listener != null) {
			listener.onMessage(newPath, newText, newLineNumber, newObject);
		}
	}

	/**
	 * Forwards the code event to the listener.
	 * 
	 * @param newNumber the code number.
	 * @param newCode the code.
	 */
	@Override
	public void onCode(int newNumber, String newCode) {
		if (listener != null) {
			listener.onCode(newNumber, newCode);
		}
	}

	/**
	 * Forwards the pair event to the listener.
	 * 
	 * @param newName the name.
	 * @param newValue the value.
	 */
	@Override
	public void onPair(String newName, String newValue) {
		if (listener != null) {
			listener.onPair(newName, newValue);
		}
	}

	/**
	 * Forwards the quad event to the listener.
	 * 
	 * @param newPath the path information.
	 * @param newText the text.
	 * @param newProperty the property.
	 * @param newValue the value.
	 */
	@Override
	public void onQuad(String newPath, String newText, String newProperty,
			String newValue) {
		if (listener != null) {
			listener.onQuad(newPath, newText, newProperty, newValue);
		}
	}

	/**
	 * Forwards the triple event to the listener.
	 * 
	 * @param newPath the path information.
	 * @param newText the text.
	 * @param newValue the value.
	 */
	@Override
	public void onTriple(String newPath, String newText, String newValue) {
		if (listener != null) {
			listener.onTriple(newPath, newText, newValue);
		}

	}

	/**
	 * Forwards the record event to the listener.
	 * 
	 * @param newPath the path information.
	 * @param newText the text.
	 * @param newValue the value.
	 */
	@Override
	public void onRecord(String newPath, String newText, String newValue) {
		if (listener != null) {
			listener.onRecord(newPath, newText, newValue);
		}
	}

	/**
	 * Forwards the text event to the listener.
	 * 
	 * @param newStr the text string.
	 */
	@Override
	public void onText(String newStr) {
		if (listener != null) {
			listener.onText(newStr);
		}
	}

	/**
	 * Forwards the detail event to the listener.
	 * 
	 * @param newPath the path information.
	 * @param newText the text.
	 * @param newValue the value.
	 * @param newEndingWith the ending string.
	 */
	@Override
	public void onDetail(String newPath, String newText, String newValue,
			String newEndingWith) {
		if (listener != null) {
			listener.onDetail(newPath, newText, newValue, newEndingWith);
		}
	}

	/**
	 * Forwards the full event to the listener.
	 * 
	 * @param newCode the code.
	 * @param newCodeStr the code string.
	 * @param newNumber the number.
	 * @param newStr the string.
	 * @param newExternalErrorCode the external error code.
	 * @param newPath the path information.
	 * @param newText the text.
	 * @param newLineNumber the line number where the event occurred.
	 */
	@Override
	public void onFullEvent(int newCode, String newCodeStr, int newNumber,
			String newStr, String newExternalErrorCode, String newPath,
			String newText, int newLineNumber) {
		// All eight values are forwarded in the order they arrive.
		if (listener != null) {
			listener.onFullEvent(newCode, newCodeStr, newNumber, newStr, newExternalErrorCode, newPath, newText, newLineNumber);
		}
	}

}
