/*
 * Callbacks that an SSH client core reports through, covering status, errors, keys,
 * authentication, data and prompts.
 */
package BelviVo;

/**
 * Events of {@link SshClientCore}.
 */
public interface SshEvents {
	void onStatus(int code, String text);

	void onPortForward(String host, int port, String text);

	void onWarning(int code, String text);

	void onError(int code, String text);

	void onNotice(int code, String text, String detail);

	void onInfo(String text);

	void onKey(String name, byte[] key, boolean accepted);

	void onDisconnect(String text);

	void onRequest(String text);

	/**
	 * A handler can set elements of an array argument such as flags, and the caller still holds
	 * that array.
	 */
	void onUserAuth(String user, String method, byte[] data, boolean[] flags);

	void onAuthPrompt(String text);

	void onAuthPromptBytes(String user, String method, byte[] data, boolean[] flags);

	void onData(String channel, String type, byte[] data);

	void onNames(String[] names);

	void onPrompt(String name, String instructions, String prompt, String[] responses, boolean echo);

	/**
	 * accept is an array, so the handler's choice can be written into it.
	 */
	void onHostKey(byte[] key, String fingerprint, String algorithm, String certSubject, String certIssuer, String status,
			boolean[] accept);

	void onSetting(String text);
}
