package BelviVo;

/**
 * Tests the connection (sys_connect): sends Tally one small report request with the connection's
 * URL and Company. Tally's LINEERROR, or the failure to reach it, is the call's error.
 */
public class ConnectionTester implements Procedure {

	@Override
	public void execute(ProcedureContext context) throws ProviderException {
		context.post(XmlRequestBuilder.reportRequest("Statistics", "XML", null, null, null, context.getInput("Company")), "ENVELOPE");
	}
}
