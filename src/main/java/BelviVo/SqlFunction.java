package BelviVo;

import java.sql.SQLException;

/**
 * Base of the scalar functions: the name, the SQL type of the result and how many arguments the
 * function takes. {@link #forName} gives the functions that SQL text can call.
 */
public abstract class SqlFunction {
	private final String name;
	private final int dataType;
	private final int minArguments, maxArguments;

	protected SqlFunction(String name, int dataType, int minArguments, int maxArguments) {
		this.name = name;
		this.dataType = dataType;
		this.minArguments = minArguments;
		this.maxArguments = maxArguments;
	}

	public abstract Object evaluate(EvaluationContext context, Object[] args) throws Exception;

	static SqlFunction forName(String name) {
		switch (name.toUpperCase()) {
		case "PI": return new PiFunction();
		case "POWER": return new PowerFunction();
		case "SUBSTRING": return new SubstringFunction();
		case "TAN": return new TanFunction();
		case "STRTODATE": return new StringToDateFunction();
		case "SYSDATETIME": return new SysDateTimeFunction();
		default: return null;
		}
	}

	String getName() {
		return name;
	}

	/** The SQL type of the result, or a negative number when the arguments decide it. */
	int getDataType() {
		return dataType;
	}

	/** Refuses a wrong number of arguments. */
	protected void checkArguments(Object[] args) throws SQLException {
		if (args.length < minArguments || args.length > maxArguments)
			throw new SQLException(name + " takes " + (minArguments == maxArguments ? "" + minArguments : minArguments + " to " + maxArguments)
					+ " arguments, not " + args.length + ".", "42000");
	}

	/** Checks the arguments; with {@code nullMeansAbsent}, false when any of them is null. */
	protected boolean argumentsPresent(Object[] args, boolean nullMeansAbsent) throws SQLException {
		checkArguments(args);
		if (nullMeansAbsent)
			for (Object a : args)
				if (a == null)
					return false;
		return true;
	}

	protected static boolean isNull(Object v) {
		return v == null;
	}

	/** A numeric result; one that is not a number (NaN or infinite) is null. */
	protected static Object toResult(double v) {
		return Double.isNaN(v) || Double.isInfinite(v) ? null : (Object) v;
	}
}
