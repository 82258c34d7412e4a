package BelviVo;

import java.sql.Types;

public class SysDateTimeFunction extends SqlFunction {
	
	public SysDateTimeFunction() {
		super("SYSDATETIME", Types.TIMESTAMP, 0,0);
	}

	@Override
	public Object evaluate(EvaluationContext context, Object[] args) throws Exception {
		
		checkArguments(args);
	
		// Arguments are checked first; the result is whatever CurrentTimestampFunction returns for
		// the same input.
		return new CurrentTimestampFunction().evaluate(context, args);
	}
}
