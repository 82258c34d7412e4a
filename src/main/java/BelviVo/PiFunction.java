package BelviVo;

import java.sql.Types;

public class PiFunction extends SqlFunction {
    public PiFunction() {
        super("PI", Types.DOUBLE, 0, 0);
    }

    @Override
	public Object evaluate(EvaluationContext context, Object[] args) throws Exception {
        // Arguments are validated before the constant is returned.
        checkArguments(args);
        return Math.PI;
    }
}
