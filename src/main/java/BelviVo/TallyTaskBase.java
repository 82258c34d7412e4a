package BelviVo;

import java.util.Hashtable;

/**
 * Base of the tasks that read a Tally table or report: the subclass builds the request, the base
 * sends it once, reads the rows of the answer, and the subclass gives them page by page.
 */
public abstract class TallyTaskBase implements Procedure {
	protected ProcedureContext config;
	/** The filters, order and columns of the query, as its query builder took them. */
	protected ReportQueryBuilder query;
	protected String tableName;
	protected String companyName;
	protected String method = "post";
	protected final Hashtable<String, String> requestData = new Hashtable<>();
	protected FieldMapping reportSettings;
	protected TableConfig fieldMappings;
	/** Where the rows are in the answer. */
	protected String rowPath;
	protected final XmlResponseParser elementPaths = new XmlResponseParser();
	/** The answer, once read. */
	protected XmlResponseParser result;
	protected int rowCount;

	public abstract void buildRequest() throws TaskException;

	public abstract void addRowValues(ResultRow row) throws TaskException;

	/** Gives the next page of rows to the call. */
	public abstract void fetchRows() throws TaskException;

	public abstract boolean isBatched() throws TaskException;

	/** Reads the table named by the {@code Table} input with the builder given as the {@code query} input. */
	@Override
	public void execute(ProcedureContext context) throws Exception {
		config = context;
		if (result == null) {
			tableName = context.getInput("Table");
			query = (ReportQueryBuilder) context.getObject("query");
			companyName = context.getInput("Company");
			fieldMappings = ConfigParser.loadTableConfig(context, tableName);
			buildRequest();
			HttpRequest request = new HttpRequest(new PropertyGroup(context, ConfigParser.fromContext(context)));
			request.setBody(requestData.get("postdata"));
			String answer = new HttpSender().send(request, method, "utf-8");
			if (request.getStatusCode() != 200)
				throw new TaskException(String.valueOf(request.getStatusCode()), "Tally refused the request for " + tableName + ".");
			elementPaths.setFields(fieldMappings.getFields());
			elementPaths.parse(answer, rowPath);
			result = elementPaths;
		}
		fetchRows();
	}

	protected static String buildReportRequest(String reportName, String format, String filter, String fromDate, String toDate,
			String company) {
		return XmlRequestBuilder.reportRequest(reportName, format, filter, fromDate, toDate, company);
	}
}
