// A plain stand-in for Tally, the accounting program: a host program that cannot run here.
// It answers the XML-over-HTTP requests that the driver sends (ODBC SQL, ODBC Columns, report
// exports and Import Data), computing each answer from the request and the company data file
// stubs/tally/company.xml; imported masters and vouchers are added to the data while it runs.
// Start from the project root: java stubs/tally/TallyStandIn.java [port, default 9000]
package tally;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** Tally stand-in: an HTTP server on 127.0.0.1 answering the driver's requests from one company's data. */
public class TallyStandIn {
	/** The text of the last request body. */
	public static volatile String lastRequest;

	record Group(String name, String parent, String nature) {}
	record Ledger(String name, String parent, double opening) {}
	record Item(String name, String parent, String units, double qty, double rate, String godown) {}
	/** A ledger entry; {@code bill} names the bill it makes or settles, {@code due} is the due date of a new bill. */
	record Entry(String ledger, double amount, String bill, String due) {}
	/** An inventory entry: inward quantity and amount positive, outward negative. */
	record Stock(String item, double qty, double amount, String godown) {}
	record Voucher(String date, String type, String number, String party, String narration, List<Entry> entries, List<Stock> stock) {}
	record Table(String name, String[] cols, String types, List<String[]> rows) {
		int col(String n) {
			for (int i = 0; i < cols.length; i++)
				if (cols[i].equalsIgnoreCase(n)) return i;
			throw new TallyError("Could not find column '" + n + "' in table '" + name + "'");
		}
	}
	record Cond(int col, String op, String value) {}

	/** A failure answered as a Tally LINEERROR. */
	static class TallyError extends RuntimeException {
		TallyError(String message) {
			super(message);
		}
	}

	/** The ODBC tables: name, then columns with their type (S String, F Float, D Date, L Logical). */
	static final String[][] TABLES = {
		{"Company", "$Name:S $StartingFrom:D $BooksFrom:D"},
		{"Group", "$Name:S $Parent:S $_PrimaryGroup:S $IsRevenue:L $ClosingBalance:F"},
		{"Ledger", "$Name:S $Parent:S $_PrimaryGroup:S $OpeningBalance:F $ClosingBalance:F"},
		{"StockItem", "$Name:S $Parent:S $BaseUnits:S $ClosingBalance:F $ClosingRate:F $ClosingValue:F"},
		{"Voucher", "$Name:S $Date:D $VoucherTypeName:S $VoucherNumber:S $PartyLedgerName:S $Amount:F $Narration:S"}};
	static final String TYPES = "SFDL";
	static final String[] TYPE_NAMES = {"String", "Float", "Date", "Logical"}, LENGTHS = {"100", "20", "10", "3"},
		SQL_TYPES = {"12", "8", "91", "-7"};
	static final Set<String> OPS = Set.of("=", "!=", "<>", "<", "<=", ">", ">=", "LIKE");
	static final Pattern TOKEN = Pattern.compile("\\s*('(?:[^']|'')*'|-?[$\\w.]+|<>|!=|<=|>=|[=<>,*()])"),
		NUM = Pattern.compile("-?\\d+(\\.\\d+)?");
	/** The reports of the ExportReport procedure's list. */
	static final List<String> REPORTS = List.of("Balance Sheet", "Profit and Loss", "Stock Summary", "Ratio Analysis",
		"Trial Balance", "RTS FilteredVouchers", "Negative Stock", "Negative Ledgers", "Bank Group summary", "Ledger Vouchers",
		"Group Summary", "Group Vouchers", "Voucher Register", "Bills Receivable", "Bills Payable", "Ledger Outstandings",
		"Group Outstandings", "Statistics", "Cost Category Summary", "Cost Centre Breakup", "Ledger Cost Breakup",
		"Group Cost Breakup", "Godown Summary", "ITEMMONTHLYSUMMARY", "STOCKVOUCHERS", "STOCKSUMMARY", "Prlevel");
	static final String ACCOUNT = "<DSPACCNAME><DSPDISPNAME>%s</DSPDISPNAME></DSPACCNAME><DSPACCINFO><DSPCLDRAMT>"
		+ "<DSPCLDRAMTA>%s</DSPCLDRAMTA></DSPCLDRAMT><DSPCLCRAMT><DSPCLCRAMTA>%s</DSPCLCRAMTA></DSPCLCRAMT></DSPACCINFO>",
		BALANCE_SHEET = "<BSNAME><DSPACCNAME><DSPDISPNAME>%s</DSPDISPNAME></DSPACCNAME></BSNAME>"
		+ "<BSAMT><BSSUBAMT>%s</BSSUBAMT><BSMAINAMT>%s</BSMAINAMT></BSAMT>",
		PROFIT_LOSS = "<DSPACCNAME><DSPDISPNAME>%s</DSPDISPNAME></DSPACCNAME><PLAMT><PLSUBAMT>%s</PLSUBAMT><BSMAINAMT>%s</BSMAINAMT></PLAMT>",
		VOUCHER = "<DSPVCHDATE>%s</DSPVCHDATE><DSPVCHLEDACCOUNT>%s</DSPVCHLEDACCOUNT><DSPVCHTYPE>%s</DSPVCHTYPE>"
		+ "<DSPVCHDRAMT>%s</DSPVCHDRAMT><DSPVCHCRAMT>%s</DSPVCHCRAMT>",
		STOCK = "<DSPACCNAME><DSPDISPNAME>%s</DSPDISPNAME></DSPACCNAME><DSPSTKINFO><DSPSTKCL><DSPCLQTY>%s</DSPCLQTY>"
		+ "<DSPCLRATE>%s</DSPCLRATE><DSPCLAMTA>%s</DSPCLAMTA></DSPSTKCL></DSPSTKINFO>",
		MONTH = "<DSPPERIOD>%s</DSPPERIOD><DSPSTKINFO><DSPSTKCL><DSPCLQTY>%s</DSPCLQTY><DSPCLRATE>%s</DSPCLRATE><DSPCLAMTA>%s</DSPCLAMTA>"
		+ "</DSPSTKCL></DSPSTKINFO>",
		STOCK_VOUCHER = "<DSPVCHDATE>%s</DSPVCHDATE><DSPVCHITEMACCOUNT>%s</DSPVCHITEMACCOUNT><DSPVCHTYPE>%s</DSPVCHTYPE><DSPINBLOCK>"
		+ "<DSPVCHINQTY>%s</DSPVCHINQTY><DSPVCHINAMT>%s</DSPVCHINAMT></DSPINBLOCK><DSPOUTBLOCK><DSPVCHOUTQTY>%s</DSPVCHOUTQTY>"
		+ "<DSPVCHNETTOUTAMT>%s</DSPVCHNETTOUTAMT></DSPOUTBLOCK>",
		BILL = "<BILLFIXED><BILLDATE>%s</BILLDATE><BILLREF>%s</BILLREF><BILLPARTY>%s</BILLPARTY></BILLFIXED><BILLCL>%s</BILLCL>"
		+ "<BILLDUE>%s</BILLDUE><BILLOVERDUE>%s</BILLOVERDUE>",
		RATIO = "<RATIONAME>%s</RATIONAME><RATIOVALUE>%s</RATIOVALUE>",
		STATISTIC = "<STATNAME>%s</STATNAME><STATVALUE><STATDIRECT>%s</STATDIRECT><STATCANCELLED>%s</STATCANCELLED></STATVALUE>",
		TALLY_MESSAGE = "<TALLYMESSAGE><VOUCHER REMOTEID=\"%s\" VCHKEY=\"%s\" VCHTYPE=\"%s\" ACTION=\"Create\" OBJVIEW=\"%s\">"
		+ "<DATE>%s</DATE><GUID>%s</GUID><NARRATION>%s</NARRATION><VOUCHERTYPENAME>%s</VOUCHERTYPENAME><VOUCHERNUMBER>%s</VOUCHERNUMBER>"
		+ "<PARTYLEDGERNAME>%s</PARTYLEDGERNAME><PERSISTEDVIEW>%s</PERSISTEDVIEW>%s</VOUCHER></TALLYMESSAGE>",
		LEDGER_ENTRY = "<ALLLEDGERENTRIES.LIST><LEDGERNAME>%s</LEDGERNAME><ISDEEMEDPOSITIVE>%s</ISDEEMEDPOSITIVE><AMOUNT>%s</AMOUNT>"
		+ "</ALLLEDGERENTRIES.LIST>";

