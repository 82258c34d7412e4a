package BelviVo;

import java.sql.Types;

/**
 * Implementation of the SUBSTRING function.
 * 
 * Extracts a portion of a string starting at a specified 1-based position
 * with an optional length limit. Returns an empty string if the start
 * position is past the end of the string.
 */
public class SubstringFunction extends SqlFunction {

	/**
	 * Constructs a new SubstringFunction instance.
	 * Sets up the function with name "SUBSTRING", string data type (VARCHAR),
	 * and 2-3 arguments (string, start position, optional length).
	 */
	public SubstringFunction()
	{
		super( "SUBSTRING", Types.VARCHAR, 2, 3 );
	}

	/**
	 * Evaluates the SUBSTRING function with the provided function context and arguments.
	 * 
	 * @param context The runtime context for function evaluation
	 * @param args The function arguments array containing string, start position, and optional length
	 * @return the extracted substring, an empty string if the start position exceeds
	 *         the string length, or null if the argument check fails
	 * @throws Exception If argument validation fails, length is negative, or evaluation encounters an error
	 */
	@Override
	public Object evaluate( EvaluationContext context, Object[] args ) throws Exception {
		if ( !argumentsPresent( args, true ) ) {
			return null;
		}

		String s = ValueConverter.toText( args[0], null );
		// The position is 1-based. A start of 0 or less clamps to the first character.
		int fromPos = ValueConverter.toInt( args[1], 0 ) - 1;
		if ( fromPos < 0 ) {
			fromPos = 0;
		}
		// bail if from pos is greater than length of string
		if ( fromPos >= s.length() ) {
			// The start is checked before the length, so a start past the end returns "" even when
			// the length is negative.
			return "";
		}
		// default length takes everything
		int len = s.length() - fromPos;
		// grab the length if present
		if ( args.length > 2 ) {
			len = ValueConverter.toInt( args[2], 0 );
		}
		// reject negative lengths
		if ( len < 0 ) {
			throw ErrorMessages.error( "Function", ErrorMessages.text( "You must specify a positive number for the length." ), new Object[0] );
		}
		// The end is clipped to the string. For example, ('hello', 2, 3) gives "ell", and
		// ('hello', 4, 10) gives "lo".
		return s.substring( fromPos, Math.min( s.length(), fromPos + len ) );
	}
}
