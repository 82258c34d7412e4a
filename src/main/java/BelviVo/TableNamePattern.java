package BelviVo;

final class TableNamePattern {
	private String schemaName;
	private String namePattern = "%";
	
	private final Tokenizer tokens;
	
	public TableNamePattern(Tokenizer tokens) {
		this.tokens = tokens;
	}
	
	public String getSchemaName() {
		return schemaName;
	}
	
	public String getNamePattern() {
		return namePattern;
	}
	
	/**
	 * Reads a schema, then an optional "@" and pattern; without "@" the pattern stays "%".
	 */
	public void resolveNames() throws Exception {
		schemaName = tokens.next().text;
		if (tokens.peek().is("@")) {
			tokens.next();
			namePattern = tokens.next().text;
		}
	}
}
