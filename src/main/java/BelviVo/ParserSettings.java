package BelviVo;

import java.sql.SQLException;

/**
 * What the parser is given besides the text: the values of the statement's {@code ?} parameters,
 * or none yet when a statement is prepared.
 */
final class ParserSettings {
	/** For a statement prepared before its parameters are set: each {@code ?} reads as null. */
	static final ParserSettings UNBOUND = new ParserSettings((Object[]) null);

	private final Object[] parameters;

	ParserSettings(Object... parameters) {
		this.parameters = parameters;
	}

	Object getParameter(int index) throws SQLException {
		if (parameters == null)
			return null;
		if (index >= parameters.length)
			throw new SQLException("No value is given for parameter " + (index + 1) + ".");
		return parameters[index];
	}
}
