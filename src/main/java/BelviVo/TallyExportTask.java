package BelviVo;

import java.util.Vector;

/**
 * Task implementation for exporting data from Tally.
 * <p>
 * Handles both standard table exports, built as an SQL request, and
 * report exports for tables whose name starts with "Report_".
 * </p>
 */
public class TallyExportTask extends TallyTaskBase {
	
	/** Number of records to fetch per page */
	private int pageSize;
	
	/** Current row index used for indexed report values */
	private int rowIndex = 0;

	
	/**
	 * Builds the request for the Tally export operation.
	 * <p>
	 * For Report_ prefixed tables a report request is built,
	 * otherwise a standard data export request.
	 * </p>
	 * 
	 * @throws TaskException if a required column is missing
	 */
	@Override
	public void buildRequest() throws TaskException {
		// This is reset for each request because addRowValues counts report rows from zero.
		rowIndex = 0;
		method = "post";
		requestData.put("tname", tableName);

		// A company given in the query replaces the task's company name; an empty one keeps it.
		if (!PropertyUtils.isNullOrEmpty(query.getCompany())) {
			companyName = query.getCompany();
		}

		if (PropertyUtils.startsWith(tableName, "Report_", true)) {
			reportSettings = ConfigParser.loadReportSettings(config, tableName, true);
			// A report that names a required column can only be read when the report filter
			// mentions that column.
			if (!PropertyUtils.isNullOrEmpty(reportSettings.getProperty("other:requiredcolumn")) &&
					!PropertyUtils.contains(query.getReportFilter(), reportSettings.getProperty("other:requiredcolumn"), true)) {
				throw new TaskException("500", reportSettings.getProperty("other:requiredcolumn") + " is required to read " + tableName);
			}
			requestData.put("postdata", buildReportRequest(reportSettings.getProperty("other:ReportName"), "XML",
					query.getReportFilter(), query.getFromDate(), query.getToDate(), companyName));
			// The repeat element is made absolute under /ENVELOPE/ if it is not already.
			rowPath = PropertyUtils.prependIfMissing(reportSettings.getProperty("other:repeatelement"), "/ENVELOPE/");
			if (!PropertyUtils.isNullOrEmpty(reportSettings.getProperty("other:subrepeatelement"))) {
				elementPaths.addRepeatElement(reportSettings.getProperty("other:subrepeatelement"));
			}
			elementPaths.addElement("ALLLEDGERENTRIES_LIST", "/ENVELOPE/BODY/IMPORTDATA/REQUESTDATA/TALLYMESSAGE/VOUCHER/ALLLEDGERENTRIES.LIST");
		} else {
			requestData.put("postdata", buildExportRequest());
			rowPath = "/ENVELOPE/BODY/EXPORTDATARESPONSE/RESULTDATA/ROW";
		}
	}

	/**
	 * Processes the row values returned from Tally export operations.
	 * <p>
	 * For standard exports the values are assigned to the requested columns;
	 * for reports other than Report_VoucherRegister the mapped fields are copied
	 * by their lower-case names.
	 * </p>
	 * 
	 * @param row The row containing the raw data from Tally
	 * @throws TaskException if data processing fails
	 */
	@Override
	public void addRowValues(ResultRow row) throws TaskException {
		if (!PropertyUtils.startsWith(tableName, "Report_", true)) {
			Vector rowValues = row.getValues();
			// The values are taken from position 1 of the row values. Rows with fewer than two
			// values are left as they are.
			if (rowValues.size() > 1) {
				if (query.getColumns().size() > 1) {
					// With several columns, position 1 holds a vector whose values map to the
					// requested columns by position.
					Vector columnValues = (Vector) rowValues.get(1);
					int colIdx = 0;
					for (Object value : columnValues) {
						row.set(query.getColumns().get(colIdx).getName(), value.toString());
						colIdx++;
					}
				} else {
					row.set(query.getColumns().get(0).getName(), rowValues.get(1).toString());
				}
			}
		} else if (!PropertyUtils.equalsIgnoreCase(tableName, "Report_VoucherRegister")) {
			for (FieldMapping fieldMap : fieldMappings.getFields()) {
				// internal names containing _{0}_ are filled in with the row index
				if (PropertyUtils.contains(fieldMap.getProperty("other:internalname"), "_{0}_", true)) {
					// The first row replaces _{0}_ with "_"; later rows format the name with the
					// row index.
					row.set(fieldMap.getName().toLowerCase(),
							row.get(rowIndex == 0 ? PropertyUtils.replace(fieldMap.getProperty("other:internalname"), "_{0}_", "_") :
							PropertyUtils.format(fieldMap.getProperty("other:internalname"), PropertyUtils.valueOf(rowIndex))));
				} else if (row.getIndexedValue(fieldMap.getName(), 1) != null) {
					row.set(fieldMap.getName().toLowerCase(), row.getIndexedValue(fieldMap.getName(), rowIndex));
				}
			}
			// Report_VoucherRegister rows do not advance this counter.
			rowIndex++;
		}
	}

