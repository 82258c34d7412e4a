package BelviVo;

public class TanFunction extends SqlFunction {

	public TanFunction() {
		super("TAN", 8, 1, 1);
	}

	@Override
	public Object evaluate(EvaluationContext nc, Object[] params) throws Exception {

		checkArguments(params);
		if (isNull(params[0]))
			return null;
		return toResult(Math.tan(ValueConverter.toDouble(params[0], 0.0)));
	}
}
