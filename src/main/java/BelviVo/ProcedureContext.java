package BelviVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One call of an operation: the connection's settings, the call's inputs, and the rows it gives.
 */
public class ProcedureContext extends ConnectionSettings {
	private final ClassFactory factory;
	private final Map<String, Object> inputs = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final List<ResultRow> rows = new ArrayList<>();
	private ResultRow current;

	public ProcedureContext(ConnectionSettings settings, ClassFactory factory) {
		super(settings);
		this.factory = factory;
	}

	public ClassFactory getFactory() {
		return factory;
	}

	public void setInput(String name, Object value) {
		inputs.put(name, value);
	}

	/** The input as text; without one, the connection's setting of that name. */
	public String getInput(String name) {
		Object v = inputs.get(name);
		return v != null ? v.toString() : getString(name);
	}

	/** The input as it was given, such as a stream. */
	public Object getObject(String name) {
		return inputs.get(name);
	}

	/** Starts the next row. */
	public ResultRow newRow() {
		return startRow(new ResultRow());
	}

	/** Makes the row the one that the outputs and {@link #addRow()} go to. */
	ResultRow startRow(ResultRow row) {
		current = row;
		return row;
	}

	public void setOutput(String name, String value) {
		if (current == null)
			newRow();
		current.set(name, value);
	}

	/** Adds the current row to the result. */
	public void addRow() {
		if (current != null)
			rows.add(current);
		current = null;
	}

	public List<ResultRow> getRows() {
		return rows;
	}

	/** Posts the XML to Tally in Unicode, as the {@code UNICODE: YES} header asks, and reads the rows at the path of the answer. */
	ResultRow[] post(String xml, String rowPath) throws ProviderException {
		PropertyGroup request = new PropertyGroup(this, ConfigParser.fromContext(this));
		request.setOption("UNICODE", "YES");
		request.set("postdata", xml);
		request.set("requestType", "POST");
		request.set("repeatElementXPath", rowPath);
		return fetch(new XmlResponseParser(), request);
	}

	/**
	 * Sends the request that the settings describe ({@code postdata}, {@code requestType}) and reads the
	 * rows at {@code repeatElementXPath} of the answer, in UTF-16LE when the request asks Tally for Unicode.
	 */
	ResultRow[] fetch(XmlResponseParser parser, PropertyGroup request) throws ProviderException {
		HttpRequest http = new HttpRequest(request);
		http.setBody(request.get("postdata"));
		String charset = "YES".equalsIgnoreCase(request.getHeaders().get("UNICODE")) ? "utf-16le" : "utf-8";
		try {
			String answer = new HttpSender().send(http, request.get("requestType"), charset);
			if (http.getStatusCode() != 200)
				throw new FetchException("Tally answered the request with status " + http.getStatusCode() + ".");
			parser.parse(answer, request.get("repeatElementXPath"));
		} catch (ProviderException e) {
			throw e;
		} catch (TaskException e) {
			throw new FetchException(e.getMessage());
		}
		return parser.rows.toArray();
	}
}
