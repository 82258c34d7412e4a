package BelviVo;

import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

/**
 * Gives the classes that carry out the operations named by the scripts.
 */
public abstract class ClassFactory {
	/** The builder that hands a query's filters and order to the data source. */
	public abstract AbstractQueryBuilder createQueryBuilder();

	/** The operation of the given name; one that has no class is not supported. */
	public Procedure create(String op) throws SQLException {
		throw new SQLFeatureNotSupportedException("The operation " + op + " is not supported.");
	}
}
