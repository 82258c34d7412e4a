package BelviVo;

/**
  Forwards log events of the inner object to a listener.
*/
public  class LoggerForwarder implements LogEvents {

  /**
    Inner object.
  */
   private LogEngine engine = null;

  /**
    Listener.
  */
   private LogListener listener = null;

  /**
    <code>LoggerForwarder</code> constructor.
  */
  public LoggerForwarder
() {
    this(null);
  }


  /**
    <code>LoggerForwarder</code> constructor.
    @param l   Listener.
  */
  public LoggerForwarder(LogListener l) {
    this(l, null);
  }

  /**
    <code>LoggerForwarder</code> constructor.
    @param l   Listener.
    @param k   Object passed to the inner object; <code>null</code> means this instance.
  */
  public LoggerForwarder(LogListener l, Object k) {
    // The listener may be null; every event handler then drops the event.
    listener = l;
    try {
      // When k is null the engine receives this forwarder as its second argument as well.
      engine = new LogEngine
(this
      , (k == null) ? this : k);
      // The configuring flag is set while the defaults are applied; limit starts at -1 and timeout
      // at 60.
      engine.configuring = true;
      engine.setActive(false);
      engine.setLevel(0);
      engine.setName("");
      engine.setSource("");
      engine.setHost("");
      engine.setCategory("");
      engine.setPort(0);
      engine.setPath("");
      engine.setValue("");
      engine.setLimit(-1);
      engine.setTag("");
      engine.setFormat("");
      engine.setStatus(0);
      engine.setTimeout(60);
      engine.setTarget("");
    }
    catch (ComponentException e) {
    }
    engine.configuring = false;
  }

  /**
    Send a string to the inner object.
  */
  
public void send(String s) {
    try {
      // Engine failures reach the caller wrapped as an unchecked ComponentRuntimeException.
      engine.send(new LogEntry(s));
    }
    catch (ComponentException ex) {
      throw new ComponentRuntimeException(ex);
    }
  }

  /**
    Send a record to the inner object.
  */
  
public void sendRecord(int level, String source, String category,
  String text) {
    try {
      // Builds one structured entry from level, source, category and text.
      engine.send(new LogEntry(level,
      source, category, text));
    }
    catch (ComponentException ex) {
      throw new ComponentRuntimeException(ex);
    }
  }

  /**
    Passes the string to the inner object and returns its result.
  */
  
public String translate(String s) {
    try {
      return engine.config(s);
    }
    catch (ComponentException ex) {
      throw new ComponentRuntimeException(ex);
    }
  }

  @Override
public void onCode(int code, String text) {

    if (listener != null)
      listener.onCode(code, text);
  }

  @Override
public void onInfo(int level, String source, String text) {

    if (listener != null)
      listener.onInfo(level, source, text);
  }

  @Override
public void onFlags(String name, boolean flags[]) {

    if (listener != null)
      listener.onFlags(name, flags);
  }

  @Override
public void onData(byte[] data, String name,
      String type, String text, boolean flags[]) {

    if (listener != null)
      listener.onData(data, name, type, text, flags);
  }

  @Override
public void onText(String s) {

    if (listener != null)
      listener.onText(s);
  }
}
