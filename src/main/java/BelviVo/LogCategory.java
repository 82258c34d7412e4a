package BelviVo;

/**
 * What a line of the connection's log is about.
 */
enum LogCategory {
	LICENSING
}
