package BelviVo;

import java.sql.Types;

public class StringToDateFunction extends SqlFunction {
  public StringToDateFunction() {
    super("STRTODATE", Types.TIMESTAMP, 2, 2);
  }

  @Override
  public Object evaluate(EvaluationContext context, Object[] args) throws Exception {
    checkArguments(args);
    // A null input string gives a null result, not an error.
    if (isNull(args[0])) {
      return null;
    }
    String text = ValueConverter.toText(args[0], "");
    String pattern = ValueConverter.toText(args[1], "");
    try {
      return DateValue.parseExact(text, pattern);
    }
    catch (Exception e) {
      return null;
    }

  }
}
