package BelviVo;

public class StringToDateFunction extends SqlFunction {
  public StringToDateFunction() {
    super("STRTODATE", 93, 2, 2);
  }

  @Override
  public Object evaluate(EvaluationContext c, Object[] p) throws Exception {
    checkArguments(p);
    if (isNull(p[0])) {
      return null;
    }
    String v = ValueConverter.toText(p[0], "");
    String f = ValueConverter.toText(p[1], "");
    try {
      return DateValue.parseExact(v, f);
    }
    catch (Exception e) {
      return null;
    }

  }
}
