package BelviVo;

 class CompositeHeader extends PduBase {

  FieldsSegment fieldsPart;

  LineSegment linePart;

  TailSegment tailPart;

  public CompositeHeader() {
    fieldsPart = new FieldsSegment();
    linePart = new LineSegment();

    super.tag = 0x30;
    tailPart = new TailSegment();
  }

  
public CompositeHeader(SegmentOptions foreignOptions) {
    fieldsPart = new FieldsSegment();
    linePart = new LineSegment();

    super.tag = 0x30;
    tailPart = new TailSegment(foreignOptions);
  }

  @Override
protected  int parse(byte[] k, int startIndex) {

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
  public void write(PduWriter v) throws ComponentException
 {

    PduWriter pduData = new PduWriter();

    fieldsPart.encode(pduData);

    linePart.encode(pduData);

    tailPart.encode(pduData);

    pduData.writeTag(super.tag);


    v.writeBytes(pduData.toByteArray());
  }
}
