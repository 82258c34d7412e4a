package BelviVo;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Reads an XML answer of Tally into rows: one row per element at the row path, holding the text of
 * each element below it under its path ({@code DSPCLDRAMT/DSPCLDRAMTA} is {@code dspcldramt_dspcldramta}),
 * and its own text under {@code _}. Each row also holds the other elements of the repeat elements
 * around it: the n-th occurrence of {@code BSNAME/DSPACCNAME} as {@code bsname_n_dspaccname} (the
 * first without the number), and, for a field whose internal name is such an element, the list of
 * its occurrences under the field's name instead. Elements at a path given by name are kept as their
 * XML, all of them. An attribute is read as an element below its own
 * ({@code <VOUCHER REMOTEID="..">} is {@code voucher_remoteid}).
 */
class XmlResponseParser {
	private final List<String> repeatElements = new ArrayList<>();
	private final Map<String, String> elements = new LinkedHashMap<>();
	private List<FieldMapping> fields = new ArrayList<>();
	/** The rows that {@link #parse} read. */
	final Rows rows = new Rows();

	/** The rows of an answer, read one after the other. */
	static final class Rows {
		private final List<ResultRow> list = new ArrayList<>();
		private int index;

		boolean hasNext() {
			return index < list.size();
		}

		ResultRow next() {
			return list.get(index++);
		}

		/** Gives the row last read to the call's result. */
		void accept(ProcedureContext context) {
			context.startRow(list.get(index - 1));
			context.addRow();
		}

		ResultRow[] toArray() {
			return list.toArray(new ResultRow[0]);
		}
	}

	void addRepeatElement(String path) {
		repeatElements.add(path);
	}

	/** Gives each row, under the name, the XML of the element at the path. */
	void addElement(String name, String path) {
		elements.put(name, path);
	}

	void setFields(List<FieldMapping> fields) {
		this.fields = fields;
	}

	void parse(String xml, String rowPath) throws TaskException {
		Element root;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// An empty list forbids fetching any external DTD.
			factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			// Trimmed so whitespace before the XML declaration does not fail the parse.
			root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml.trim()))).getDocumentElement();
		} catch (Exception e) {
			throw new TaskException("500", "Tally's answer cannot be read: " + e.getMessage());
		}
		// A LINEERROR anywhere in the answer fails the whole parse.
		Node error = root.getElementsByTagName("LINEERROR").item(0);
		if (error != null)
			throw new TaskException("500", error.getTextContent().trim());
		List<Element> rowElements = find(root, rowPath);
		ResultRow around = new ResultRow();
		for (String path : repeatElements)
			for (Element e : find(root, path)) {
				Map<String, Integer> occurrences = new LinkedHashMap<>();
				for (Element child : children(e)) {
					// Row elements are skipped so no row is copied into the values around every
					// row.
					if (rowElements.contains(child))
						continue;
					boolean named = false;
					for (FieldMapping f : fields)
						if (child.getTagName().equalsIgnoreCase(f.getProperty("other:internalname")) && children(child).isEmpty()) {
							around.add(f.getName(), child.getTextContent().trim());
							named = true;
						}
					// Every occurrence is counted, named or not, so the numbers follow position:
					// the second BSNAME gives bsname_1.
					int n = occurrences.merge(child.getTagName().toLowerCase(), 1, Integer::sum) - 1;
					if (!named)
						flatten(child, child.getTagName().toLowerCase() + (n > 0 ? "_" + n : ""), around);
				}
			}
		for (Element e : rowElements) {
			ResultRow row = new ResultRow();
			// Only a leaf row keeps its own text under "_".
			if (children(e).isEmpty())
				row.add("_", e.getTextContent().trim());
			for (Element child : children(e))
				flatten(child, child.getTagName().toLowerCase(), row);
			for (Map.Entry<String, String> named : elements.entrySet())
				row.set(named.getKey(), serialize(find(e, e.getTagName() + "/" + String.join("/", relative(rowPath, named.getValue())))));
			// around is gathered once for the whole answer and given to every row.
			row.addMissing(around);
			rows.list.add(row);
		}
	}

	private static void flatten(Element e, String key, ResultRow row) {
		NamedNodeMap attributes = e.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
			row.add(key + "_" + attributes.item(i).getNodeName().toLowerCase(), attributes.item(i).getNodeValue());
		List<Element> children = children(e);
		if (children.isEmpty())
			row.add(key, e.getTextContent().trim());
		for (Element child : children)
			flatten(child, key + "_" + child.getTagName().toLowerCase(), row);
	}

	private static List<Element> children(Node parent) {
		List<Element> list = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				list.add((Element) n);
		return list;
	}

	private static String[] segments(String path) {
		// Leading and trailing slashes are dropped: "/A/B/" gives A and B.
		return path.replaceAll("^/+|/+$", "").split("/");
	}

	/** The elements at a path from the root, names in any case. */
	private static List<Element> find(Element root, String path) {
		String[] names = segments(path);
		List<Element> found = new ArrayList<>();
		// The first name must be the root itself, or nothing is found.
		if (root.getTagName().equalsIgnoreCase(names[0]))
			found.add(root);
		for (int i = 1; i < names.length; i++) {
			List<Element> next = new ArrayList<>();
			for (Element e : found)
				for (Element child : children(e))
					if (child.getTagName().equalsIgnoreCase(names[i]))
						next.add(child);
			found = next;
		}
		return found;
	}

	/** The part of an element path below the row path. */
	private static String[] relative(String rowPath, String path) {
		String[] row = segments(rowPath), all = segments(path);
		// min keeps the range valid when the path is shorter than the row path; the result is then
		// empty.
		return java.util.Arrays.copyOfRange(all, Math.min(row.length, all.length), all.length);
	}

	/** The XML of the elements one after the other, or null when there are none. */
	private static String serialize(List<Element> found) {
		if (found.isEmpty())
			return null;
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter out = new StringWriter();
			for (Element e : found)
				t.transform(new DOMSource(e), new StreamResult(out));
			return out.toString();
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
	}
}
