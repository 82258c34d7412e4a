package BelviVo;

/**
 * What part of the driver an error comes from.
 */
enum ErrorCategory {
	SQL
}
