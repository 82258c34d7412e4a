package BelviVo;

/**
 * A {@link ComponentException} raised from a call that declares no checked exception.
 */
public class ComponentRuntimeException extends RuntimeException {
	public ComponentRuntimeException(ComponentException cause) {
		super(cause.getMessage(), cause);
	}
}
