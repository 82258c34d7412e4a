package BelviVo;

import java.util.Vector;

/**
 * Builds column metadata for a table from XML export responses, plus a trailing Company pseudo
 * column.
 */
public class TallyColumnMetadata extends BaseMetadataFetcher {

    private Vector rowValues;
    private int columnIndex = 0;
    private boolean rowsLoaded = false;
	private boolean nameColumnSeen = false;
	private String catalogName, schemaName;

    @Override
    public void execute() throws ProviderException {
        try {
            super.execute();
        } catch (FetchException e) {
            // Fetch failures are marked non-retryable before rethrowing.
            e.setRetryable(false);
            throw e;
        }
        // Added only after the regular columns succeed, so it always comes last.
        addCompanyPseudoColumn();
    }    
    
    @Override
    public void initialize() throws ProviderException {
        tableInfo = TableInfoResolver.resolve(connection, currentTable, true);
        catalogName = tableInfo.get("catalogname");
        schemaName = tableInfo.get("schemaname");
        
        //try execution using the first row fetch method first
        fetchColumnRows(buildRequestXml("metadataFetchByFirstRowFetch"));
        
        // The probe fetch above must run first: it sets rowsLoaded and the first-row values that
        // type float columns. The main request repeats the one-row query, read at its column
        // descriptions.
        requestParams.set("postdata", buildRequestXml("metadataFetchByFirstRowFetch"));
        rowXPath = "/ENVELOPE/BODY/EXPORTDATARESPONSE/RESULTDESC/ROWDESC/COL/";     
        requestMethod = "post";
        //if the first row fetch returned no row, then do the metadata fetch
        if (!rowsLoaded) {       
            // No data row came back, so fall back to the catalog column listing, one ROW per
            // column.
            requestParams.set("postdata", buildRequestXml("metadataFetchByMetadataFetch"));
            rowXPath = "/ENVELOPE/BODY/EXPORTDATARESPONSE/RESULTDATA/ROW";
        }
        // Reset so the first name column of this fetch is kept again.
        nameColumnSeen = false;
    }

    private void fetchColumnRows(String requestXml) throws ProviderException {
        columnIndex = 0;
        requestParams.set("postdata", requestXml);
        requestParams.set("url", url);
        requestParams.set("repeatElementXPath", "ENVELOPE/BODY/EXPORTDATARESPONSE/RESULTDATA/ROW");
        requestParams.set("requestType", "POST");
        requestParams.set("header:name", "UNICODE");
        requestParams.set("header:value", "YES");
    
        ResultRow[] firstRows = session.fetch(new XmlResponseParser(), requestParams);
        if (firstRows != null && firstRows.length > 0) {
            Vector rowAttribs = firstRows[0].getValues();
            // Only a second entry that is a Vector counts as row values; anything else leaves
            // rowsLoaded unchanged.
            if (rowAttribs.size() > 1 && rowAttribs.get(1) instanceof Vector) {
                rowValues = (Vector) rowAttribs.get(1);
                rowsLoaded = true;
            }
        }
    }
    
