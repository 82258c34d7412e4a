package BelviVo;

/**
 * Owns a ParserCore set up with fixed defaults and relays each parser event to an optional
 * listener.
 */
public class ForwardingParserListener implements ParserEvents{
	
	
	private ParserCore parser = null;
	private ParserListener listener = null;
	
	public ForwardingParserListener(){
		this(null);
	}
	
	public ForwardingParserListener(ParserListener listener){
		this(listener,null);
	}
	
	
	/**
	 * With no lock given, this object itself serves as the parser's lock.
	 */
	public ForwardingParserListener(ParserListener listener,Object lock){
		
		this.listener = listener;	
		
		// A ComponentException during setup is swallowed; settings after the failing call are not
		// applied.
		try{
			this.parser = new ParserCore(this,lock == null ? this : lock);
			// configuring stays true only while the defaults below are applied.
			this.parser.configuring = true;	
			this.parser.setAsync(false);										
			this.parser.setLogLevel(0);
			this.parser.setStrict(false);
			this.parser.setIdleTimeout(0);
			this.parser.setKeepAlive(false);
										
		}catch(ComponentException e){
			// setup errors are ignored
		}
		this.parser.configuring = false;
	}
	
	/**
	 * Reads one setting; a ComponentException is rethrown unchecked as ComponentRuntimeException.
	 */
	public String getValue(String setting){		
		try{
			return parser.config(setting);			
		}catch(ComponentException e){
			throw new ComponentRuntimeException(e);			
		}		
	}
	
	/**
	 * Every handler forwards its arguments unchanged only when a listener is set; with none, the
	 * event is dropped.
	 */
	@Override
	public void onFlag(String name, boolean value) {
		if(listener != null){
			listener.onFlag(name, value);
		}		
	}


	@Override
	public void onFlags(String name, boolean[] values) {		
		if(listener != null){
			listener.onFlags(name, values);
		}		
	}


	@Override
	public void onIndexedText(String name, int index, String text) {		
		if(listener != null){
			listener.onIndexedText(name, index,text);
		}		
	}


	@Override
	public void onIndexedFlags(String name, int index, boolean[] values) {
		if(listener != null){
			listener.onIndexedFlags(name, index,values);
		}		
	}


	@Override
	public void onIndexedValue(String name, int index, String value) {
		if(listener != null){
			listener.onIndexedValue(name, index,value);
		}				
	}


	@Override
	public void onMessage(String message) {
		if(listener != null){
			listener.onMessage(message);
		}		
	}


	@Override
	public void onIndexedLabel(String name, int index, String label) {
		if(listener != null){
			listener.onIndexedLabel(name, index,label);
		}		
	}


	@Override
	public void onQuad(String name, int index, String first, String second) {
		if(listener != null){
			listener.onQuad(name, index,first,second);
		}		
	}


	@Override
	public void onBlob(String name, byte[] data, String type, String encoding, String source, boolean[] flags) {
		if(listener != null){
			listener.onBlob(name, data,type,encoding,source,flags);
		}		
	}


	@Override
	public void onTable(String name, String schema, String table, int[] sizes, String[] names, String[] types, String[] values) {
		if(listener != null){
			listener.onTable(name, schema,table,sizes,names,types,values);
		}		
	}


	@Override
	public void onPair(String key, String value) {
		if(listener != null){
			listener.onPair(key, value);
		}		
	}


	@Override
	public void onClose(String name) {
		if(listener != null){
			listener.onClose(name);
		}		
	}


	@Override
	public void onTimedBlob(String name, long time, byte[] data) {
		if(listener != null){
			listener.onTimedBlob(name, time, data);
		}		
	}

	
}
