package BelviVo;

import java.sql.Types;

/** Writes a SQL type ({@code java.sql.Types}) as MySQL declares it, such as {@code DECIMAL(18,2)}. */
final class TypeFormatter {
	private TypeFormatter() {
	}

	/** The type's name, with its size when {@code sized} and the size is known. */
	static String format(int type, int length, int precision, int scale, boolean sized) {
		String name = MySqlDialect.typeMap.getTypeName(type);
		if (sized && (type == Types.DECIMAL || type == Types.NUMERIC) && precision > 0)
			return name + "(" + precision + "," + scale + ")";
		return sized && length > 0 ? name + "(" + length + ")" : name;
	}
}