    @Override
    public void fillColumnRow(ResultRow row) throws ProviderException {
        Vector rowAttribs = row.getValues();
        if (!rowsLoaded) {
            if (rowAttribs.size() > 1 && rowAttribs.get(1) instanceof Vector) {
                // Field positions used: 2 table, 3 column, 5 type, 6 size.
                Vector odbcRows = (Vector) rowAttribs.get(1);
                row.set("CatalogName", catalogName);
                row.set("SchemaName", schemaName);
                // The table name loses spaces. The column name loses "$_" then "$" ("$_Parent"
                // becomes "Parent"), with the original kept as internalname.
                row.set("TableName", PropertyUtils.replace((String) odbcRows.get(2), " ", ""));
                row.set("other:internalname", (String) odbcRows.get(3));
                row.set("ColumnName", PropertyUtils.replace(PropertyUtils.replace((String) odbcRows.get(3), "$_", ""), "$", ""));
                row.set("DataTypeName", (String) odbcRows.get(5));
                row.set("ColumnSize", (String) odbcRows.get(6));
                row.set("IsReadOnly", "true");

                session.addRow();
            }
        } else {
            // Rows without a name neither add a column nor advance columnIndex.
            if (!PropertyUtils.isNullOrEmpty(row.get("name"))) {
                String colName = row.get("name");
                colName = PropertyUtils.replace(colName, "$_", "");
                colName = PropertyUtils.replace(colName, "$", "");

                // The query selects $Name and then *, so a name column may repeat; only the first
                // is kept. For Name, Name, Parent this yields Name and Parent while columnIndex
                // moves 0, 1, 2.
                if (!PropertyUtils.equalsIgnoreCase(colName, "name") || !nameColumnSeen) {
                    row.set("CatalogName", catalogName);
                    row.set("SchemaName", schemaName);
                    row.set("TableName", row.get("tablename"));
                    row.set("ColumnName", colName);
                    row.set("other:internalname", row.get("name"));
                    row.set("IsReadOnly", "true");

                    if (PropertyUtils.equalsIgnoreCase(row.get("type"), "date")) {
                        row.set("DataTypeName", "DATE");
                        row.set("ColumnSize", "10");
                        row.set("other:filterable", "false");
                    } else if (PropertyUtils.equalsIgnoreCase(row.get("type"), "float")) {
                        //the value in the first row decides whether the column is numeric
                        if (PropertyUtils.isNumeric((String) rowValues.get(columnIndex))) {
                            // A first-row value that parses as a number makes this DECIMAL(18,2),
                            // otherwise VARCHAR(511); rowValues needs an entry at columnIndex.
                            row.set("DataTypeName", "DECIMAL");
                            row.set("NumericScale", "2");
                            row.set("NumericPrecision", "18");
                            row.set("other:filterable", "false");
                        } else {
                            row.set("DataTypeName", "VARCHAR");
                            row.set("ColumnSize", "511");
                            row.set("other:filterable", "false");
                        }
                    } else {
                        row.set("DataTypeName", row.get("type"));
                        row.set("ColumnSize", row.get("length"));
                        row.set("other:filterable", "true");
                        row.set("other:supportedoperators", "=,>,>=,<,<=,LIKE,!=,<>");
                    }
                    if (PropertyUtils.equalsIgnoreCase(colName, "name") && !nameColumnSeen) {
                        nameColumnSeen = true;
                    }
                    session.addRow();
                }
                // Dropped duplicates are counted too, keeping the index aligned with positions in
                // the first row.
                columnIndex++;
            }
        }
    }

    private String buildRequestXml(String type) throws ProviderException {
        XmlRequestBuilder reqUtil = new XmlRequestBuilder();
        reqUtil.setFormatted(false);
        String sqlRequest;
        String tableName = session.getInput("tablename");
        if (type.equalsIgnoreCase("metadataFetchByFirstRowFetch")) {
            // top 1 limits the probe to one row, whose values serve as type samples; $Name comes
            // first.
            sqlRequest = "select top 1 $Name,* from " + tableName;
            TableInfoResolver.resolve(session, tableName, true);

            reqUtil.set("/ENVELOPE/HEADER/TALLYREQUEST", "Export Data");
            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/REPORTNAME", "ODBC Report");
            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/SQLREQUEST", sqlRequest);

            if (!PropertyUtils.isNullOrEmpty(company)) {
                reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/STATICVARIABLES/SVCURRENTCOMPANY", company);
            }

            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/STATICVARIABLES/SVEXPORTFORMAT", "$$SysName:XML");
            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDATA", "");
        } else if (type.equalsIgnoreCase("metadataFetchByMetadataFetch")) {
            reqUtil.set("/ENVELOPE/HEADER/TALLYREQUEST", "Export Data");
            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/REPORTNAME", "ODBC Columns");
            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/SQLREQUEST/Type", "Catalog");
            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/SQLREQUEST/Method", "SQLColumns");

            if (!PropertyUtils.isNullOrEmpty(company)) {
                reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/STATICVARIABLES/SVCURRENTCOMPANY", company);
            }

            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/STATICVARIABLES/SVEXPORTFORMAT", "$$SysName:XML");
            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/STATICVARIABLES/SVODBCObject", tableName);
            // catalogName and schemaName must already be resolved, as initialize does before
            // building this request.
            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/STATICVARIABLES/Database", catalogName);
            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/STATICVARIABLES/User", schemaName);
            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/STATICVARIABLES/Table", tableName);
            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDESC/STATICVARIABLES/Column", "");

            reqUtil.set("/ENVELOPE/BODY/EXPORTDATA/REQUESTDATA", "");
        }
        return reqUtil.toString();
    }

    private void addCompanyPseudoColumn() throws ProviderException {
        // Appended after all real columns and marked as a pseudo column; its TableName is
        // currentTable.
        ResultRow companyColumn = session.newRow();
        companyColumn.set("CatalogName", catalogName);
        companyColumn.set("SchemaName", schemaName);
        companyColumn.set("TableName", currentTable);
        companyColumn.set("ColumnName", "Company");
        companyColumn.set("DataTypeName", "String");
        companyColumn.set("IsPseudoColumn", "true");
        companyColumn.set("Description", "Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.");
        session.addRow();
    }
}
