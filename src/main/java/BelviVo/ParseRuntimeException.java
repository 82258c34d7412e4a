package BelviVo;

/**
 * The error of {@link DelegatingListener#parse}.
 */
public class ParseRuntimeException extends ComponentRuntimeException {
	public ParseRuntimeException(ComponentException cause) {
		super(cause);
	}
}
