package BelviVo;

/** Work that writes a reply to a client, such as sending a result. */
abstract class ClientTask implements Runnable {
	protected final ClientSession client;

	ClientTask(ClientSession client) {
		this.client = client;
	}

	/** The rows that the task has sent. */
	abstract long getRowCount();
}
