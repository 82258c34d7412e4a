package BelviVo;

import java.util.ArrayList;
import java.util.List;

/**
 * EXEC procedure [name = value, ...]: a procedure call.
 */
class ExecStatement extends SqlStatement {
	private final String procedure;
	private final List<String> names = new ArrayList<>();
	private final List<SqlExpression> values = new ArrayList<>();

	ExecStatement(ParserSettings settings, String procedure) {
		super(settings);
		this.procedure = procedure;
	}

	String getProcedure() {
		return procedure;
	}

	List<String> getNames() {
		return names;
	}

	List<SqlExpression> getValues() {
		return values;
	}

	@Override
	int getFlags() {
		return 0;
	}

	@Override
	public void writeTo(StatementWriter out) {
		out.write("EXEC ").writeName(procedure);
		for (int i = 0; i < names.size(); i++)
			out.write(i == 0 ? " " : ", ").writeName(names.get(i)).write(" = ").write(values.get(i));
	}
}
