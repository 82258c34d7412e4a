import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The host's part: connects with the driver, runs one statement and prints its rows, or the error.
 * Run as {@code java -cp target/classes examples/TallyQuery.java "<jdbc url>" "<sql>"}.
 */
public class TallyQuery {
	public static void main(String[] args) {
		try (Connection connection = DriverManager.getConnection(args[0]); Statement statement = connection.createStatement()) {
			ResultSet rows = statement.executeQuery(args[1]);
			int columns = rows.getMetaData().getColumnCount();
			for (int i = 1; i <= columns; i++)
				System.out.print((i > 1 ? "\t" : "") + rows.getMetaData().getColumnLabel(i));
			System.out.println();
			while (rows.next()) {
				for (int i = 1; i <= columns; i++)
					System.out.print((i > 1 ? "\t" : "") + rows.getString(i));
				System.out.println();
			}
		} catch (SQLException e) {
			System.out.println("Error: " + e.getMessage());
		}
	}
}
