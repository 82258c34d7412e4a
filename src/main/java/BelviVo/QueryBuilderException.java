package BelviVo;

/**
 * A filter or order that a query builder cannot take.
 */
public class QueryBuilderException extends ServiceException {
	/**
	 * Only a message is kept; callers fold any cause into it.
	 */
	public QueryBuilderException(String message) {
		super(message);
	}
}
