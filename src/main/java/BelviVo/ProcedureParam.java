package BelviVo;

/** A parameter of a procedure: an input or output of its script, with its size as the script gives it. */
final class ProcedureParam {
	private final FieldMapping field;
	private final int mode;

	/** {@code mode} is a {@link java.sql.DatabaseMetaData} procedureColumn value: In, InOut or Out. */
	ProcedureParam(FieldMapping field, int mode) {
		this.field = field;
		this.mode = mode;
	}

	String getName() {
		return field.getName();
	}

	int getMode() {
		return mode;
	}

	int getType() {
		return field.getDataType();
	}

	/**
	 * Sizes are script properties read as integers, with 0 as the fallback; precision and scale
	 * below work the same way.
	 */
	int getLength() {
		return PropertyUtils.toInt(field.getProperty("columnsize"), 0);
	}

	int getPrecision() {
		return PropertyUtils.toInt(field.getProperty("precision"), 0);
	}

	int getScale() {
		return PropertyUtils.toInt(field.getProperty("scale"), 0);
	}
}