	/**
	 * Fetches one page of rows from the Tally data source.
	 * <p>
	 * The page size comes from the "PageSize" setting; the last row of a full
	 * page carries the position to continue from in "rows@next".
	 * </p>
	 * 
	 * @throws TaskException if data fetching fails
	 */
	@Override
	public void fetchRows() throws TaskException {
		// Without a PageSize setting, a page holds 1000 rows.
		pageSize = PropertyUtils.toInt(config.getInput("PageSize"), 1000);
		int counter = 0;
		// Counting continues from the position saved on the previous page, so rowCount stays
		// absolute across pages.
		rowCount = PropertyUtils.toInt(config.getInput("rows@next"), 0);
		
		while (result.rows.hasNext() && counter < pageSize) {
			rowCount += 1;
			ResultRow currentRow = result.rows.next();
			// Values are filled in before the skip test, so skipped rows are still counted in
			// rowCount.
			addRowValues(currentRow);
			
			if (PropertyUtils.equalsIgnoreCase(tableName, "Report_VoucherRegister") && 
					PropertyUtils.isNullOrEmpty(currentRow.get("VOUCHER_REMOTEID"))) {
				// A voucher row without a remote id does not fill a page slot and is not accepted.
				continue;
			}
			
			counter++;
			if (counter == pageSize) {
				// The last row of a full page carries the next start. For example, starting at
				// 1000 with a page size of 1000 and no skipped rows gives 2000.
				currentRow.set("rows@next", rowCount + "");
			}
			
			result.rows.accept(config);
		}
	}

	/**
	 * Determines if the export task supports batched operations.
	 * 
	 * @return always false
	 * @throws TaskException if validation fails
	 */
	@Override
	public boolean isBatched() throws TaskException {
		return false;
	}

	/**
	 * Builds the export request for Tally data extraction.
	 * <p>
	 * Constructs the XML request payload with the SQL query and
	 * the static variables for the Tally system.
	 * </p>
	 * 
	 * @return The XML request string ready for submission
	 * @throws TaskException if request construction fails
	 */
	private String buildExportRequest() throws TaskException {
		XmlRequestBuilder requestBuilder = new XmlRequestBuilder();
		requestBuilder.setFormatted(false);
		String sqlRequest = buildSqlQuery();
		
		requestBuilder.set("/ENVELOPE/HEADER/TALLYREQUEST", "Export Data");
		requestBuilder.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/REPORTNAME", "ODBC Report");
		requestBuilder.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/SQLREQUEST", sqlRequest);
		
		// The current company is not set for the Company table or when no company is known.
		if (!PropertyUtils.equalsIgnoreCase(tableName, "Company") && !PropertyUtils.isNullOrEmpty(companyName)) {
			requestBuilder.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/STATICVARIABLES/SVCURRENTCOMPANY", companyName);
		}
		
		requestBuilder.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/STATICVARIABLES/SVEXPORTFORMAT", "$$SysName:XML");
		// REQUESTDATA is written empty so that the element is present in the request.
		requestBuilder.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDATA", "");
		
		return requestBuilder.toString();
	}

	/**
	 * Constructs the SQL query for data extraction.
	 * <p>
	 * Builds a SELECT query using the internal names of the requested columns
	 * and adds the WHERE and ORDER BY clauses of the query.
	 * </p>
	 * 
	 * @return The constructed SQL query string
	 * @throws TaskException if query construction fails
	 */
	private String buildSqlQuery() throws TaskException {
		StringBuilder sqlBuilder = new StringBuilder();
		TableConfig tableConfig = ConfigParser.loadTableConfig(config, tableName);
		sqlBuilder.append("SELECT ");
		
		// Build column list for SELECT clause
		for (int i = 0; i < query.getColumns().size(); i++) {
			String columnName = query.getColumns().get(i).getName();
			if (!PropertyUtils.equalsIgnoreCase(columnName, "*")) {
				tableConfig.requireColumn(columnName);
				// The SELECT list uses the internal column name, not the requested name.
				// requireColumn is called first, for each named column.
				sqlBuilder.append(tableConfig.getColumn(columnName).getProperty("other:internalname") + ", ");
			} else {
				// The star takes two trailing spaces so the same two-character trim below works
				// for it as for ", ".
				sqlBuilder.append("*  ");
			}
		}
		
		// Remove trailing separator and add FROM clause
		sqlBuilder.setLength(sqlBuilder.length() - 2);
		sqlBuilder.append(" FROM " + tableName + " ");
		
		String whereClause = query.getWhereClause();
		String orderByClause = query.getOrderBy();
		
		// Add WHERE clause if present
		if (!PropertyUtils.isNullOrEmpty(whereClause)) {
			// The FROM clause already ends with a space, so WHERE needs none before it.
			sqlBuilder.append("WHERE ");
			sqlBuilder.append(whereClause);
		}
		
		// Add ORDER BY clause if present
		if (!PropertyUtils.isNullOrEmpty(orderByClause)) {
			sqlBuilder.append(" ORDER BY ");
			sqlBuilder.append(orderByClause);
		}
		
		return sqlBuilder.toString();
	}
}
