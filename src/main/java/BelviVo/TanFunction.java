/*
 * Implements TAN: a null argument yields null, and any other argument is converted to double and
 * passed to Math.tan.
 */
package BelviVo;

import java.sql.Types;

public class TanFunction extends SqlFunction {

	public TanFunction() {
		super("TAN", Types.DOUBLE, 1, 1);
	}

	@Override
	public Object evaluate(EvaluationContext context, Object[] params) throws Exception {

		checkArguments(params);
		if (isNull(params[0]))
			return null;
		// Math.tan takes radians, so an argument of pi/4 gives about 1.0.
		return toResult(Math.tan(ValueConverter.toDouble(params[0], 0.0)));
	}
}
