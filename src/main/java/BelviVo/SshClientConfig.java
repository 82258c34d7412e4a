package BelviVo;

/**
 * Owns an SshClientCore preloaded with default settings and relays every SSH event to an optional
 * listener.
 */
public class SshClientConfig implements SshEvents{
	
	
	private SshClientCore config = null;
	private SshListener listener = null;
	
	public SshClientConfig(){
		this(null);
	}
	
	public SshClientConfig(SshListener listener){
		this(listener,null);
	}
	
	
	/**
	 * With no lock given, this object itself is the core's lock.
	 */
	public SshClientConfig(SshListener listener,Object lock){
		
		this.listener = listener;	
		
		// A ComponentException during setup is swallowed; settings after the failing call are not
		// applied.
		try{
			
			config = new SshClientCore(this,lock == null ? this : lock);
			// configuring is true only while these defaults are applied.
			config.configuring = true;	
			config.setAsync(false);
			config.setIdleTimeout(0);
			
			// Protocol version 2 and port 22 are the standard SSH values.
			config.setProtocolVersion(2);			
			config.setCompressionAlgorithms("none,zlib");
			// Each algorithm list is one comma-separated string of SSH algorithm names, kept in
			// the order written.
			config.setEncryptionAlgorithms("aes256-ctr,aes192-ctr,aes128-ctr,3des-ctr,aes256-gcm@openssh.com,aes128-gcm@openssh.com,chacha20-poly1305@openssh.com");
			config.setAcceptedFingerprint("");
			config.setKeyExchangeAlgorithms("curve25519-sha256,curve25519-sha256@libssh.org,diffie-hellman-group-exchange-sha256,diffie-hellman-group14-sha256,diffie-hellman-group16-sha512,diffie-hellman-group18-sha512,ecdh-sha2-nistp256,ecdh-sha2-nistp384,ecdh-sha2-nistp521,diffie-hellman-group-exchange-sha1,diffie-hellman-group14-sha1,diffie-hellman-group1-sha1,gss-group14-sha256,gss-group16-sha512,gss-nistp256-sha256,gss-curve25519-sha256,gss-group14-sha1,gss-gex-sha1");
			config.setMacAlgorithms("hmac-sha2-256,hmac-sha2-512,hmac-sha1,hmac-md5,hmac-ripemd160,hmac-sha1-96,hmac-md5-96,hmac-sha2-256-96,hmac-sha2-512-96,hmac-ripemd160-96,hmac-sha2-256-etm@openssh.com,hmac-sha2-512-etm@openssh.com,hmac-sha2-256-96-etm@openssh.com,hmac-sha2-512-96-etm@openssh.com,umac-64@openssh.com,umac-64-etm@openssh.com,umac-128@openssh.com,umac-128-etm@openssh.com");
			// Host, user and accepted fingerprint start as empty strings.
			config.setSshHost("");
			config.setSshPort(22);
			config.setHostKeyAlgorithms("ssh-ed25519,ecdsa-sha2-nistp256,ecdsa-sha2-nistp384,ecdsa-sha2-nistp521,rsa-sha2-256,rsa-sha2-512,ssh-rsa,ssh-ed448,ssh-dss,x509v3-sign-rsa,x509v3-sign-dss");
			config.setSshUser("");		
			config.setTimeout(60);		
			
		
		}catch(ComponentException e){
			// setup errors are ignored
		}
		this.config.configuring = false;
	}
	
	/**
	 * Reads one setting; a ComponentException is rethrown unchecked.
	 */
	public String getString(String setting){		
		try{
			return config.config(setting);
		}catch(ComponentException e){
			throw new ComponentRuntimeException(e);			
		}		
	}
	
	/**
	 * Every handler below forwards its arguments unchanged only if a listener is set; otherwise
	 * the event is dropped.
	 */
	@Override
	public void onStatus(int code, String text) {
		if(listener != null){
			listener.onStatus(code, text);
		}		
	}


	@Override
	public void onPortForward(String host, int port, String text) {		
		if(listener != null){
			listener.onPortForward(host, port, text);
		}				
	}


	@Override
	public void onWarning(int code, String text) {
		if(listener != null){
			listener.onWarning(code, text);
		}				
	}


	@Override
	public void onError(int code, String text) {
		if(listener != null){
			listener.onError(code, text);
		}				
	}


	@Override
	public void onNotice(int code, String text, String detail) {
		if(listener != null){
			listener.onNotice(code, text, detail);
		}				
	}


	@Override
	public void onInfo(String text) {
		if(listener != null){
			listener.onInfo(text);
		}				
	}


	@Override
	public void onKey(String name, byte[] key, boolean accepted) {		
		if(listener != null){
			listener.onKey(name, key, accepted);
		}				
	}


	@Override
	public void onDisconnect(String text) {
		if(listener != null){
			listener.onDisconnect(text);
		}				
	}


	@Override
	public void onRequest(String text) {
		if(listener != null){
			listener.onRequest(text);
		}				
	}


	@Override
	public void onUserAuth(String user, String method, byte[] data, boolean[] flags) {
		if(listener != null){
			listener.onUserAuth(user, method,data,flags);
		}				
	}


	@Override
	public void onAuthPrompt(String text) {
		if(listener != null){
			listener.onAuthPrompt(text);
		}				
	}


	@Override
	public void onAuthPromptBytes(String user, String method, byte[] data, boolean[] flags) {
		if(listener != null){
			listener.onAuthPromptBytes(user, method,data,flags);
		}				
	}


	@Override
	public void onData(String channel, String type, byte[] data) {
		if(listener != null){
			listener.onData(channel, type, data);
		}				
	}


	@Override
	public void onNames(String[] names) {
		if(listener != null){
			listener.onNames(names);
		}				
		
	}


	@Override
	public void onPrompt(String name, String instructions, String prompt, String[] responses, boolean echo) {
		if(listener != null){
			listener.onPrompt(name, instructions,prompt,responses,echo);
		}				
	}


	/**
	 * accept is passed on as the same array, so a listener's changes to its entries are seen by
	 * the caller.
	 */
	@Override
	public void onHostKey(byte[] key, String fingerprint, String algorithm, String certSubject, String certIssuer, String status, boolean[] accept) {
		if(listener != null){
			listener.onHostKey(key, fingerprint,algorithm,certSubject,certIssuer,status,accept);
		}				
	}


	@Override
	public void onSetting(String text) {
		if(listener != null){
			listener.onSetting(text);
		}				
	}


	
}
