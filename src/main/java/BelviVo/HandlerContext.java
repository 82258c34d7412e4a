package BelviVo;

/** What the handlers of every client share: the server's settings, its log and its SQL dialect. */
final class HandlerContext {
	final ConnectionSettings properties;
	final ServerLog log;
	final SqlDialect dialect = new MySqlDialect();

	HandlerContext(ConnectionSettings properties, ServerLog log) {
		this.properties = properties;
		this.log = log;
	}
}
