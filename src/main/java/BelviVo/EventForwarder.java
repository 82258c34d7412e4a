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
    listener = l;
    try {
      engine = new EventEngine(this
      , (k == null) ? this : k);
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
      return engine.config(s);
    }
    catch (ComponentException ex) {
      throw new ComponentRuntimeException(ex);
    }
  }

  @Override
public void notifyError(String a, String x, int b, String e) {

    if (listener != null)
      listener.onError(a, x, b, e);
  }

  @Override
public void notifyProgress(String pi, String o, String c) {

    if (listener != null)
      listener.onProgress(pi, o, c);
  }

  @Override
public void notifyDone() {

    if (listener != null)
      listener.onDone();
  }

  @Override
public void notifyWarning(String o, String f, int r, String e) {

    if (listener != null)
      listener.onWarning(o, f, r, e);
  }

  @Override
public void notifyCode(int k, String e) {

    if (listener != null)
      listener.onCode(k, e);
  }

  @Override
public void notifyPair(String n, String v) {

    if (listener != null)
      listener.onPair(n, v);
  }

  @Override
public void notifyDetail(String e, String n, String s, String r) {

    if (listener != null)
      listener.onDetail(e, n, s, r);
  }

  @Override
public void notifyInfo(String o, String r, String e) {

    if (listener != null)
      listener.onInfo(o, r, e);
  }

  @Override
public void notifyStatus(String o, String l, String r) {

    if (listener != null)
      listener.onStatus(o, l, r);
  }

  @Override
public void notifyText(String s) {

    if (listener != null)
      listener.onText(s);
  }

  @Override
public void notifyRecord(String o, String i, String e, String l) {

    if (listener != null)
      listener.onRecord(o, i, e, l);
  }

  @Override
public void notifyFull(int o, String a, int f, String e,
                          String r, String i, String o2, int c) {

    if (listener != null)
      listener.onFull(o, a, f, e, r, i, o2, c);
  }
}
