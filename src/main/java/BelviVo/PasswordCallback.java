package BelviVo;

/** Asked by an archive component for the password of an encrypted entry. */
public interface PasswordCallback {
	/** Puts the password of entry {@code index} in {@code passOut[0]}; an empty one gives up. */
	void onPasswordRequest(int index, String[] passOut);
}
