package BelviVo;

/**
  Forwards events of the inner object to a listener.
*/
public  class EventForwarder implements NotificationEvents {

  /**
    Inner object.
  */
   private EventEngine engine = null;

  /**
    Listener.
  */
   private NotificationListener listener = null;

  /**
    <code>EventForwarder</code> constructor.
  */
  public EventForwarder() {
    this(null);
  }

  /**
    <code>EventForwarder</code> constructor.
    @param l   Listener.
  */
  public EventForwarder(NotificationListener l) {
    this(l, null);
  }

  /**
    <code>EventForwarder</code> constructor.
    @param l   Listener.
    @param k   Object passed to the inner object; <code>null</code> means this instance.
  */
  public EventForwarder(NotificationListener l, Object k) {
    // The listener may be null; every notify method then drops the event.
    listener = l;
    try {
      // When k is null the engine receives this forwarder as its second argument as well.
      engine = new EventEngine(this
      , (k == null) ? this : k);
      // The configuring flag is set only while the defaults are applied.
      engine.configuring = true;
      engine.setActive(false);
      engine.setNotifyEnabled(false);
      engine.setTraceEnabled(false);
    }
    catch (ComponentException e) {
    }
    engine.configuring = false;
  }

  /**
    Passes the string to the inner object and returns its result.
  */
  
public String translate(String s) {
    try {
      // A checked ComponentException is rethrown wrapped as an unchecked exception.
      return engine.config(s);
    }
    catch (ComponentException ex) {
      throw new ComponentRuntimeException(ex);
    }
  }

  @Override
public void notifyError(String source, String text, int code, String detail) {

    if (listener != null)
      listener.onError(source, text, code, detail);
  }

  @Override
public void notifyProgress(String item, String operation, String count) {

    if (listener != null)
      listener.onProgress(item, operation, count);
  }

  @Override
public void notifyDone() {

    if (listener != null)
      listener.onDone();
  }

  @Override
public void notifyWarning(String source, String file, int code, String detail) {

    if (listener != null)
      listener.onWarning(source, file, code, detail);
  }

  @Override
public void notifyCode(int code, String text) {

    if (listener != null)
      listener.onCode(code, text);
  }

  @Override
public void notifyPair(String n, String v) {

    if (listener != null)
      listener.onPair(n, v);
  }

  @Override
public void notifyDetail(String source, String name, String status, String reason) {

    if (listener != null)
      listener.onDetail(source, name, status, reason);
  }

  @Override
public void notifyInfo(String source, String reason, String detail) {

    if (listener != null)
      listener.onInfo(source, reason, detail);
  }

  @Override
public void notifyStatus(String source, String level, String reason) {

    if (listener != null)
      listener.onStatus(source, level, reason);
  }

  @Override
public void notifyText(String text) {

    if (listener != null)
      listener.onText(text);
  }

  @Override
public void notifyRecord(String source, String id, String event, String level) {

    if (listener != null)
      listener.onRecord(source, id, event, level);
  }

  @Override
public void notifyFull(int code, String action, int flags, String event,
                          String reason, String id, String source, int count) {

    if (listener != null)
      listener.onFull(code, action, flags, event, reason, id, source, count);
  }
}
