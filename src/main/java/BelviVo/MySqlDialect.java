package BelviVo;

import java.util.List;

class MySqlDialect extends SqlDialect {
	public static final TypeMapping typeMap = new MySqlTypeMapping();
	
	@Override
	public String getDriverClassName() {
		return "com.mysql.jdbc.Driver";
	}

	@Override
	public TypeMapping getTypeMap() {
		return typeMap;
	}
	
	@Override
	public String getQuoteFormat() {
		return "`%s`";
	}

	@Override
	public SqlDialect newDialect() {
		return new MySqlDialect();
	}

	@Override
	public boolean supportsMerge() {
		return true;
	}

	@Override
	public boolean supportsReturningKeys() {		
		return false;
	}

	@Override
	public boolean supportsSchemas() {		
		return true;
	}

	@Override
	public String buildUpsertSql(String targetTable, String sourceTable, List<String> columns, int[] keyIndices) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (int column = 0; column < columns.size(); column++) {
			String name = columns.get(column);
			if (sb.length() > 0) {
				sb.append(",");
			}
			// Each column becomes its quoted name = B. plus its quoted name, comma-joined, e.g.
			// a=B.a,b=B.b before quoting.
			sb.append(quoteName(name)).append("=").append("B.").append(quoteName(name));
			
		}
		
		// SELECT * carries no column list, so source columns must line up by position with the
		// target. A row hitting an existing key updates every listed column from B. Table names
		// are used as passed.
		return "INSERT INTO " + targetTable + " SELECT * FROM " + sourceTable + " AS B ON DUPLICATE KEY UPDATE " + sb.toString(); 
	}
	
	@Override
	public String getVersion() throws Exception {
		return "4.1.0";
	}

	@Override
	public String quoteIdentifier(String identifier) {
		if (!PropertyUtils.isNullOrEmpty(identifier)) {
			if (identifier.indexOf('`') != -1) {
				// Backticks inside are doubled: a`b becomes `a``b`.
				identifier = PropertyUtils.replace(identifier,"`", "``");
			}
		}
		return String.format(getQuoteFormat(), identifier);
	}

	

}