	final String company, startingFrom, booksFrom;
	final List<Group> groups = new ArrayList<>();
	final List<Ledger> ledgers = new ArrayList<>();
	final List<Item> items = new ArrayList<>();
	final List<Voucher> vouchers = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9000);
		System.out.println("Tally stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	/** Starts the stand-in on 127.0.0.1 (port 0: a free port) with the data of stubs/tally/company.xml. */
	public static HttpServer start(int port) throws IOException {
		TallyStandIn tally = new TallyStandIn(Files.readString(Path.of("stubs/tally/company.xml")));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", tally::handle);
		server.start();
		return server;
	}

	TallyStandIn(String data) {
		Element root = parse(data);
		company = root.getAttribute("name");
		startingFrom = root.getAttribute("startingfrom");
		booksFrom = root.getAttribute("booksfrom");
		for (Element e : children(root)) {
			switch (e.getNodeName()) {
				case "group" -> groups.add(new Group(e.getAttribute("name"), e.getAttribute("parent"), e.getAttribute("nature")));
				case "ledger" -> ledgers.add(new Ledger(e.getAttribute("name"), e.getAttribute("parent"), num(e.getAttribute("opening"))));
				case "stockitem" -> items.add(new Item(e.getAttribute("name"), e.getAttribute("parent"), e.getAttribute("units"),
					num(e.getAttribute("qty")), num(e.getAttribute("rate")), e.getAttribute("godown")));
				case "voucher" -> vouchers.add(new Voucher(e.getAttribute("date"), e.getAttribute("type"), e.getAttribute("number"),
					e.getAttribute("party"), e.getAttribute("narration"), children(e).stream().filter(x -> x.getNodeName().equals("entry"))
						.map(x -> new Entry(x.getAttribute("ledger"), num(x.getAttribute("amount")), x.getAttribute("bill"), x.getAttribute("due")))
						.toList(), children(e).stream().filter(x -> x.getNodeName().equals("stock")).map(x -> new Stock(x.getAttribute("item"),
						num(x.getAttribute("qty")), num(x.getAttribute("amount")), x.getAttribute("godown"))).toList()));
				default -> throw new TallyError("Unknown element in the company file: " + e.getNodeName());
			}
		}
		vouchers.sort(Comparator.comparing(Voucher::date));
	}

	void handle(HttpExchange exchange) throws IOException {
		boolean unicode = "YES".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("UNICODE"));
		Charset charset = unicode ? StandardCharsets.UTF_16LE : StandardCharsets.UTF_8;
		String body = new String(exchange.getRequestBody().readAllBytes(), charset), type = "text/xml", answer;
		lastRequest = body;
		try {
			Element request = parse(body.startsWith("\uFEFF") ? body.substring(1) : body);
			Map<String, String> vars = new HashMap<>();
			Element statics = find(request, "STATICVARIABLES");
			if (statics != null)
				for (Element e : children(statics))
					if (!e.getTextContent().isBlank()) vars.put(e.getNodeName().toUpperCase(), e.getTextContent().trim());
			String asked = vars.get("SVCURRENTCOMPANY"), to = date(vars.get("SVTODATE"));
			if (asked != null && !asked.equalsIgnoreCase(company)) throw new TallyError("Could not find Company '" + asked + "'");
			Element name = find(request, "REPORTNAME");
			String report = name == null ? "" : name.getTextContent().trim();
			Element tallyRequest = find(request, "TALLYREQUEST");
			if (tallyRequest != null && tallyRequest.getTextContent().trim().equalsIgnoreCase("Import Data")) {
				answer = importData(request);
			} else if (report.equalsIgnoreCase("ODBC Report")) {
				Element sql = find(request, "SQLREQUEST");
				answer = odbc(sql == null ? "" : sql.getTextContent(), to);
			} else if (report.equalsIgnoreCase("ODBC Columns")) {
				answer = columns(vars.getOrDefault("SVODBCOBJECT", vars.getOrDefault("TABLE", "")));
			} else {
				boolean html = vars.getOrDefault("SVEXPORTFORMAT", "").toUpperCase().endsWith("HTML");
				answer = report(report, vars, date(vars.get("SVFROMDATE")), to, html);
				if (html) type = "text/html";
			}
		} catch (TallyError e) {
			answer = "<ENVELOPE><HEADER><VERSION>1</VERSION><STATUS>0</STATUS></HEADER><BODY><DATA><LINEERROR>"
				+ esc(e.getMessage()) + "</LINEERROR></DATA></BODY></ENVELOPE>";
		}
		byte[] bytes = answer.getBytes(charset);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=" + (unicode ? "utf-16le" : "utf-8"));
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/**
	 * Answers Import Data: adds the GROUP, LEDGER and STOCKITEM masters (one whose name exists is altered)
	 * and the VOUCHERs of the TALLYMESSAGEs to the data. Each object that cannot be imported is counted
	 * in ERRORS with its LINEERROR; the others are imported.
	 */
	String importData(Element request) {
		int created = 0, altered = 0, errors = 0, lastVoucher = 0;
		StringBuilder lineErrors = new StringBuilder();
		Element data = find(request, "REQUESTDATA");
		for (Element message : data == null ? List.<Element>of() : children(data))
			for (Element e : children(message)) {
				try {
					if (importObject(e)) altered++;
					else created++;
					if (e.getNodeName().equals("VOUCHER")) lastVoucher = vouchers.size();
				} catch (TallyError x) {
					errors++;
					lineErrors.append("<LINEERROR>").append(esc(x.getMessage())).append("</LINEERROR>");
				}
			}
		vouchers.sort(Comparator.comparing(Voucher::date));
		// ACTION is never read, so DELETED, COMBINED, IGNORED, CANCELLED and LASTMID are always 0
		// in this stub. The real program acts on ACTION, for example deleting an object on Delete,
		// and counts what it did.
		return "<RESPONSE>" + lineErrors + "<CREATED>" + created + "</CREATED><ALTERED>" + altered + "</ALTERED><DELETED>0</DELETED>"
			+ "<LASTVCHID>" + lastVoucher + "</LASTVCHID><LASTMID>0</LASTMID><COMBINED>0</COMBINED><IGNORED>0</IGNORED><ERRORS>" + errors
			+ "</ERRORS><CANCELLED>0</CANCELLED></RESPONSE>";
	}

	/**
	 * Adds one master or voucher; true when it altered the master of its name. A master's parent must
	 * exist (a stock item's: a stock group, which the items' parents are), and a voucher's ledgers.
	 * Amounts are Tally's, debit negative; a voucher's bill allocations and inventory are not read.
	 */
	boolean importObject(Element e) {
		String name = e.hasAttribute("NAME") ? e.getAttribute("NAME") : text(e, "NAME"), parent = text(e, "PARENT");
		boolean parentFound = e.getNodeName().equals("STOCKITEM") ? items.stream().anyMatch(i -> i.parent.equalsIgnoreCase(parent))
			: groups.stream().anyMatch(g -> g.name.equalsIgnoreCase(parent));
		if (!parentFound && (e.getNodeName().equals("LEDGER") || !parent.isEmpty()))
			throw new TallyError("Could not find the parent '" + parent + "' of " + e.getNodeName() + " '" + name + "'");
		switch (e.getNodeName()) {
			case "GROUP" -> {
				return put(groups, Group::name, new Group(name, parent, nature(name)));
			}
			case "LEDGER" -> {
				return put(ledgers, Ledger::name, new Ledger(name, parent, -num(text(e, "OPENINGBALANCE"))));
			}
			case "STOCKITEM" -> {
				Element godown = find(e, "GODOWNNAME");
				return put(items, Item::name, new Item(name, parent, text(e, "BASEUNITS"), lead(text(e, "OPENINGBALANCE")),
					lead(text(e, "OPENINGRATE")), godown == null ? "" : godown.getTextContent().trim()));
			}
			case "VOUCHER" -> {
				List<Entry> entries = new ArrayList<>();
				for (Element x : children(e)) {
					if (!x.getNodeName().matches("(ALL)?LEDGERENTRIES\\.LIST")) continue;
					String ledger = text(x, "LEDGERNAME");
					if (ledgers.stream().noneMatch(l -> l.name.equalsIgnoreCase(ledger))) throw new TallyError("Could not find Ledger '" + ledger + "'");
					// Only ledger entries are kept. An imported voucher's inventory entries are
					// dropped in this stub, unlike the real program, which imports them with the
					// voucher.
					entries.add(new Entry(ledger, -num(text(x, "AMOUNT")), "", ""));
				}
				vouchers.add(new Voucher(text(e, "DATE"), text(e, "VOUCHERTYPENAME"), text(e, "VOUCHERNUMBER"), text(e, "PARTYLEDGERNAME"),
					text(e, "NARRATION"), entries, List.of()));
				return false;
			}
			default -> throw new TallyError("Cannot import " + e.getNodeName());
		}
	}

	/** Puts the master in place of the one of its name, or adds it; true when it replaced one. */
	static <T> boolean put(List<T> masters, Function<T, String> name, T master) {
		for (int i = 0; i < masters.size(); i++)
			if (name.apply(masters.get(i)).equalsIgnoreCase(name.apply(master))) {
				masters.set(i, master);
				return true;
			}
		masters.add(master);
		return false;
	}

	/** The text of the child element named {@code name}, or "". */
	static String text(Element e, String name) {
		return children(e).stream().filter(c -> c.getNodeName().equalsIgnoreCase(name)).map(c -> c.getTextContent().trim()).findFirst().orElse("");
	}

	/** The number a Tally quantity or rate starts with ({@code 10 Nos}, {@code 50/Nos}), 0 when none. */
	static double lead(String s) {
		Matcher m = NUM.matcher(s);
		return m.find() ? Double.parseDouble(m.group()) : 0;
	}

	/** Answers {@code SELECT [TOP n] cols FROM table [WHERE ...] [ORDER BY ...]} on the table's rows. */
	String odbc(String sql, String to) {
		List<String> tokens = new ArrayList<>();
		String text = sql.trim();
		Matcher m = TOKEN.matcher(text);
		for (int p = 0; p < text.length(); p = m.end()) {
			if (!m.find(p) || m.start() != p) throw new TallyError("Syntax error near '" + text.substring(p).trim() + "'");
			tokens.add(m.group(1));
		}
		Tokens s = new Tokens(tokens);
		s.expect("SELECT");
		long top = Long.MAX_VALUE;
		if (s.accept("TOP")) {
			String n = s.next();
			if (!n.matches("\\d+")) throw new TallyError("Syntax error near '" + n + "'");
			top = Long.parseLong(n);
		}
		List<String> names = new ArrayList<>();
		do names.add(s.next()); while (s.accept(","));
		s.expect("FROM");
		Table table = table(s.next(), to);
		List<Integer> cols = new ArrayList<>();
		for (String n : names) {
			if (n.equals("*")) for (int c = 0; c < table.cols.length; c++) cols.add(c);
			else cols.add(table.col(n));
		}
		List<List<Cond>> or = new ArrayList<>();
		if (s.accept("WHERE")) {
			List<Cond> and = new ArrayList<>();
			or.add(and);
			while (true) {
				int c = table.col(s.next());
				String op = s.next().toUpperCase();
				if (!OPS.contains(op)) throw new TallyError("Syntax error near '" + op + "'");
				String value = s.next();
				and.add(new Cond(c, op, value.startsWith("'") ? value.substring(1, value.length() - 1).replace("''", "'") : value));
				if (s.accept("OR")) or.add(and = new ArrayList<>());
				else if (!s.accept("AND")) break;
			}
		}
		Comparator<String[]> order = (a, b) -> 0;
		if (s.accept("ORDER")) {
			s.expect("BY");
			do {
				int c = table.col(s.next());
				char type = table.types.charAt(c);
				Comparator<String[]> key = (a, b) -> compare(a[c], b[c], type);
				if (s.accept("DESC")) key = key.reversed();
				else s.accept("ASC");
				order = order.thenComparing(key);
			} while (s.accept(","));
		}
		if (s.i < tokens.size()) throw new TallyError("Syntax error near '" + s.peek() + "'");
		List<String[]> rows = table.rows.stream()
			.filter(r -> or.isEmpty() || or.stream().anyMatch(and -> and.stream().allMatch(c -> test(r[c.col], c, table.types.charAt(c.col)))))
			.sorted(order).limit(top).toList();
		return result(table, cols, rows);
	}

	/** Cursor over the tokens of an ODBC SQL text. */
	static class Tokens {
		final List<String> t;
		int i;

		Tokens(List<String> t) {
			this.t = t;
		}

		String peek() {
			return i < t.size() ? t.get(i) : "";
		}

		String next() {
			if (i >= t.size()) throw new TallyError("Syntax error: unexpected end of the statement");
			return t.get(i++);
		}

		boolean accept(String keyword) {
			if (!peek().equalsIgnoreCase(keyword)) return false;
			i++;
			return true;
		}

		void expect(String keyword) {
			if (!accept(keyword)) throw new TallyError("Syntax error near '" + peek() + "': " + keyword + " expected");
		}
	}

	static boolean test(String cell, Cond c, char type) {
		if (c.op.equals("LIKE")) {
			StringBuilder re = new StringBuilder();
			for (char ch : c.value.toCharArray()) re.append(ch == '%' ? ".*" : ch == '_' ? "." : Pattern.quote(String.valueOf(ch)));
			return Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL).matcher(cell).matches();
		}
		int r = compare(cell, c.value, type);
		return switch (c.op) {
			case "=" -> r == 0;
			case "!=", "<>" -> r != 0;
			case "<" -> r < 0;
			case "<=" -> r <= 0;
			case ">" -> r > 0;
			default -> r >= 0;
		};
	}

	/** Compares as numbers when both are numbers, dates (a date column) as yyyyMMdd, else as text ignoring case. */
	static int compare(String a, String b, char type) {
		if (type == 'D') {
			a = date(a);
			b = date(b);
		}
		if (NUM.matcher(a).matches() && NUM.matcher(b).matches()) return new BigDecimal(a).compareTo(new BigDecimal(b));
		return a.compareToIgnoreCase(b);
	}

	/** The rows of an ODBC table, balances counted up to {@code to} (null: all vouchers). */
	Table table(String name, String to) {
		for (String[] def : TABLES) {
			if (!def[0].equalsIgnoreCase(name)) continue;
			String[] cols = def[1].replaceAll(":.", "").split(" ");
			List<String[]> rows = new ArrayList<>();
			switch (def[0]) {
				case "Company" -> rows.add(new String[] {company, startingFrom, booksFrom});
				case "Group" -> groups.forEach(g -> rows.add(new String[] {g.name, g.parent, primary(g.name),
					revenue(g.name) ? "Yes" : "No", fmt(balance(g.name, to))}));
				case "Ledger" -> ledgers.forEach(l -> rows.add(new String[] {l.name, l.parent, primary(l.parent), fmt(l.opening),
					fmt(balance(l.name, to))}));
				case "StockItem" -> items.forEach(i -> rows.add(new String[] {i.name, i.parent, i.units, fmt(closing(i, null, to)), fmt(i.rate),
					fmt(closing(i, null, to) * i.rate)}));
				default -> vouchers.forEach(v -> rows.add(new String[] {v.type + " " + v.number, v.date, v.type, v.number, v.party,
					fmt(partyAmount(v)), v.narration}));
			}
			return new Table(def[0], cols, def[1].replaceAll("\\S+:(.) ?", "$1"), rows);
		}
		throw new TallyError("Could not find table '" + name + "'");
	}

	/** The ODBC Columns answer: one row per column of the table. */
	String columns(String name) {
		Table table = table(name, null);
		List<String[]> rows = new ArrayList<>();
		for (int c = 0; c < table.cols.length; c++) {
			int k = TYPES.indexOf(table.types.charAt(c));
			rows.add(new String[] {"Tally", "Tally", table.name, table.cols[c], SQL_TYPES[k], TYPE_NAMES[k], LENGTHS[k]});
		}
		String[] cols = {"TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "COLUMN_NAME", "DATA_TYPE", "TYPE_NAME", "COLUMN_SIZE"};
		return result(new Table(table.name, cols, "SSSSSSS", rows), List.of(0, 1, 2, 3, 4, 5, 6), rows);
	}

	static String result(Table table, List<Integer> cols, List<String[]> rows) {
		StringBuilder b = new StringBuilder("<ENVELOPE><HEADER><VERSION>1</VERSION><STATUS>1</STATUS></HEADER><BODY>"
			+ "<EXPORTDATARESPONSE><RESULTDESC><ROWDESC>");
		for (int c : cols) {
			int k = TYPES.indexOf(table.types.charAt(c));
			b.append("<COL><NAME>").append(esc(table.cols[c])).append("</NAME><TYPE>").append(TYPE_NAMES[k]).append("</TYPE><LENGTH>")
				.append(LENGTHS[k]).append("</LENGTH><TABLENAME>").append(table.name).append("</TABLENAME></COL>");
		}
		b.append("</ROWDESC></RESULTDESC><RESULTDATA>");
		for (String[] r : rows) {
			b.append("<ROW>");
			for (int c : cols) b.append("<COL>").append(esc(r[c])).append("</COL>");
			b.append("</ROW>");
		}
		return b.append("</RESULTDATA></EXPORTDATARESPONSE></BODY></ENVELOPE>").toString();
	}

	/** A report by name, in Tally's flat XML layout or as an HTML table. */
	String report(String asked, Map<String, String> vars, String from, String to, boolean html) {
		String name = REPORTS.stream().filter(asked::equalsIgnoreCase).findFirst()
			.orElseThrow(() -> new TallyError("Could not find Report '" + asked + "'"));
		List<String[]> rows = new ArrayList<>();
		String layout = ACCOUNT;
		switch (name) {
			case "Balance Sheet", "Profit and Loss" -> {
				boolean pl = name.startsWith("P");
				layout = pl ? PROFIT_LOSS : BALANCE_SHEET;
				for (Group g : groups)
					if (g.parent.isEmpty() && revenue(g.name) == pl) rows.add(new String[] {g.name, "", amt(balance(g.name, to))});
				if (!pl) rows.add(new String[] {"Profit & Loss A/c", "", amt(profit(to))});
				rows.removeIf(r -> r[2].isEmpty());
			}
			case "Trial Balance" -> accounts(rows, groups.stream().filter(g -> g.parent.isEmpty()).map(Group::name).toList(), to);
			case "Group Summary" -> {
				String parent = vars.getOrDefault("GROUPNAME", "");
				List<String> names = new ArrayList<>();
				groups.stream().filter(g -> g.parent.equalsIgnoreCase(parent)).forEach(g -> names.add(g.name));
				ledgers.stream().filter(l -> l.parent.equalsIgnoreCase(parent)).forEach(l -> names.add(l.name));
				accounts(rows, names, to);
			}
			case "Group Outstandings" -> accounts(rows, ledgersUnder(required(vars, "GROUPNAME")), to);
			case "Bank Group summary" -> accounts(rows, ledgersUnder("Bank Accounts"), to);
			case "Negative Ledgers" -> accounts(rows, ledgers.stream().filter(l -> {
				String nature = nature(l.parent);
				double b = balance(l.name, to);
				return nature.equals("Assets") || nature.equals("Expenses") ? b < -0.005 : b > 0.005;
			}).map(Ledger::name).toList(), to);
			case "Ledger Vouchers", "Group Vouchers" -> {
				layout = VOUCHER;
				boolean ledger = name.startsWith("L");
				String key = required(vars, ledger ? "LEDGERNAME" : "GROUPNAME");
				List<String> own = ledger ? List.of(key) : ledgersUnder(key);
				Predicate<String> mine = n -> own.stream().anyMatch(n::equalsIgnoreCase);
				for (Voucher v : vouchers) {
					if (!inPeriod(v.date, from, to)) continue;
					for (Entry e : v.entries) {
						if (!mine.test(e.ledger)) continue;
						String other = v.entries.stream().map(Entry::ledger).filter(n -> !n.equalsIgnoreCase(e.ledger)).findFirst().orElse("");
						rows.add(new String[] {shown(v.date), other, v.type, e.amount > 0 ? amt(e.amount) : "", e.amount < 0 ? amt(e.amount) : ""});
					}
				}
			}
			case "Voucher Register" -> {
				String type = vars.get("VOUCHERTYPENAME");
				List<Voucher> list = vouchers.stream().filter(v -> inPeriod(v.date, from, to) && (type == null || type.equalsIgnoreCase(v.type))).toList();
				if (!html) return voucherRegister(list);
				list.forEach(v -> rows.add(new String[] {shown(v.date), v.party, v.type, v.number, amt(partyAmount(v))}));
			}
			case "Bills Receivable", "Bills Payable", "Ledger Outstandings" -> {
				layout = BILL;
				String ledger = name.startsWith("L") ? required(vars, "LEDGERNAME") : null;
				for (String[] bill : bills(to))
					if (ledger != null ? ledger.equalsIgnoreCase(bill[2]) : bill[3].startsWith("-") == name.endsWith("Payable")) rows.add(bill);
			}
			case "Stock Summary", "Negative Stock", "Godown Summary", "STOCKSUMMARY" -> {
				layout = STOCK;
				String godown = name.startsWith("G") ? required(vars, "DSPGODOWNNAME") : null,
					group = name.equals("STOCKSUMMARY") ? required(vars, "STOCKGROUPNAME") : null;
				for (Item i : items) {
					double q = closing(i, godown, to);
					if (name.startsWith("N") ? q < 0 : godown != null ? q != 0 : group == null || group.equalsIgnoreCase(i.parent))
						rows.add(new String[] {i.name, quantity(q, i.units), amt(i.rate), amt(q * i.rate)});
				}
			}
			case "ITEMMONTHLYSUMMARY" -> {
				layout = MONTH;
				String item = vars.get("STOCKITEMNAME");
				List<Item> chosen = items.stream().filter(i -> item == null || item.equalsIgnoreCase(i.name)).toList();
				boolean one = chosen.size() == 1;
				LocalDate end = day(to != null ? to : lastDate());
				for (LocalDate m = day(from != null ? from : booksFrom).withDayOfMonth(1); !m.isAfter(end); m = m.plusMonths(1)) {
					String monthEnd = m.plusMonths(1).minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
					double qty = 0, value = 0;
					for (Item i : chosen) {
						qty += closing(i, null, monthEnd);
						value += closing(i, null, monthEnd) * i.rate;
					}
					rows.add(new String[] {m.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)),
						one ? quantity(qty, chosen.get(0).units) : "", one ? amt(chosen.get(0).rate) : "", amt(value)});
				}
			}
			case "STOCKVOUCHERS" -> {
				layout = STOCK_VOUCHER;
				String item = required(vars, "STOCKITEMNAME");
				String units = items.stream().filter(i -> i.name.equalsIgnoreCase(item)).map(Item::units).findFirst().orElse("");
				for (Voucher v : vouchers)
					for (Stock s : v.stock)
						if (inPeriod(v.date, from, to) && s.item.equalsIgnoreCase(item)) {
							boolean in = s.qty > 0;
							rows.add(new String[] {shown(v.date), v.party, v.type, in ? quantity(s.qty, units) : "", in ? amt(s.amount) : "",
								in ? "" : quantity(-s.qty, units), in ? "" : amt(-s.amount)});
						}
			}
			case "Ratio Analysis" -> {
				layout = RATIO;
				for (String g : List.of("Cash-in-Hand", "Bank Accounts", "Sundry Debtors", "Sundry Creditors", "Sales Accounts", "Purchase Accounts"))
					rows.add(new String[] {g, fmt(Math.abs(balance(g, to)))});
				double assets = balance("Current Assets", to), liabilities = -balance("Current Liabilities", to);
				rows.add(new String[] {"Working Capital", fmt(assets - liabilities)});
				rows.add(new String[] {"Current Ratio", fmt(assets / liabilities) + " : 1"});
				rows.add(new String[] {"Nett Profit %", fmt(profit(to) * 100 / balance("Sales Accounts", to)) + " %"});
			}
			case "Statistics" -> {
				layout = STATISTIC;
				Map<String, Integer> counts = new TreeMap<>();
				vouchers.stream().filter(v -> inPeriod(v.date, from, to)).forEach(v -> counts.merge(v.type, 1, Integer::sum));
				counts.forEach((type, n) -> rows.add(new String[] {type, String.valueOf(n), ""}));
				rows.add(new String[] {"Groups", String.valueOf(groups.size()), ""});
				rows.add(new String[] {"Ledgers", String.valueOf(ledgers.size()), ""});
				rows.add(new String[] {"Stock Items", String.valueOf(items.size()), ""});
			}
			default -> {
			}
		}
		StringBuilder b = new StringBuilder(html ? "<html><body><h1>" + esc(name) + "</h1><table>" : "<ENVELOPE>");
		for (String[] r : rows) {
			Object[] values = Arrays.stream(r).map(TallyStandIn::esc).toArray();
			if (!html) b.append(String.format(layout, values));
			else {
				b.append("<tr>");
				for (Object v : values) b.append("<td>").append(v).append("</td>");
				b.append("</tr>");
			}
		}
		return b.append(html ? "</table></body></html>" : "</ENVELOPE>").toString();
	}

	/** The Voucher Register as Tally exports vouchers: a TALLYMESSAGE with its VOUCHER each. */
	String voucherRegister(List<Voucher> list) {
		StringBuilder b = new StringBuilder("<ENVELOPE><HEADER><TALLYREQUEST>Import Data</TALLYREQUEST></HEADER><BODY><IMPORTDATA><REQUESTDESC>"
			+ "<REPORTNAME>Vouchers</REPORTNAME></REQUESTDESC><REQUESTDATA>");
		for (Voucher v : list) {
			String id = UUID.nameUUIDFromBytes((company + "/" + v.type + "/" + v.number).getBytes(StandardCharsets.UTF_8)).toString(),
				view = v.stock.isEmpty() ? "Accounting Voucher View" : "Invoice Voucher View";
			StringBuilder entries = new StringBuilder();
			for (Entry e : v.entries) entries.append(String.format(LEDGER_ENTRY, esc(e.ledger), e.amount > 0 ? "Yes" : "No", fmt(-e.amount)));
			b.append(String.format(TALLY_MESSAGE, id, id + ":" + v.date, esc(v.type), view, v.date, id, esc(v.narration), esc(v.type),
				esc(v.number), esc(v.party), view, entries));
		}
		return b.append("</REQUESTDATA></IMPORTDATA></BODY></ENVELOPE>").toString();
	}

	/** The bills pending up to {@code to}, as the BILL layout's values: date, reference, party, amount, due date, overdue. */
	List<String[]> bills(String to) {
		Map<String, String[]> bills = new LinkedHashMap<>();
		Map<String, Double> pending = new HashMap<>();
		for (Voucher v : vouchers)
			for (Entry e : v.entries)
				if (!e.bill.isEmpty() && (to == null || v.date.compareTo(to) <= 0)) {
					bills.putIfAbsent(e.ledger + "/" + e.bill, new String[] {v.date, e.bill, e.ledger, "", e.due.isEmpty() ? v.date : e.due});
					pending.merge(e.ledger + "/" + e.bill, e.amount, Double::sum);
				}
		String today = to != null ? to : lastDate();
		List<String[]> rows = new ArrayList<>();
		bills.forEach((key, b) -> {
			if (!amt(pending.get(key)).isEmpty())
				rows.add(new String[] {shown(b[0]), b[1], b[2], amt(pending.get(key)), shown(b[4]), b[4].compareTo(today) < 0 ? "Yes" : "No"});
		});
		return rows;
	}

	/** The quantity of an item after the vouchers up to {@code to}, in one godown or (null) in all. */
	double closing(Item i, String godown, String to) {
		double qty = godown == null || godown.equalsIgnoreCase(i.godown) ? i.qty : 0;
		for (Voucher v : vouchers)
			for (Stock s : v.stock)
				if (s.item.equalsIgnoreCase(i.name) && (godown == null || godown.equalsIgnoreCase(s.godown)) && (to == null || v.date.compareTo(to) <= 0))
					qty += s.qty;
		return qty;
	}

	/** The profit (negative) or loss up to {@code to}: the balance of the revenue groups. */
	double profit(String to) {
		return groups.stream().filter(g -> g.parent.isEmpty() && revenue(g.name)).mapToDouble(g -> balance(g.name, to)).sum();
	}

	double partyAmount(Voucher v) {
		return v.entries.stream().filter(e -> e.ledger.equalsIgnoreCase(v.party)).mapToDouble(Entry::amount).sum();
	}

	String lastDate() {
		return vouchers.isEmpty() ? booksFrom : vouchers.get(vouchers.size() - 1).date;
	}

	static boolean inPeriod(String date, String from, String to) {
		return (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0);
	}

	static LocalDate day(String yyyyMMdd) {
		return LocalDate.parse(yyyyMMdd, DateTimeFormatter.BASIC_ISO_DATE);
	}

	/** yyyyMMdd as Tally shows a date, d-MMM-yyyy. */
	static String shown(String yyyyMMdd) {
		return day(yyyyMMdd).format(DateTimeFormatter.ofPattern("d-MMM-yyyy", Locale.ENGLISH));
	}

	static String quantity(double qty, String units) {
		return BigDecimal.valueOf(qty).stripTrailingZeros().toPlainString() + " " + units;
	}

	/** Adds a name / debit / credit row per account whose balance is not zero. */
	void accounts(List<String[]> rows, List<String> names, String to) {
		for (String n : names) {
			double b = balance(n, to);
			if (amt(b).length() > 0) rows.add(new String[] {n, b > 0 ? amt(b) : "", b < 0 ? amt(b) : ""});
		}
	}

	static String required(Map<String, String> vars, String name) {
		String value = vars.get(name);
		if (value == null) throw new TallyError(name + " is required");
		return value;
	}

	/** The balance of a ledger, or of all ledgers under a group: opening plus the vouchers up to {@code to}. */
	double balance(String account, String to) {
		double sum = 0;
		for (Ledger l : ledgers) {
			if (!l.name.equalsIgnoreCase(account) && !under(l.parent, account)) continue;
			sum += l.opening;
			for (Voucher v : vouchers)
				if (to == null || v.date.compareTo(to) <= 0)
					for (Entry e : v.entries) if (e.ledger.equalsIgnoreCase(l.name)) sum += e.amount;
		}
		return sum;
	}

	List<String> ledgersUnder(String group) {
		return ledgers.stream().filter(l -> under(l.parent, group)).map(Ledger::name).toList();
	}

	boolean under(String group, String ancestor) {
		for (String g = group; !g.isEmpty(); g = parent(g))
			if (g.equalsIgnoreCase(ancestor)) return true;
		return false;
	}

	String parent(String group) {
		return groups.stream().filter(g -> g.name.equalsIgnoreCase(group)).map(Group::parent).findFirst().orElse("");
	}

	String primary(String group) {
		String g = group;
		while (!parent(g).isEmpty()) g = parent(g);
		return g;
	}

	String nature(String group) {
		String p = primary(group);
		return groups.stream().filter(g -> g.name.equalsIgnoreCase(p)).map(Group::nature).findFirst().orElse("");
	}

	boolean revenue(String group) {
		return nature(group).equals("Income") || nature(group).equals("Expenses");
	}

	/** yyyy-MM-dd as yyyyMMdd; other text as it is. */
	static String date(String s) {
		return s != null && s.matches("\\d{4}-\\d{2}-\\d{2}") ? s.replace("-", "") : s;
	}

	static double num(String s) {
		return s.isEmpty() ? 0 : Double.parseDouble(s);
	}

	static String fmt(double d) {
		return String.format(Locale.ROOT, "%.2f", Math.round(d * 100) / 100.0 + 0.0);
	}

	/** A report amount: two decimals, empty when zero. */
	static String amt(double d) {
		return Math.round(d * 100) == 0 ? "" : fmt(d);
	}

	static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static Element parse(String xml) {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			throw new TallyError("Invalid XML: " + e.getMessage());
		}
	}

	static List<Element> children(Element e) {
		List<Element> list = new ArrayList<>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element c) list.add(c);
		return list;
	}

	/** The first element named {@code name} (any case) at or below {@code e}. */
	static Element find(Element e, String name) {
		if (e.getNodeName().equalsIgnoreCase(name)) return e;
		for (Element c : children(e)) {
			Element found = find(c, name);
			if (found != null) return found;
		}
		return null;
	}
}
