package BelviVo;

import java.util.Vector;

/**
 * Plain holder for connection settings. Strings start as "" rather than null, keyData as
 * EMPTY_BYTES, timeout as 0 and enabled as false. Setters store null as given, so those defaults
 * hold only until then.
 */
public class ConnectionProperties{	
	
	private byte[] keyData = CoreBase.EMPTY_BYTES;		
	private int timeout	  = 0;	
	private String host = "";
	private String domain = "";
	private String charset = "";
	private String dsn = "";
	private String timezone = "";
	private String schemaFilter = "";
	private String catalogFilter = "";
	private String serverName = "";
	private String serverUrl="";
	private String alias="";
	private String realm="";
	private String tag = "";
	private String scheme="";
	private boolean enabled = false;
	private String user = "";
	private String password = "";
	private Vector attributes = new Vector();
	
	/**
	 * Package-private, so instances are created only from inside this package.
	 */
	ConnectionProperties(){		
		super();	
	}
	
	public String getUser() {
		return user;
	}
	
	public void setUser(String user) {
		this.user = user;
	}
	
	public String getPassword() {
		return password;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}		
	
	public byte[] getKeyData() {
		return keyData;
	}
	
	public void setKeyData(byte[] value) {
		keyData = ByteUtil.copy(value);
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}
	
	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}
	
	/**
	 * Returns the live Vector; changes made through it alter these properties.
	 */
	public Vector getAttributes() {
		return attributes;
	}

	/**
	 * Keeps the caller's Vector itself, so the caller's later changes show up here.
	 */
	public void setAttributes(Vector attributes) {
		this.attributes = attributes;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}
	public String getDsn() {
		return dsn;
	}

	public void setDsn(String dsn) {  
		this.dsn = dsn;
	}
	
	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	
	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	
	public String getSchemaFilter() {
		return schemaFilter;
	}

	public void setSchemaFilter(String schemaFilter) {
		this.schemaFilter = schemaFilter;
	}
	
	public String getCatalogFilter() {
		return catalogFilter;
	}

	public void setCatalogFilter(String catalogFilter) {
		this.catalogFilter = catalogFilter;
	}
	
	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	
	public String getServerUrl() {
		return serverUrl;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}
	
	public String getAlias() {
		return alias;
	}
	
	public void setAlias(String alias) {
		this.alias = alias;
	}
	
	public String getRealm() {
		return realm;
	}
	
	public void setRealm(String realm) {
		this.realm = realm;
	}
	
	public String getScheme() {
		return scheme;
	}
	
	public void setScheme(String scheme) {
		this.scheme = scheme;
	}
	
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

}
