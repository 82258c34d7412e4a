package BelviVo;

public class SysDateTimeFunction extends SqlFunction {
	
	public SysDateTimeFunction() {
		super("SYSDATETIME", 93, 0,0);
	}

	@Override
	public Object evaluate(EvaluationContext bridge, Object[] base) throws Exception {
		
		checkArguments(base);
	
		return new CurrentTimestampFunction().evaluate(bridge, base);
	}
}
