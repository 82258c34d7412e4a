package BelviVo;

/**
 * An error of a provider task, with the status code it stands for.
 */
public class TaskException extends ServiceException {
	private final String code;

	public TaskException(String code, String message) {
		super(message);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
