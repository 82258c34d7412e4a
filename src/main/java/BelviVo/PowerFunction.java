package BelviVo;

/**
 * Implementation of the POWER function.
 * 
 * Raises a number to a specified power. Returns null if either operand is null.
 */
public class PowerFunction extends SqlFunction {

	/**
	 * Constructs a new PowerFunction instance.
	 * Sets up the function with name "POWER" and exactly 2 arguments.
	 */
	public PowerFunction()
	{
		super( "POWER", -99, 2, 2 );
	}

	/**
	 * Evaluates the POWER function with the provided function context and arguments.
	 * Calculates base^exponent and returns the result.
	 * 
	 * @param context The runtime context for function evaluation
	 * @param args The function arguments array containing base and exponent
	 * @return Power result as a Double, or null if any operand is null
	 * @throws Exception If argument validation fails or evaluation encounters an error
	 */
	@Override
	public Object evaluate( EvaluationContext context, Object[] args ) throws Exception {
		// The argument count is checked before the null test, so a wrong count fails even when a
		// value is null.
		checkArguments( args );

		if ( isNull( args[0] ) || isNull( args[1] ) ) {
			return null;
		}
		// The result is a Double, for example POWER(2, 10) gives 1024.0. A negative base with a
		// fractional exponent gives NaN.
		return Math.pow( ValueConverter.toDouble( args[0], 0.0 ), ValueConverter.toDouble( args[1], 0.0 ) );
	}
}
