package BelviVo;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Imports data into Tally (ImportData): posts the XML of {@code XMLContent}, of the file at
 * {@code XMLPath} or of the {@code Content} stream, and gives the counts of Tally's answer as the
 * {@code Status}. A LINEERROR or an error count in the answer is the call's error.
 */
public class DataImporter implements Procedure {

	@Override
	public void execute(ProcedureContext context) throws Exception {
		ResultRow[] answer = context.post(content(context), "RESPONSE");
		if (answer.length == 0)
			throw new ProviderException("Tally's answer to the import has no RESPONSE.");
		if (PropertyUtils.toInt(answer[0].get("errors"), 0) > 0)
			throw new ProviderException("Tally could not import " + answer[0].get("errors") + " of the objects.");
		context.setOutput("Status", answer[0].get("created") + " created, " + answer[0].get("altered") + " altered");
		context.addRow();
	}

	private static String content(ProcedureContext context) throws Exception {
		if (context.getInput("XMLContent") != null)
			return context.getInput("XMLContent");
		if (context.getInput("XMLPath") != null) {
			new PermissionCheck().demand("diskio", "ImportData");
			return Files.readString(Paths.get(context.getInput("XMLPath")));
		}
		if (context.getObject("Content") == null)
			throw new ServiceException("ImportData needs XMLContent, XMLPath or Content.");
		return new String(((InputStream) context.getObject("Content")).readAllBytes(), StandardCharsets.UTF_8);
	}
}
