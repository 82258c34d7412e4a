package BelviVo;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class TallyReportRegistry {

    private static Hashtable<String, Hashtable<String, String>> definitionsByTally = new Hashtable<String, Hashtable<String, String>>();private static Hashtable<String, List<String[]>> columnLists = new Hashtable<String, List<String[]>>();

   
    private Hashtable<String, String> properties = new Hashtable<String, String>();
    private List<String[]> entries = new ArrayList<String[]>();
  


    private TallyReportRegistry() {
        
    }

    // Registers the standard Tally report views under the "TALLY" key.
    private static void initRegistry() {
       

        
    	ArrayList stringList0 = new ArrayList();
    	
       columnLists.put("Tally".toUpperCase(),stringList0);
      
        populateViews(stringList0);

    }


    
    public String getProperty(final String propertyName) {
    	String value = null;
    	if (propertyName == null || propertyName.length() <= 0) {
    	return value;
    	}
    	final String upperPropertyName = propertyName.toUpperCase(); 
    	if (this.properties.containsKey(upperPropertyName)) {
    	value = this.properties.get(upperPropertyName);
    	} 
    	return value;
    	}
    
    public List<String[]> getRows() {
    return this.entries;
    }
   
    public boolean hasProperty(final String propertyName) {
    	return this.getProperty(propertyName)!= null;
    	}
    	public String[] getPropertyNames() {
    	final Enumeration propertyNamesEnum = this.properties.keys();
    	final String[] propertyNames = new String[this.properties.size()];
    	int counter = 0;
    	while (propertyNamesEnum.hasMoreElements()) {
    	propertyNames[counter++]= (String) (propertyNamesEnum.nextElement());
    	} 
    	return propertyNames;
    	}
   

    

    public static TallyReportRegistry getDefault() throws TallyException {
        return forTally("Tally");
    }

    public static boolean isRegistered(String name) {
        String key = name.toUpperCase();
        return definitionsByTally.containsKey(key);
    }

    /**
     * Returns a registry instance for the given name; it stays empty if the name is not registered.
     */
    public static TallyReportRegistry forTally(String name) throws TallyException {
        String key = name.toUpperCase();
        TallyReportRegistry entry = new TallyReportRegistry();

        if (definitionsByTally.containsKey(key)) {
           entry.properties = definitionsByTally.get(key);
           entry.entries= columnLists.get(key);
        }
        return entry;
    }
    
    
    private static void populateViews(List<String[]> listItems) {
    	
           listItems.add(new String[]{"VIEW","title","Report_BalanceSheet","desc","Balance Sheet Report of Tally","other:repeatelement","/ENVELOPE/BSAMT/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Balance Sheet","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
           listItems.add(new String[]{"VIEW","title","Report_BankGroupSummary","desc","Bank Group Summary Report of Tally","other:repeatelement","/ENVELOPE/DSPACCINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Bank Group summary","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
           listItems.add( new String[]{"VIEW","title","Report_BillsPayable","desc","Bills Payable Report of Tally","other:repeatelement","/ENVELOPE/BILLFIXED/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Bills Payable","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           listItems.add( new String[]{"VIEW","title","Report_BillsReceivable","desc","Bills Receivable Report of Tally","other:repeatelement","/ENVELOPE/BILLFIXED/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Bills Receivable","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
           listItems.add( new String[]{"VIEW","title","Report_GodownSummary","desc","Godown Summary Report of Tally","other:repeatelement","/ENVELOPE/DSPSTKINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Godown Summary","other:requiredcolumn","DSPGODOWNNAME","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
           listItems.add( new String[]{"VIEW","title","Report_GroupOutstandings","desc","Group Outstandings Report of Tally","other:repeatelement","/ENVELOPE/DSPACCINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Group Outstandings","other:requiredcolumn","GroupName","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           listItems.add( new String[]{"VIEW","title","Report_GroupSummary","desc","Group Summary Report of Tally","other:repeatelement","/ENVELOPE/DSPACCINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Group Summary","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
           listItems.add( new String[]{"VIEW","title","Report_GroupVouchers","desc","Group Vouchers Report of Tally","other:repeatelement","/ENVELOPE/DSPVCHDATE/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Group Vouchers","other:requiredcolumn","GroupName","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           listItems.add( new String[]{"VIEW","title","Report_ItemMonthlySummary","desc","ItemMonthlySummary Report of Tally","other:repeatelement","/ENVELOPE/DSPSTKINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","ITEMMONTHLYSUMMARY","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           listItems.add( new String[]{"VIEW","title","Report_LedgerOutstandings","desc","Ledger Outstandings Report of Tally","other:repeatelement","/ENVELOPE/BILLFIXED/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Ledger Outstandings","other:requiredcolumn","LedgerName","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           listItems.add( new String[]{"VIEW","title","Report_LedgerVouchers","desc","Ledger Vouchers Report of Tally","other:repeatelement","/ENVELOPE/DSPVCHDATE/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Ledger Vouchers","other:requiredcolumn","LedgerName","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           listItems.add( new String[]{"VIEW","title","Report_NegativeLedger","desc","Negative Ledger Report of Tally","other:repeatelement","/ENVELOPE/DSPACCINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Negative Ledgers","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           listItems.add(new String[]{"VIEW","title","Report_NegativeStock","desc","Negative Stock Report of Tally","other:repeatelement","/ENVELOPE/DSPSTKINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Negative Stock","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
           listItems.add( new String[]{"VIEW","title","Report_ProfitAndLoss","desc","Profit and Loss Report of Tally","other:repeatelement","/ENVELOPE/PLAMT/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Profit and Loss","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           listItems.add( new String[]{"VIEW","title","Report_RatioAnalysis","desc","Ratio Analysis Report of Tally","other:repeatelement","/ENVELOPE/RATIOVALUE/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Ratio Analysis","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           listItems.add( new String[]{"VIEW","title","Report_Statistics","desc","Statistics Report of Tally","other:repeatelement","/ENVELOPE/STATVALUE/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Statistics","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           listItems.add( new String[]{"VIEW","title","Report_StockGroupSummary","desc","Stock Summary Report of Tally","other:repeatelement","/ENVELOPE/DSPSTKINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Stock Summary","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
            listItems.add( new String[]{"VIEW","title","Report_StockItemSummary","desc","Stock Summary Report of Tally","other:repeatelement","/ENVELOPE/DSPSTKINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","STOCKSUMMARY","other:requiredcolumn","STOCKGROUPNAME","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
            
            listItems.add( new String[]{"VIEW","title","Report_StockVouchers","desc","StockVouchers Report of Tally","other:repeatelement","/ENVELOPE/DSPINBLOCK/","other:subrepeatelement","/ENVELOPE/","other:ReportName","STOCKVOUCHERS","other:requiredcolumn","StockItemName","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
            
            listItems.add( new String[]{"VIEW","title","Report_TrialBalance","desc","Trial Balance Report of Tally","other:repeatelement","/ENVELOPE/DSPACCINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Trial Balance","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
            
            listItems.add( new String[]{"VIEW","title","Report_VoucherRegister","desc","Voucher Register Report of Tally","other:repeatelement","/ENVELOPE/BODY/IMPORTDATA/REQUESTDATA/TALLYMESSAGE","other:ReportName","Voucher Register","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
          
    }

}
