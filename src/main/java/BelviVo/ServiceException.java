package BelviVo;

/**
 * An error of the driver's services: a request that Tally or a script refuses.
 */
public class ServiceException extends Exception {
	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
