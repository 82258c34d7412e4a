/*
 * Registers one instance with `DriverManager` when the class loads. `connect` merges the caller's
 * properties with the settings written in the URL and returns a `LicensedConnection` built from
 * them.
 */
package cdata.jdbc.tally;

import BelviVo.ConnectionSettings;
import BelviVo.LicensedConnection;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The JDBC driver for Tally: URLs {@code jdbc:tally:Name=Value;Name=Value} with the connection's
 * settings ({@code URL} of Tally, {@code Company}, {@code PageSize}, {@code Logfile}, {@code RTK}, ...).
 */
public class TallyDriver implements Driver {
	private static final String PREFIX = "jdbc:tally:";

	static {
		try {
			DriverManager.registerDriver(new TallyDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public boolean acceptsURL(String url) {
		// The `jdbc:tally:` prefix is matched without regard to case.
		return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
	}

	/** A connection with the given properties and, over them, the settings of the URL. */
	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		Properties properties = new Properties();
		if (info != null)
			properties.putAll(info);
		// Settings are separated by `;` and split at their first `=`, so a value may itself
		// contain `=`. URL settings override any property with the same name. In
		// "Company=Demo;PageSize=500;", the empty last piece is skipped. A piece with no name
		// before `=`, or with no `=` at all, throws SQLSTATE 08001.
		for (String setting : url.substring(PREFIX.length()).split(";")) {
			int eq = setting.indexOf('=');
			if (eq > 0)
				properties.setProperty(setting.substring(0, eq).trim(), setting.substring(eq + 1).trim());
			else if (!setting.isBlank())
				throw new SQLException("The setting '" + setting + "' of the URL has no value.", "08001");
		}
		return new LicensedConnection(new ConnectionSettings(properties));
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		// No settings are described to tools that ask for them.
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException("getParentLogger is not supported.");
	}
}
