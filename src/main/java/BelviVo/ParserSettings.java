package BelviVo;

import java.sql.SQLException;

/**
 * What the parser is given besides the text: the values of the statement's {@code ?} parameters.
 */
final class ParserSettings {
	private final Object[] parameters;

	ParserSettings(Object... parameters) {
		this.parameters = parameters;
	}

	Object getParameter(int index) throws SQLException {
		if (index >= parameters.length)
			throw new SQLException("No value is given for parameter " + (index + 1) + ".");
		return parameters[index];
	}
}
