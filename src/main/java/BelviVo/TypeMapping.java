package BelviVo;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/** The types of a SQL dialect: for each SQL type ({@code java.sql.Types}) its type code and name there. */
class TypeMapping {
	private final Map<Integer, Integer> codes = new HashMap<>();
	private final Map<Integer, String> names = new HashMap<>();

	protected void map(int nativeType, String name, int... sqlTypes) {
		for (int sqlType : sqlTypes) {
			codes.put(sqlType, nativeType);
			names.put(sqlType, name);
		}
	}

	/** The dialect's code of the type; a type that it does not map is text. */
	int getNativeType(int sqlType) {
		return codes.getOrDefault(sqlType, codes.get(Types.VARCHAR));
	}

	String getTypeName(int sqlType) {
		return names.getOrDefault(sqlType, names.get(Types.VARCHAR));
	}
}
