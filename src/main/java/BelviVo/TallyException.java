package BelviVo;

/**
 * Error raised by the Tally provider: registry lookups, requests and responses.
 */
public class TallyException extends Exception {
	public TallyException(String message) {
		super(message);
	}
}
