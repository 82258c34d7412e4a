package BelviVo;

/**
 * Forgets the table descriptions that the connection keeps (SYS_CLEARMETADATACACHE): all of them,
 * or the one {@code Name} names, so the next query describes the table again. Procedures are not kept.
 */
public class MetadataCacheCleaner implements Procedure {

	@Override
	public void execute(ProcedureContext context) {
		if (PropertyUtils.startsWith(context.getInput("CacheType"), "Procedure", true))
			return;
		if (context.getInput("Name") == null)
			context.tables.clear();
		else
			context.tables.remove(context.getInput("Name"));
	}
}
