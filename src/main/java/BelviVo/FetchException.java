package BelviVo;

/**
 * A metadata request to Tally that failed, and whether asking again may succeed.
 */
public class FetchException extends ProviderException {
	private boolean retryable = true;

	public FetchException(String message) {
		super(message);
	}

	public void setRetryable(boolean retryable) {
		this.retryable = retryable;
	}
}
