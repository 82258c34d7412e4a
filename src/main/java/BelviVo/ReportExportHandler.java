package BelviVo;

import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Executes connector ExportReport command.
 */

public  class ReportExportHandler extends ProcedureBase implements Procedure {

	@Override
	public String getDescription() {
		return "";
	}

	/**
	 * Executes ExportReport procedure.
	 */
	@Override
	public void execute(ProcedureContext context) throws ServiceException{
		initialize(context);
		// The output is base64-encoded only when the encoding input equals BASE64, ignoring case.
		boolean base64 = PropertyUtils.equalsIgnoreCase("BASE64", context.getInput("encoding"));
		String reportName = context.getInput("ReportName");
		String reportParameter = context.getInput("ReportParameter");
		String reportFormat = context.getInput("ReportFormat");
		String exportLocation = context.getInput("ExportLocation");
		String company = context.getInput("Company");
		// Disk permission is demanded only when an export location is given.
		if (!PropertyUtils.isNullOrEmpty(exportLocation)) {
			permissions.demand("diskio", "ExportReport");
		}
		boolean useStream = (context.getObject("stream:FileStream") != null);
		String fromDate = context.getInput("FromDate");
		if(!PropertyUtils.isNullOrEmpty(fromDate)) {
			// Dates are normalised to the yyyyMMdd form before they go into the request.
			fromDate = DateValue.parse(context.getInput("FromDate"),false,true).format("yyyyMMdd");
		}
		String toDate = context.getInput("ToDate");
		if(!PropertyUtils.isNullOrEmpty(toDate)) {
			toDate = DateValue.parse(context.getInput("ToDate"),false,true).format("yyyyMMdd");
		}
		
		PropertyGroup httpProperties = new  PropertyGroup(connection
		,ConfigParser.fromContext(context));
		
		httpProperties.applySettings(requestSettings);
		httpProperties.setOption("UNICODE", "YES");
		httpProperties.setContentType("text/xml");
		// The request is sent as UTF-16LE XML, and the same charset is passed to the sender.
		httpProperties.setCharset("utf-16le");
		if (useStream) {
			httpProperties.setOutputStream((OutputStream)context.getObject("stream:FileStream"));
		}

		HttpRequest request = new  HttpRequest(httpProperties);
		request.setBody(buildReportRequest(reportName,reportFormat,reportParameter,fromDate,toDate,company));
		
		String result = new  HttpSender().send(request,"POST","utf-16le");

		if (request.getStatusCode() == 200) {
			// With a stream supplied, the response goes to the stream and neither FileData nor a
			// file is written.
			if (!useStream) {
				if (PropertyUtils.isNullOrEmpty(exportLocation)) {
					context.setOutput("FileData", base64 ? PropertyUtils.toBase64(result) : result);
				}
				else {
					String fileName = reportName+"."+reportFormat.toLowerCase();
					// Rejects names that would resolve outside the folder, for example through
					// "..".
					if (!isInsideFolder(exportLocation, fileName)) {
						throw new IllegalArgumentException("Invalid ReportName or ReportFormat.");
					}
					ExportWriter.writeFile(context,result,exportLocation+"/"+fileName, ExportWriter.REPLACE);
				}
			}
		}
		context.setOutput("status", "Success");
		context.addRow();
	}

	private static boolean isInsideFolder(String folder, String fileName) {
		Path base = Paths.get(folder).toAbsolutePath().normalize();
		Path target = base.resolve(fileName).normalize();
		// A target equal to the folder itself is rejected because it names no file.
		return target.startsWith(base) && !target.equals(base);
	}
}
