package BelviVo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the stored procedures: the call's connection settings, the values every request of the
 * procedure carries, and the permission checks.
 */
public abstract class ProcedureBase {
	protected ConnectionSettings connection;
	protected final Map<String, String> requestSettings = new LinkedHashMap<>();
	protected final PermissionCheck permissions = new PermissionCheck();

	public abstract String getDescription();

	protected void initialize(ProcedureContext context) {
		connection = context;
		requestSettings.put("header:name", "User-Agent");
		requestSettings.put("header:value", "Tally JDBC driver");
	}

	/** The request for a report; {@code filter} is {@code NAME=value}, one of the report's variables. */
	protected static String buildReportRequest(String reportName, String format, String filter, String fromDate, String toDate,
			String company) {
		return XmlRequestBuilder.reportRequest(reportName, format, filter, fromDate, toDate, company);
	}
}
