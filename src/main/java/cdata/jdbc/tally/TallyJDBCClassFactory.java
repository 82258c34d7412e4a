/*
 * Extends the shared factory with Tally operations. `create` returns a `Procedure` for each known
 * operation name, and the superclass resolves every other name. Queries use `ReportQueryBuilder`.
 * `listViews` is handed out as a method reference for the view listing.
 */
package cdata.jdbc.tally;

import BelviVo.AbstractQueryBuilder;
import BelviVo.ClassFactory;
import BelviVo.ConnectionTester;
import BelviVo.DataImporter;
import BelviVo.IndexLister;
import BelviVo.LicenseInstaller;
import BelviVo.MetadataCacheCleaner;
import BelviVo.Procedure;
import BelviVo.ProcedureContext;
import BelviVo.ReportExportHandler;
import BelviVo.ReportQueryBuilder;
import BelviVo.SchemaWriter;
import BelviVo.TallyColumnMetadata;
import BelviVo.TallyExportTask;
import BelviVo.TableInfoResolver;
import BelviVo.TallyReportRegistry;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * Maps the operations that the Tally scripts name to the classes that carry them out.
 */
public class TallyJDBCClassFactory extends ClassFactory {

	@Override
	public AbstractQueryBuilder createQueryBuilder() {
		return new ReportQueryBuilder();
	}

	@Override
	public Procedure create(String op) throws SQLException {
		switch (op) {
		case "tallyadoSysViews":
			// Returned as a method reference, so each call gets the same stateless listing.
			return TallyJDBCClassFactory::listViews;
		case "tallyadoSelect":
			return new TallyExportTask();
		case "tallyadoSysTableColumns":
			return new TallyColumnMetadata();
		case "tallyadoExportReport":
			return new ReportExportHandler();
		case "tallyadoImportData":
			return new DataImporter();
		case "tallyadoTestConnection":
			return new ConnectionTester();
		case "coreListIndexes":
			return new IndexLister();
		case "coreCreateSchema":
			return new SchemaWriter();
		case "coreClearMetadataCache":
			return new MetadataCacheCleaner();
		case "coreInstallLicense":
			return new LicenseInstaller();
		default:
			// Names not listed above are resolved by the superclass.
			return super.create(op);
		}
	}

	/** The registry's report views, one row each. */
	private static void listViews(ProcedureContext context) throws Exception {
		// Each registry row holds the table type at index 0, followed by name/value pairs. A row
		// {"T", "title", "Sales"} lists a view named Sales with type T.
		for (String[] view : TallyReportRegistry.getDefault().getRows()) {
			String title = null;
			// Stepping by two with `i + 1 < length` reads only complete pairs. If several "title"
			// pairs appear, the last one wins; if none appears, the title stays null.
			for (int i = 1; i + 1 < view.length; i += 2)
				if (view[i].equals("title"))
					title = view[i + 1];
			Hashtable<String, String> info = TableInfoResolver.resolve(context, title, false);
			// Each view is written between `newRow` and `addRow`. Catalog and schema names come
			// from what `TableInfoResolver` reports for the title.
			context.newRow();
			context.setOutput("Id", title);
			context.setOutput("TableName", title);
			context.setOutput("TableType", view[0]);
			context.setOutput("CatalogName", info.get("catalogname"));
			context.setOutput("SchemaName", info.get("schemaname"));
			context.addRow();
		}
	}
}
