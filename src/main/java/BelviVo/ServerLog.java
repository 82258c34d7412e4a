package BelviVo;

/** Where the server reports what goes wrong for a client session; level 0 is an error. */
interface ServerLog {
	void log(int level, long sessionId, String message);
}
