/*
 * Splits one SQL string into a list of tokens when the object is built, so the text is scanned
 * only once and any lexical error is raised at construction. A parser then reads the list through
 * a single shared cursor: `next`, `peek`, `accept`, `expect` and `name` move or inspect it, and
 * `reset` rewinds it for another pass. The list always ends with an `END` token. Every error
 * carries its position and SQLSTATE 42000.
 */
package BelviVo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits SQL text into tokens and reads them in order.
 */
final class Tokenizer {
	/**
	 * Token kinds. Single-quoted text is `STRING`. Text in double quotes, backticks or brackets is
	 * `IDENTIFIER`. Unquoted words are `WORD`, whether or not they are keywords.
	 */
	static final int WORD = 0, IDENTIFIER = 1, STRING = 2, NUMBER = 3, SYMBOL = 4, END = 5;

	/** A token: its kind, its text without quotes, and where it starts in the SQL text. */
	static final class Token {
		final int kind;
		final String text;
		final int position;

		Token(int kind, String text, int position) {
			this.kind = kind;
			this.text = text;
			this.position = position;
		}

		/** Whether this is the keyword or symbol {@code s}. */
		boolean is(String s) {
			return (kind == WORD || kind == SYMBOL) && text.equalsIgnoreCase(s);
		}

		boolean isName() {
			return kind == WORD || kind == IDENTIFIER;
		}
	}

	/**
	 * Two-character operators, tried at each position before falling back to a one-character
	 * symbol. `a<=b` yields the symbol `<=`, not `<` followed by `=`.
	 */
	private static final String[] SYMBOLS = { "<=", ">=", "<>", "!=", "||" };

	private final String sql;
	private final List<Token> tokens = new ArrayList<>();
	/**
	 * Index of the next token to read. It never moves past the `END` token: `next` stops there,
	 * and `accept` cannot match `END` because `is` only matches words and symbols.
	 */
	private int index;

	Tokenizer(String sql) throws SQLException {
		this.sql = sql;
		int i = 0, n = sql.length();
		while (i < n) {
			char c = sql.charAt(i);
			int start = i;
			if (Character.isWhitespace(c)) {
				i++;
			} else if (sql.startsWith("--", i)) {
				while (i < n && sql.charAt(i) != '\n')
					i++;
			} else if (sql.startsWith("/*", i)) {
				i = sql.indexOf("*/", i + 2);
				if (i < 0)
					throw error("Unterminated comment", start);
				i += 2;
			} else if (c == '\'' || c == '"' || c == '`' || c == '[') {
				// Brackets close with `]`, and every other quote character closes with itself.
				// Inside the quotes, a doubled closing character stands for one literal character,
				// so `'it''s'` gives the text `it's`.
				char close = c == '[' ? ']' : c;
				StringBuilder text = new StringBuilder();
				for (i++;; i++) {
					if (i >= n)
						throw error("Unterminated quoted text", start);
					if (sql.charAt(i) == close) {
						if (i + 1 < n && sql.charAt(i + 1) == close) {
							text.append(close);
							i++;
						} else {
							break;
						}
					} else {
						text.append(sql.charAt(i));
					}
				}
				// Steps over the closing quote that ended the loop.
				i++;
				tokens.add(new Token(c == '\'' ? STRING : IDENTIFIER, text.toString(), start));
			} else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(sql.charAt(i + 1)))) {
				while (i < n && (Character.isDigit(sql.charAt(i)) || sql.charAt(i) == '.'))
					i++;
				if (i < n && (sql.charAt(i) == 'e' || sql.charAt(i) == 'E')) {
					i++;
					if (i < n && (sql.charAt(i) == '+' || sql.charAt(i) == '-'))
						i++;
					while (i < n && Character.isDigit(sql.charAt(i)))
						i++;
				}
				tokens.add(new Token(NUMBER, sql.substring(start, i), start));
			} else if (Character.isLetter(c) || c == '_' || c == '@' || c == '$' || c == '#') {
				while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || "_@$#".indexOf(sql.charAt(i)) >= 0))
					i++;
				tokens.add(new Token(WORD, sql.substring(start, i), start));
			} else {
				String symbol = String.valueOf(c);
				for (String s : SYMBOLS)
					if (sql.startsWith(s, i))
						symbol = s;
				i += symbol.length();
				tokens.add(new Token(SYMBOL, symbol, start));
			}
		}
		// The `END` token sits at the text length, so an error at it reports "at the end" instead
		// of a snippet.
		tokens.add(new Token(END, "", n));
	}

	/**
	 * Once the cursor reaches `END`, each further call returns `END` again without advancing.
	 */
	Token next() {
		Token t = tokens.get(index);
		if (t.kind != END)
			index++;
		return t;
	}

	Token peek() {
		return tokens.get(index);
	}

	/** The token that comes {@code ahead} tokens after the next one. */
	Token peek(int ahead) {
		// Clamped to the last index, so looking beyond the list returns `END` instead of throwing.
		return tokens.get(Math.min(index + ahead, tokens.size() - 1));
	}

	void reset() {
		index = 0;
	}

	/** Reads the keyword or symbol {@code s} if it comes next. */
	boolean accept(String s) {
		if (!peek().is(s))
			return false;
		index++;
		return true;
	}

	Token expect(String s) throws SQLException {
		if (!peek().is(s))
			throw error("Expected " + s);
		return next();
	}

	/** Reads a name: a word or a quoted identifier. */
	String name() throws SQLException {
		if (!peek().isName())
			throw error("Expected a name");
		return next().text;
	}

	/** A syntax error at the next token. */
	SQLException error(String message) {
		return error(message, peek().position);
	}

	private SQLException error(String message, int position) {
		// Shows up to 20 characters from the error position, and reports the position 1-based: an
		// error at offset 0 reads "at position 1".
		String near = position < sql.length() ? " near '" + sql.substring(position, Math.min(sql.length(), position + 20)) + "'" : " at the end";
		return new SQLException("Syntax error: " + message + " at position " + (position + 1) + near + ".", "42000");
	}
}
