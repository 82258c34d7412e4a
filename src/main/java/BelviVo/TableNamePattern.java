package BelviVo;

final class TableNamePattern {
	private String schemaName;
	private String namePattern = "%";
	
	private final Tokenizer connection;
	
	public TableNamePattern(Tokenizer connection) {
		this.connection = connection;
	}
	
	public String getSchemaName() {
		return schemaName;
	}
	
	public String getNamePattern() {
		return namePattern;
	}
	
	public void resolveNames() throws Exception {
		schemaName = connection.next().text;
		if (connection.peek().is("@")) {
			connection.next();
			namePattern = connection.next().text;
		}
	}
}
