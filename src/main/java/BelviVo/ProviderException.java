package BelviVo;

/**
 * An error of the Tally provider: metadata and data requests.
 */
public class ProviderException extends TaskException {
	public ProviderException(String message) {
		super("500", message);
	}
}
