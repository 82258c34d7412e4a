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
    listener = l;
    try {
      engine = new LogEngine
(this
      , (k == null) ? this : k);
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
      engine.send(new LogEntry(s));
    }
    catch (ComponentException ex) {
      throw new ComponentRuntimeException(ex);
    }
  }

  /**
    Send a record to the inner object.
  */
  
public void sendRecord(int c, String ui, String a,
  String u0) {
    try {
      engine.send(new LogEntry(c,
      ui, a, u0));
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
public void onCode(int z, String c) {

    if (listener != null)
      listener.onCode(z, c);
  }

  @Override
public void onInfo(int s, String e, String o) {

    if (listener != null)
      listener.onInfo(s, e, o);
  }

  @Override
public void onFlags(String n, boolean b[]) {

    if (listener != null)
      listener.onFlags(n, b);
  }

  @Override
public void onData(byte[] apduary, String c,
      String e, String d, boolean flag[]) {

    if (listener != null)
      listener.onData(apduary, c, e, d, flag);
  }

  @Override
public void onText(String s) {

    if (listener != null)
      listener.onText(s);
  }
}
