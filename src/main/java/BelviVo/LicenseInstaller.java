package BelviVo;

/**
 * Activates a licence key (SYS_ACTIVATELICENSE) or installs a trial (SYS_INSTALLTRIALLICENSE)
 * through {@link LicenseValidator}, which refuses every key and the lack of one; nothing is written.
 */
public class LicenseInstaller implements Procedure {

	@Override
	public void execute(ProcedureContext context) throws Exception {
		LicenseValidator.validate(14, getClass(), context.getInput("ProductKey"), false, new int[1]);
	}
}
