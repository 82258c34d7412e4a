package BelviVo;

import java.io.InputStream;

public  class CommentedStreamWriter extends StreamWriterBase implements StreamSink {

  /** Current stream. */
  private InputStream stream = null;
  /** Stores contents of <b>FileComment</b> property. */
  private String fileComment = "";
  /** Password. */
  private String password = "";
  /** Stream buffer. */
  private byte[] buffer = EMPTY_BYTES;

  /**
   * The owner field is set only when owner is a StreamOwner; any other object is ignored.
   */
  public CommentedStreamWriter(Object owner, Object container) {
    super(container);
    if ( owner instanceof StreamOwner )
      this.owner = (StreamOwner) owner;
  }

  @Override
  public void write(byte[] b, int offset, int length) {
    // Writes go to the current outputTarget with the current outputMode.
    writeBuffer( b, offset, length, outputTarget, outputMode);
  }

  public void setPassword(String password) throws ComponentException {
    // A new password is refused while state is 2.
    if ( state == 2 )
      raiseError(125, "Component is busy.");
    this.password = encodeValue(password);
  }

  /**
   * Gets or sets a property value.
   */
  @Override
  protected String getOrSetProperty(PropertyRequest propertyId) throws ComponentException {
    // The setter branches fall through to the final return, so a set always returns an empty
    // string.
    if ( propertyId.isNamed("writetoprogressevent") ) {
      if ( propertyId.isGet() )
        return "" + getWriteToProgressEvent();
      else
        setWriteToProgressEvent(propertyId.booleanValue());
    }
    else if ( propertyId.isNamed("FileComment") )
      if ( propertyId.isGet() )
        return this.fileComment;
      else
        this.fileComment = propertyId.stringValue();
    else
      return super.getOrSetProperty(propertyId);
    return "";
  }

  @Override
  protected void reset() {}
}
