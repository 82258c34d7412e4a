package BelviVo;

/**
  Forwards events of the inner object to a listener.
*/
public class CallbackForwarder implements CallbackEvents {

  /**
    Inner object.
  */
   private CallbackEngine engine = null;

  /**
    Listener.
  */
   private CallbackListener listener = null;

  /**
    <code>CallbackForwarder</code> constructor.
  */
  public CallbackForwarder() {
    this(null);
  }


  /**
    <code>CallbackForwarder</code> constructor.
    @param l   Listener.
  */
  public CallbackForwarder(CallbackListener l) {
    this(l, null);
  }

  /**
    <code>CallbackForwarder</code> constructor.
    @param l   Listener.
    @param k   Object passed to the inner object; <code>null</code> means this instance.
  */
  public CallbackForwarder(CallbackListener l, Object k) {
    // The listener may be null; every event handler below then drops the event.
    listener = l;
    try {
      // When k is null the engine receives this forwarder as its second argument as well as the
      // first.
      engine = new CallbackEngine(this
      , (k == null) ? this : k);
      // The configuring flag stays set only while the defaults below are applied, and is cleared
      // afterwards.
      engine.configuring = true;
      engine.setActive(false);
      engine.setStatus(0);
      engine.setName("");
      engine.setValue("");
      engine.setHost("");
      engine.setPath("");
      engine.setTag("");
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
      // A checked ComponentException from the engine reaches the caller wrapped as an unchecked
      // exception.
      return engine.config(s);
    }
    catch (ComponentException ex) {
      throw new ComponentRuntimeException(ex);
    }
  }

  @Override
public void onData(byte[] data, String name, String type, String text, boolean flags[]) {

    if (listener != null)
      listener.onData(data, name, type, text, flags);
  }

  @Override
public void onText(String text) {

    if (listener != null)
      listener.onText(text);
  }
}
