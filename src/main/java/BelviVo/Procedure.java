package BelviVo;

/**
 * An operation that a table or procedure script names: it reads its inputs from the context and
 * gives its rows there.
 */
public interface Procedure {
	void execute(ProcedureContext context) throws Exception;
}
