package BelviVo;

 /**
  * DER SEQUENCE made of three nested elements in a fixed order: fields, line, tail.
  */
 class CompositeHeader extends DerElement {

  DerElement fieldsPart;

  DerElement linePart;

  DerElement tailPart;

  public CompositeHeader() {
    fieldsPart = new DerElement();
    linePart = new DerElement();

    super.tag = 0x30;
    tailPart = new DerElement();
  }

  
public CompositeHeader(DerElement foreignOptions) {
    fieldsPart = new DerElement();
    linePart = new DerElement();

    super.tag = 0x30;
    tailPart = new DerElement(foreignOptions);
  }

  @Override
protected  int decodeValue(byte[] k, int startIndex) {

    // Decoding stops at the first part that is not complete, and returns the index reached so far
    // so it can resume with more bytes.
    startIndex = fieldsPart.decode(k, startIndex);
    if (!fieldsPart.complete)
      return startIndex;

    startIndex = linePart.decode(k, startIndex);
    if (!linePart.complete)
      return startIndex;

    startIndex = tailPart.decode(k, startIndex);
    if (!tailPart.complete)
      return startIndex;

    return parseRemaining(k, startIndex);
  }



  @Override
  public void encode(DerWriter v) throws ComponentException
 {

    // The parts are encoded into a separate buffer first, because the outer tag and length can
    // only be written once the content size is known.
    DerWriter pduData = new DerWriter();

    fieldsPart.encode(pduData);

    linePart.encode(pduData);

    tailPart.encode(pduData);

    // Encoding order must match the order in decodeValue.
    pduData.wrap(super.tag);


    v.writeBytes(pduData.toByteArray());
  }
}
