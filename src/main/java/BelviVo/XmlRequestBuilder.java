/*
 * Builds an XML document by setting element paths to text values. `set` walks each slash-separated
 * path from the document down, reusing existing elements and creating missing ones. `toString`
 * serializes the document without an XML declaration, indenting it only when `formatted` is true.
 * `reportRequest` uses these steps to build a report export request.
 */
package BelviVo;

import java.io.StringWriter;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds the XML of a request to Tally from element paths and their values.
 */
class XmlRequestBuilder {
	private final Document document;
	private boolean formatted = true;

	XmlRequestBuilder() {
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	void setFormatted(boolean formatted) {
		this.formatted = formatted;
	}

	/** Sets the text of the element at the path ({@code /ENVELOPE/HEADER/TALLYREQUEST}), making the elements it lacks. */
	void set(String path, String value) {
		Node parent = document;
		// Leading and trailing slashes are removed before splitting, so "/A/B/" walks A then B. At
		// each level, the first child element with the matching name is reused, so setting the
		// same path twice replaces its text instead of adding a sibling.
		for (String name : path.replaceAll("^/+|/+$", "").split("/")) {
			Element child = null;
			for (Node n = parent.getFirstChild(); n != null && child == null; n = n.getNextSibling())
				if (n instanceof Element && n.getNodeName().equals(name))
					child = (Element) n;
			if (child == null)
				child = (Element) parent.appendChild(document.createElement(name));
			parent = child;
		}
		// `setTextContent` replaces all existing children, including any elements set earlier
		// below this path.
		parent.setTextContent(value);
	}

	/** A report export request; {@code filter} is {@code NAME=value}, one of the report's variables. */
	static String reportRequest(String reportName, String format, String filter, String fromDate, String toDate, String company) {
		XmlRequestBuilder xml = new XmlRequestBuilder();
		// No indentation, so the request carries no added whitespace.
		xml.setFormatted(false);
		String variables = "/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/STATICVARIABLES/";
		xml.set("/ENVELOPE/HEADER/TALLYREQUEST", "Export Data");
		xml.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/REPORTNAME", reportName);
		// The format name gets the `$$SysName:` prefix, so "XML" becomes `$$SysName:XML`.
		xml.set(variables + "SVEXPORTFORMAT", "$$SysName:" + format);
		if (!PropertyUtils.isNullOrEmpty(fromDate))
			xml.set(variables + "SVFROMDATE", fromDate);
		if (!PropertyUtils.isNullOrEmpty(toDate))
			xml.set(variables + "SVTODATE", toDate);
		if (!PropertyUtils.isNullOrEmpty(company))
			xml.set(variables + "SVCURRENTCOMPANY", company);
		if (!PropertyUtils.isNullOrEmpty(filter) && filter.contains("="))
			xml.set(variables + filter.substring(0, filter.indexOf('=')).trim().toUpperCase(), filter.substring(filter.indexOf('=') + 1).trim());
		return xml.toString();
	}

	@Override
	public String toString() {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			t.setOutputProperty(OutputKeys.INDENT, formatted ? "yes" : "no");
			StringWriter out = new StringWriter();
			t.transform(new DOMSource(document), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
