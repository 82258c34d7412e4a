package BelviVo;

public class PiFunction extends SqlFunction {
    public PiFunction() {
        super("PI", 8, 0, 0);
    }

    @Override
	public Object evaluate(EvaluationContext expression, Object[] parameters) throws Exception {
        checkArguments(parameters);
        return 3.141592653589793d;
    }
}
