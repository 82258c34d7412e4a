/*
 * Gives SQL's CURRENT_TIMESTAMP: each evaluation checks the arguments, then returns a new
 * java.sql.Timestamp of the system clock's current milliseconds.
 */
package BelviVo;

import java.sql.Timestamp;
import java.sql.Types;

/**
 * The current date and time.
 */
public class CurrentTimestampFunction extends SqlFunction {
	public CurrentTimestampFunction() {
		super("CURRENT_TIMESTAMP", Types.TIMESTAMP, 0, 0);
	}

	@Override
	public Object evaluate(EvaluationContext context, Object[] args) throws Exception {
		checkArguments(args);
		return new Timestamp(System.currentTimeMillis());
	}
}
