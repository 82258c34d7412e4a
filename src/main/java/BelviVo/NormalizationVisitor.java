/*
 * Rewrites the output columns of select statements so that each column is bound directly to the
 * tables it comes from. visitStatement skips non-selectable statements and recurses into both
 * sides of unions. It normalizes subqueries first, then replaces each column that is a reference
 * or that NormalizationSupport flags. normalizeColumn builds a detached copy of a column and binds
 * it, through ColumnBinder, to each table it reaches.
 */
package BelviVo;

import java.util.List;

class NormalizationVisitor extends StatementVisitor {

	public NormalizationVisitor(StatementVisitor parent, List<Exception> errors) {
		super(parent, errors);
	}

	@Override
	public void visitStatement(SqlStatement statement, QueryContext context, StatementConfig statementConfig) throws Exception {

		// A statement that is not selectable is left untouched and raises no error.
		if (!(statement instanceof SelectableStatement)) {
			return;
		}

		// both parts of a union are visited on their own
		if (statement instanceof UnionStatement) {
			visitStatement(((UnionStatement)statement).getFirst(), context, statementConfig);
			visitStatement(((UnionStatement)statement).getSecond(), context, statementConfig);
			return;
		}
		
		
		// Once unions are handled, the cast requires the statement to be a SelectStatement.
		SelectStatement select = (SelectStatement)statement;

		// Subqueries are normalized before the outer column list is examined.
		new SubqueryNormalizer(this, settings, context, statementConfig).normalize(select);
		
		ItemList columnDefList = select.getColumns();
		
		boolean columnListChanged = false;

		for (int i = 0; i < columnDefList.size(); i++) {
			ColumnExpression x = (ColumnExpression)columnDefList.get(i);
			
			// A reference column is replaced here and then still goes through the
			// needsNormalization check below, so it can be normalized a second time.
			if (x.isReference()) {
				x = normalizeColumn(x);
				columnDefList.set(i, x);
				columnListChanged = true;
			}

			if (NormalizationSupport.needsNormalization(x)) {
				if (NormalizationSupport.canNormalize(x)) {
					columnDefList.set(i, normalizeColumn(x));
					columnListChanged = true;
				} else {
					// A flagged column that cannot be normalized aborts the whole statement, and
					// the message carries the select's text.
					throw ExceptionFactory.create(new ErrorInfo.Builder()
							.code(0).category(ErrorCategory.SQL)
							.message("Normalization is not supported for the SQL statement '{0}'.", new Object[] {
									select.toString() })
							.property("exception.code", "Normalization No Support Exception")
							.build());
				}
			}
		}
		
		
		// The list was edited in place, so this writes back the same list object, and only when
		// some entry was replaced.
		if (columnListChanged) {
			select.setColumns(columnDefList);
		}
	}
	
	
	
	/**
	 * Returns a new column for queryColumn. A reference is resolved recursively through its target
	 * and keeps its own alias if it has one; a plain column is copied with table and target
	 * cleared. The copy is then bound either to the column's table plus every table collected from
	 * that table's source, or, when the column cannot be normalized, to its single table and that
	 * table's source.
	 */
	private static ColumnExpression normalizeColumn(ColumnExpression queryColumn) throws Exception {

		ColumnExpression columnCopy;

		if (queryColumn.isReference()) {
			columnCopy = normalizeColumn(queryColumn.getTarget());

			// keep the alias of the referencing column
			if (queryColumn.hasAlias()) {
				// Copies every attribute of the resolved column but swaps in the alias of the
				// referencing column.
				columnCopy = ColumnExpression.builder(columnCopy.getKind(), columnCopy.getName(), columnCopy.getText())
										.alias(queryColumn.getAlias())
										.table(columnCopy.getTable())
										.target(columnCopy.getTarget())
										.dataType(columnCopy.getDataType())
										.format(columnCopy.getFormat())
										.collation(columnCopy.getCollation())
										.defaultValue(columnCopy.getDefaultValue())
									.build();
			}
		} else {
			// Table and target are cleared so the copy carries no binding until ColumnBinder sets
			// one.
			columnCopy = ColumnExpression.builder(queryColumn.getKind(), queryColumn.getName(), queryColumn.getText())
										.alias(queryColumn.getAlias())
										.table(null)
										.target(null)
										.dataType(queryColumn.getDataType())
										.format(queryColumn.getFormat())
										.collation(queryColumn.getCollation())
										.defaultValue(queryColumn.getDefaultValue())
									.build();
		}


		// The check uses the original column, not the copy, so a reference is judged by its own
		// flags.
		if (NormalizationSupport.canNormalize(queryColumn)) {

			ItemList<TableRef> targetRefs = new ItemList<TableRef>();
			
			// Without a table no binding happens in this branch, and the copy is returned as built
			// above.
			if (queryColumn.hasTable()) {
				targetRefs.add(queryColumn.getTable());
				ParserUtils.collectTables(targetRefs, queryColumn.getTable().getSource());
			}

			for (int i = 0; i < targetRefs.size(); i++) {
				TableRef table = targetRefs.get(i);

				// follow references down to the underlying column
				ColumnExpression c = table.getSource();
				// Walks the reference chain to its end; the chain must end in a column that is not
				// a reference.
				while (c.isReference()) {
					c = c.getTarget();
				}

				// Each pass rebinds the result of the previous one, so for table T whose source
				// yields U and V the copy is bound to T, then U, then V, in list order.
				columnCopy = ColumnBinder.bind(columnCopy, ColumnExpression.builder(c.getKind(), c.getName(), c.getText())
													.alias(c.getAlias()).table(null)
													.target(null)
													.dataType(c.getDataType())
													.format(c.getFormat())
													.collation(c.getCollation())
													.defaultValue(c.getDefaultValue())
												.build(),
										table.getName(), table.getSchema(), table.getCatalog(), table.getAlias());
			}
		} else {
			// This branch needs queryColumn to have a table; if that table's source is null, the
			// null is passed to bind.
			TableRef table = queryColumn.getTable();

			ColumnExpression c = table.getSource();
			if ((c != null) && (c.isReference())) {
				c = normalizeColumn(c);
			}

			columnCopy = ColumnBinder.bind(columnCopy, c, table.getName(), table.getSchema(), table.getCatalog(), table.getAlias());
		}
		
		return columnCopy;
	}
	
}
