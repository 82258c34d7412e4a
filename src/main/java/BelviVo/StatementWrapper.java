package BelviVo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.List;

/**
 * The statements of a connection. {@link #create} gives the JDBC statement (a
 * {@link CallableStatement}, which is also a plain and a prepared statement): its calls go to the
 * methods of this class of the same signature, and a call that this class lacks is not supported.
 * A statement runs through the engine after the connection's licence check.
 */
final class StatementWrapper {
	private final ConnectionInitializer connection;
	private final String sql;
	private final SqlStatement statement;
	private final List<Object> parameters = new ArrayList<>();
	private ResultSet result;
	private boolean closed;

	private StatementWrapper(ConnectionInitializer connection, String sql) throws SQLException {
		this.connection = connection;
		this.sql = sql;
		this.statement = sql == null ? null : ParserUtils.parse(sql, ParserSettings.UNBOUND);
	}

	/** A statement of the connection; {@code sql} is given when it is prepared. */
	static CallableStatement create(ConnectionInitializer connection, String sql) throws SQLException {
		StatementWrapper wrapper = new StatementWrapper(connection, sql);
		return (CallableStatement) Proxy.newProxyInstance(StatementWrapper.class.getClassLoader(), new Class<?>[] { CallableStatement.class },
				(proxy, method, args) -> {
					if (method.getName().equals("equals") && method.getParameterCount() == 1)
						return proxy == args[0];
					Method own;
					try {
						own = StatementWrapper.class.getMethod(method.getName(), method.getParameterTypes());
					} catch (NoSuchMethodException e) {
						throw new SQLFeatureNotSupportedException(method.getName() + " is not supported.");
					}
					try {
						return own.invoke(wrapper, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				});
	}

	/** The statement as parsed when it was prepared, or null. */
	SqlStatement getStatement() {
		return statement;
	}

	public boolean execute(String text) throws SQLException {
		checkOpen();
		SqlStatement parsed = ParserUtils.parse(text, new ParserSettings(parameters.toArray()));
		RuntimeException licenseError = connection.licenseError;
		if (licenseError != null && (parsed.getFlags() & SqlStatement.QUERY) != 0)
			throw new SQLException(licenseError.getMessage(), "28000", licenseError);
		result = new SqlEngine(connection.settings, connection.getFactory()).run(parsed);
		return true;
	}

	public ResultSet executeQuery(String text) throws SQLException {
		execute(text);
		return result;
	}

	public boolean execute() throws SQLException {
		return execute(sql);
	}

	public ResultSet executeQuery() throws SQLException {
		return executeQuery(sql);
	}

	public ResultSet getResultSet() {
		return result;
	}

	public int getUpdateCount() {
		return -1;
	}

	public void setObject(int index, Object value) throws SQLException {
		if (sql == null || index < 1)
			throw new SQLException("There is no parameter " + index + ".", "07009");
		while (parameters.size() < index)
			parameters.add(null);
		parameters.set(index - 1, value);
	}

	public void setString(int index, String value) throws SQLException {
		setObject(index, value);
	}

	public void close() {
		closed = true;
		result = null;
	}

	private void checkOpen() throws SQLException {
		if (closed || connection.isClosed())
			throw new SQLException("The statement is closed.", "08003");
	}

	public <T> T unwrap(Class<T> type) throws SQLException {
		if (!type.isInstance(this))
			throw new SQLException("The statement does not wrap a " + type.getName() + ".");
		return type.cast(this);
	}

	public boolean isWrapperFor(Class<?> type) {
		return type.isInstance(this);
	}
}
