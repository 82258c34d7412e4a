/*
 * Holds a fixed in-memory catalogue of XML script definitions and view descriptor rows under the
 * key "TALLY", built once when the class loads. The static block first calls initialize to
 * register the view rows, then stores 33 scripts in a map keyed by upper-case file names such as
 * REPORT_TRIALBALANCE.RSD. Callers get an instance only through forTally or getDefault. Both
 * upper-case the name and, when it is registered, point the instance at the shared static map and
 * list. getProperty, hasProperty and getPropertyNames read that map by upper-cased key, and
 * getRows hands back the view rows unchanged.
 */
package BelviVo;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Nothing in the class replaces the static maps or the "TALLY" list after class loading, so every
 * registered instance reads the same objects. A list returned by getRows is the shared static list
 * itself, so a caller's change to it shows up in every registry for that key.
 */
public class TallyReportRegistry {
    /**
     * The outer key is the upper-cased tally name; "TALLY" is the only one the shown code adds.
     * Each inner map goes from an upper-cased script file name to the full XML text. isRegistered
     * and forTally decide registration by this map alone.
     */
    private static Hashtable<String, Hashtable<String, String>> definitionsByTally = new Hashtable<>();
    /**
     * Uses the same outer keys as definitionsByTally, each holding the list of view rows filled by
     * populateViews. forTally reads it only after confirming the key in definitionsByTally, so a
     * key present only here would never be reached.
     */
    private static Hashtable<String, List<String[]>> entryListsByTally = new Hashtable<>();
    /**
     * Per-instance view of one tally's scripts. It starts as an empty Hashtable and keeps that
     * value for an unregistered name, so lookups then return null instead of failing. forTally
     * swaps in the shared map for registered names.
     */
    private Hashtable<String, String> definitions = new Hashtable<>();
    /**
     * Per-instance view rows: empty for unregistered names, otherwise the shared list from
     * entryListsByTally, which getRows returns as is.
     */
    private List<String[]> entries = new ArrayList<>();

    // Embedded script definitions, keyed by script file name.
    static {
        // Runs first in the block. Java runs static field initializers and static blocks in
        // textual order, so entryListsByTally already exists here. If the field declarations were
        // moved below this block, the put inside initialize would hit a null map and class loading
        // would fail.
        initialize();
        // Inner map that every put below fills. It is registered in the outer map before it holds
        // anything.
        Hashtable<String, String> tally = new Hashtable<>();
        // The outer map keeps a reference to this same Hashtable, so entries added to tally
        // afterwards can be seen through definitionsByTally. "Tally".toUpperCase() gives "TALLY",
        // the key forTally builds from any casing of the name.
        definitionsByTally.put("Tally".toUpperCase(), tally);
        // Scratch variable reused for each script text in turn. Each assignment replaces the
        // previous text, which the map already holds.
        String reportXml;

        // Balance sheet definition. It has an info block with the title, the repeating element
        // path under ENVELOPE and the report name, five read-only columns and a Company input. A
        // GET script follows that calls tallyadoSelect and pushes its results. Name, MainAmount
        // and SubAmount carry other:internalname mappings. FromDate and ToDate have none and are
        // marked as filterable mirror columns. The decimals use precision 18 and scale 2, so a
        // value can have up to 16 digits before the point and 2 after, as in 1234567890123456.78.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_BalanceSheet\" desc=\"Balance Sheet Report of Tally\" other:repeatelement=\"/ENVELOPE/BSAMT/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Balance Sheet\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"bsname_{0}_dspaccname_dspdispname\" Desc=\"Name for Report BalanceSheet.\" />" +
            "<attr name=\"MainAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"bsmainamt\" Desc=\"Main amount for Report BalanceSheet.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"SubAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"bssubamt\" Desc=\"Sub amount for Report BalanceSheet.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">" +
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // The key is the upper-cased file name with its .RSD suffix. getProperty upper-cases its
        // argument, so "Report_BalanceSheet.rsd" finds this entry. A second put with the same key
        // would silently replace this text, since Hashtable keeps one value per key.
        tally.put("REPORT_BALANCESHEET.RSD", reportXml);
        // Clearing the local does not affect the stored entry, because the map holds its own
        // reference to the string. The same pattern follows every put below.
        reportXml = null;

        // Bank group summary. The layout matches the balance sheet, but it repeats over DSPACCINFO
        // and has DebitAmount and CreditAmount columns in place of main and sub amounts. Each of
        // those maps to a two-part internal name joined by an underscore.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_BankGroupSummary\" desc=\"Bank Group Summary Report of Tally\" other:repeatelement=\"/ENVELOPE/DSPACCINFO/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Bank Group summary\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspaccname_{0}_dspdispname\" Desc=\"Name for Report BankGroupSummary.\" />" +
            "<attr name=\"DebitAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspcldramt_dspcldramta\" Desc=\"DebitAmount for Report BankGroupSummary.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"CreditAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspclcramt_dspclcramta\" Desc=\"CreditAmount for Report BankGroupSummary.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">" +
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Stored under REPORT_BANKGROUPSUMMARY.RSD. Its title Report_BankGroupSummary matches the
        // second row that populateViews adds. The report name "Bank Group summary" keeps its
        // lower-case s in both places.
        tally.put("REPORT_BANKGROUPSUMMARY.RSD", reportXml);
        reportXml = null;

        // Bills payable. It repeats over BILLFIXED and exposes six bill columns with single-part
        // internal names of mixed types: strings, Dates, a decimal and a boolean. BillOverdue is
        // the only boolean. FromDate and ToDate again close the column list as mirror columns.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_BillsPayable\" desc=\"Bills Payable Report of Tally\" other:repeatelement=\"/ENVELOPE/BILLFIXED/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Bills Payable\" other:IsStandardTable=\"true\">" +
            "<attr name=\"BillParty\" xs:type=\"string\" readonly=\"true\" other:internalname=\"billparty\" Desc=\"Bill party for Report BillsPayable.\" />" +
            "<attr name=\"BillRef\" xs:type=\"string\" readonly=\"true\" other:internalname=\"billref\" Desc=\"Bill reference for Report BillsPayable.\" />" +
            "<attr name=\"BillDate\" xs:type=\"Date\" readonly=\"true\" other:internalname=\"billdate\" Desc=\"Bill date for Report BillsPayable.\" />" +
            "<attr name=\"BillAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"billcl\" Desc=\"Bill amount for Report BillsPayable.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"BillDueDate\" xs:type=\"Date\" readonly=\"true\" other:internalname=\"billdue\" Desc=\"Bill due date for Report BillsPayable.\" />" +
            "<attr name=\"BillOverdue\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"billoverdue\" Desc=\"Bill overdue for Report BillsPayable.\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">" +
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Registered as REPORT_BILLSPAYABLE.RSD. The bills receivable script below uses the same
        // repeat element and column mappings; only titles, description text and report name
        // differ.
        tally.put("REPORT_BILLSPAYABLE.RSD", reportXml);
        reportXml = null;

        // Bills receivable. Column for column it is the same as bills payable, including the
        // billcl mapping for BillAmount. The report name "Bills Receivable" is what tells the two
        // apart.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_BillsReceivable\" desc=\"Bills Receivable Report of Tally\" other:repeatelement=\"/ENVELOPE/BILLFIXED/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Bills Receivable\" other:IsStandardTable=\"true\">" +
            "<attr name=\"BillParty\" xs:type=\"string\" readonly=\"true\" other:internalname=\"billparty\" Desc=\"Bill party for Report BillsReceivable.\" />" +
            "<attr name=\"BillRef\" xs:type=\"string\" readonly=\"true\" other:internalname=\"billref\" Desc=\"Bill reference for Report BillsReceivable.\" />" +
            "<attr name=\"BillDate\" xs:type=\"Date\" readonly=\"true\" other:internalname=\"billdate\" Desc=\"Bill date for Report BillsReceivable.\" />" +
            "<attr name=\"BillAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"billcl\" Desc=\"Bill Amount for Report BillsReceivable.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"BillDueDate\" xs:type=\"Date\" readonly=\"true\" other:internalname=\"billdue\" Desc=\"Bill due date for Report BillsReceivable.\" />" +
            "<attr name=\"BillOverdue\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"billoverdue\" Desc=\"Bill overdue for Report BillsReceivable.\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">" +
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_BILLSRECEIVABLE.RSD. Lookups must use this file name; the title inside the
        // XML is not a key in the map.
        tally.put("REPORT_BILLSRECEIVABLE.RSD", reportXml);
        reportXml = null;

        // Godown summary. It repeats over DSPSTKINFO and adds other:requiredcolumn naming
        // DSPGODOWNNAME. It defines DspGodownName as an extra filterable mirror column beside the
        // two date columns. Quantity and Rate are typed as strings, while Amount is a decimal with
        // precision 18 and scale 2.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_GodownSummary\" desc=\"Godown Summary Report of Tally\" other:repeatelement=\"/ENVELOPE/DSPSTKINFO/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Godown Summary\" other:requiredcolumn=\"DSPGODOWNNAME\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspaccname_{0}_dspdispname\" Desc=\"Name for Report GodownSummary.\" />" +
            "<attr name=\"Quantity\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspstkcl_dspclqty\" Desc=\"Quantity for Report GodownSummary.\" />" +
            "<attr name=\"Rate\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspstkcl_dspclrate\" Desc=\"Rate for Report GodownSummary.\" />" +
            "<attr name=\"Amount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspstkcl_dspclamta\" Desc=\"Amount for Report GodownSummary.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"DspGodownName\" xs:type=\"string\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">" +
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Stored as REPORT_GODOWNSUMMARY.RSD. Its view row in populateViews also carries the
        // requiredcolumn pair, so that row has 21 elements instead of 19.
        tally.put("REPORT_GODOWNSUMMARY.RSD", reportXml);
        reportXml = null;

        // Group outstandings. It has debit and credit columns like the bank group summary, plus a
        // required GroupName mirror column. GroupName is filterable and has no internal name
        // mapping.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_GroupOutstandings\" desc=\"Group Outstandings Report of Tally\" other:repeatelement=\"/ENVELOPE/DSPACCINFO/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Group Outstandings\" other:requiredcolumn=\"GroupName\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspaccname_{0}_dspdispname\" Desc=\"Name for Report GroupOutstandings.\" />" +
            "<attr name=\"DebitAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspcldramt_dspcldramta\" Desc=\"Debit amount for Report GroupOutstandings.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"CreditAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspclcramt_dspclcramta\" Desc=\"Credit amount for Report GroupOutstandings.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"GroupName\" xs:type=\"string\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">" +
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_GROUPOUTSTANDINGS.RSD. The group vouchers script further down declares the
        // same required GroupName column.
        tally.put("REPORT_GROUPOUTSTANDINGS.RSD", reportXml);
        reportXml = null;

        // Group summary. Its columns and mappings match the bank group summary and the trial
        // balance. It has no required column, and Company is its only declared input.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_GroupSummary\" desc=\"Group Summary Report of Tally\" other:repeatelement=\"/ENVELOPE/DSPACCINFO/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Group Summary\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspaccname_{0}_dspdispname\" Desc=\"Name for Report GroupSummary.\" />" +
            "<attr name=\"DebitAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspcldramt_dspcldramta\" Desc=\"Debit amount for Report GroupSummary.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"CreditAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspclcramt_dspclcramta\" Desc=\"Credit amount for Report GroupSummary.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">" +
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_GROUPSUMMARY.RSD. Its view row is the seventh in populateViews, matching this
        // being the seventh report stored.
        tally.put("REPORT_GROUPSUMMARY.RSD", reportXml);
        reportXml = null;

        // Group vouchers. It repeats over DSPVCHDATE and lists Account, Date, Type and voucher
        // debit and credit amounts. Date maps to the bare internal name "_", which the ledger
        // vouchers Date and the ratio value column also use. Its Company description drops one
        // "the" compared with the other reports.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_GroupVouchers\" desc=\"Group Vouchers Report of Tally\" other:repeatelement=\"/ENVELOPE/DSPVCHDATE/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Group Vouchers\" other:requiredcolumn=\"GroupName\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Account\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspvchledaccount\" Desc=\"Account for Report GroupVouchers.\" />" +
            "<attr name=\"Date\" xs:type=\"Date\" readonly=\"true\" other:internalname=\"_\" Desc=\"Date for Report GroupVouchers.\" />" +
            "<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspvchtype\" Desc=\"Type for Report GroupVouchers.\" />" +
            "<attr name=\"DebitAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspvchdramt\" Desc=\"Debit amount for Report GroupVouchers.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"CreditAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspvchcramt\" Desc=\"Credit amount for Report GroupVouchers.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"GroupName\" xs:type=\"string\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">" +
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_GROUPVOUCHERS.RSD. Like the group outstandings entry, it requires GroupName.
        tally.put("REPORT_GROUPVOUCHERS.RSD", reportXml);
        reportXml = null;

        // Item monthly summary. It repeats over DSPSTKINFO with a Month column mapped to
        // upper-case DSPPERIOD; the other reports use lower-case internal names. The stock
        // Quantity, Rate and Amount columns follow. The report name is the single upper-case token
        // ITEMMONTHLYSUMMARY.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_ItemMonthlySummary\" desc=\"ItemMonthlySummary Report of Tally\" other:repeatelement=\"/ENVELOPE/DSPSTKINFO/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"ITEMMONTHLYSUMMARY\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Month\" xs:type=\"string\" readonly=\"true\" other:internalname=\"DSPPERIOD\" Desc=\"Month for Report ItemMonthlySummary.\" />" +
            "<attr name=\"Quantity\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspstkcl_dspclqty\" Desc=\"Quantity for Report ItemMonthlySummary.\" />" +
            "<attr name=\"Rate\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspstkcl_dspclrate\" Desc=\"Rate for Report ItemMonthlySummary.\" />" +
            "<attr name=\"Amount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspstkcl_dspclamta\" Desc=\"Amount for Report ItemMonthlySummary.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">"   +
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";

        // Key REPORT_ITEMMONTHLYSUMMARY.RSD. The blank line before this put and the extra spaces
        // before a plus sign in the script do not change the stored text, since only the literals
        // are joined.
        tally.put("REPORT_ITEMMONTHLYSUMMARY.RSD", reportXml);
        reportXml = null;
        // Ledger outstandings. It has the bill columns of the bills reports without BillParty,
        // ordered with BillDate first, plus a required filterable LedgerName mirror column.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_LedgerOutstandings\" desc=\"Ledger Outstandings Report of Tally\" other:repeatelement=\"/ENVELOPE/BILLFIXED/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Ledger Outstandings\" other:requiredcolumn=\"LedgerName\" other:IsStandardTable=\"true\">" +
            "<attr name=\"BillDate\" xs:type=\"Date\" readonly=\"true\" other:internalname=\"billdate\" Desc=\"Bill date for Report LedgerOutstandings.\" />" +
            "<attr name=\"BillRef\" xs:type=\"string\" readonly=\"true\" other:internalname=\"billref\" Desc=\"Bill reference for Report LedgerOutstandings.\" />" +
            "<attr name=\"BillAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"billcl\" Desc=\"Bill amount for Report LedgerOutstandings.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"BillDueDate\" xs:type=\"Date\" readonly=\"true\" other:internalname=\"billdue\" Desc=\"Bill due date for Report LedgerOutstandings.\" />" +
            "<attr name=\"BillOverdue\" xs:type=\"boolean\" readonly=\"true\" other:internalname=\"billoverdue\" Desc=\"Bill overdue for Report LedgerOutstandings.\" />" +
            "<attr name=\"LedgerName\" xs:type=\"string\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">"+
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_LEDGEROUTSTANDINGS.RSD. Its view row repeats the LedgerName requiredcolumn
        // pair, giving 21 elements.
        tally.put("REPORT_LEDGEROUTSTANDINGS.RSD", reportXml);
        reportXml = null;

        // Ledger vouchers. Its columns and mappings are the same as group vouchers, including Date
        // on "_", with LedgerName instead of GroupName as the required mirror column.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_LedgerVouchers\" desc=\"Ledger Vouchers Report of Tally\" other:repeatelement=\"/ENVELOPE/DSPVCHDATE/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Ledger Vouchers\" other:requiredcolumn=\"LedgerName\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Account\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspvchledaccount\" Desc=\"Acoount for Report LedgerVouchers.\" />" +
            "<attr name=\"Date\" xs:type=\"Date\" readonly=\"true\" other:internalname=\"_\" Desc=\"Date for Report LedgerVouchers.\" />" +
            "<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspvchtype\" Desc=\"Type for Report LedgerVouchers.\" />" +
            "<attr name=\"DebitAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspvchdramt\" Desc=\"Debit amount for Report LedgerVouchers.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"CreditAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspvchcramt\" Desc=\"Credit amount for Report LedgerVouchers.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"LedgerName\" xs:type=\"string\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">"+
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_LEDGERVOUCHERS.RSD. The two voucher reports differ only in key, title,
        // description text and required column.
        tally.put("REPORT_LEDGERVOUCHERS.RSD", reportXml);
        reportXml = null;

        // Negative ledger. It has name, debit and credit account columns over DSPACCINFO and no
        // required column. The report name is the plural "Negative Ledgers", while the title and
        // key use the singular.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_NegativeLedger\" desc=\"Negative Ledger Report of Tally\" other:repeatelement=\"/ENVELOPE/DSPACCINFO/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Negative Ledgers\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspaccname_{0}_dspdispname\" Desc=\"Name for Report NegativeLedger.\" />" +
            "<attr name=\"DebitAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspcldramt_dspcldramta\" Desc=\"Debit amount Report NegativeLedger.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"CreditAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspclcramt_dspclcramta\" Desc=\"Credit amount Report NegativeLedger.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">"+
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_NEGATIVELEDGER.RSD, matched by the twelfth view row.
        tally.put("REPORT_NEGATIVELEDGER.RSD", reportXml);
        reportXml = null;

        // Negative stock. Its stock columns and mappings over DSPSTKINFO match the stock group
        // summary; only title, description text and report name differ.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_NegativeStock\" desc=\"Negative Stock Report of Tally\" other:repeatelement=\"/ENVELOPE/DSPSTKINFO/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Negative Stock\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspaccname_{0}_dspdispname\" Desc=\"Name for Report NegativeStock.\" />" +
            "<attr name=\"Quantity\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspstkcl_dspclqty\" Desc=\"Quantity for Report NegativeStock.\" />" +
            "<attr name=\"Rate\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspstkcl_dspclrate\" Desc=\"Rate for Report NegativeStock.\" />" +
            "<attr name=\"Amount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspstkcl_dspclamta\" Desc=\"Amount for Report NegativeStock.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">"+
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_NEGATIVESTOCK.RSD. Its view row has no required column, so it has 19
        // elements.
        tally.put("REPORT_NEGATIVESTOCK.RSD", reportXml);
        reportXml = null;

        // Profit and loss. It repeats over PLAMT. Name reuses the account-name mapping of the
        // summary reports, MainAmount reuses bsmainamt from the balance sheet, and SubAmount maps
        // to plsubamt. Its column descriptions end without the period the other reports use.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_ProfitAndLoss\" desc=\"Profit and Loss Report of Tally\" other:repeatelement=\"/ENVELOPE/PLAMT/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Profit and Loss\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspaccname_{0}_dspdispname\" Desc=\"Name for Report ProfitAndLoss \" />" +
            "<attr name=\"MainAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"bsmainamt\" Desc=\"Main amount for Report ProfitAndLoss\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"SubAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"plsubamt\" Desc=\"Sub amount for Report ProfitAndLoss\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">"+
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_PROFITANDLOSS.RSD. PLAMT is used by no other report here.
        tally.put("REPORT_PROFITANDLOSS.RSD", reportXml);
        reportXml = null;

        // Ratio analysis. It has two string columns over RATIOVALUE: RatioName from rationame and
        // RatioValue from "_". The date mirror columns list filterable before mirror; attribute
        // order carries no meaning in XML.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_RatioAnalysis\" desc=\"Ratio Analysis Report of Tally\" other:repeatelement=\"/ENVELOPE/RATIOVALUE/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Ratio Analysis\" other:IsStandardTable=\"true\">" +
            "<attr name=\"RatioName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"rationame\" Desc=\"Ratio name for Report RatioAnalysis.\" />" +
            "<attr name=\"RatioValue\" xs:type=\"string\" readonly=\"true\" other:internalname=\"_\" Desc=\"Ratio value for Report RatioAnalysis.\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:filterable=\"true\" other:mirror=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:filterable=\"true\" other:mirror=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">" +
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_RATIOANALYSIS.RSD.
        tally.put("REPORT_RATIOANALYSIS.RSD", reportXml);
        reportXml = null;

        // Statistics. It repeats over STATVALUE with StatisticName, an integer
        // StatisticDirectValue and a string StatisticCancelled. It is the only script in the map
        // with an integer-typed column.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_Statistics\" desc=\"Statistics Report of Tally\" other:repeatelement=\"/ENVELOPE/STATVALUE/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Statistics\" other:IsStandardTable=\"true\">" +
            "<attr name=\"StatisticName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"statname\" Desc=\"Statistic name for Report Statistics.\" />" +
            "<attr name=\"StatisticDirectValue\" xs:type=\"integer\" readonly=\"true\" other:internalname=\"statdirect\" Desc=\"Statistic direct value for  Report Statistics.\" />" +
            "<attr name=\"StatisticCancelled\" xs:type=\"string\" readonly=\"true\" other:internalname=\"statcancelled\" Desc=\"Statistic cancelled value for Report Statistics.\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:filterable=\"true\" other:mirror=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:filterable=\"true\" other:mirror=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">" +
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_STATISTICS.RSD.
        tally.put("REPORT_STATISTICS.RSD", reportXml);
        reportXml = null;

        // Stock group summary. Its title is Report_StockGroupSummary, but the description says
        // "Stock Summary Report" and the report name is "Stock Summary". It has Name, Quantity,
        // Rate and Amount columns and no required column.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_StockGroupSummary\" desc=\"Stock Summary Report of Tally\" other:repeatelement=\"/ENVELOPE/DSPSTKINFO/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Stock Summary\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspaccname_{0}_dspdispname\" Desc=\"Name for Report StockGroupSummary.\" />" +
            "<attr name=\"Quantity\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspstkcl_dspclqty\" Desc=\"Quantity for Report StockGroupSummary.\" />" +
            "<attr name=\"Rate\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspstkcl_dspclrate\" Desc=\"Rate for Report StockGroupSummary.\" />" +
            "<attr name=\"Amount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspstkcl_dspclamta\" Desc=\"Amount for Report StockGroupSummary.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">"+
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_STOCKGROUPSUMMARY.RSD. It shares its description text with the stock item
        // summary that follows, so the key and title are what tell them apart.
        tally.put("REPORT_STOCKGROUPSUMMARY.RSD", reportXml);
        reportXml = null;

        // Stock item summary. It has the same four stock columns, but the report name is
        // STOCKSUMMARY and it requires a filterable STOCKGROUPNAME mirror column, declared between
        // Amount and the date columns.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_StockItemSummary\" desc=\"Stock Summary Report of Tally\" other:repeatelement=\"/ENVELOPE/DSPSTKINFO/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"STOCKSUMMARY\" other:requiredcolumn=\"STOCKGROUPNAME\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspaccname_{0}_dspdispname\" Desc=\"Name for Report StockItemSummary.\" />" +
            "<attr name=\"Quantity\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspstkcl_dspclqty\" Desc=\"Quantity for StockItemSummary.\" />" +
            "<attr name=\"Rate\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspstkcl_dspclrate\" Desc=\"Rate for StockItemSummary.\" />" +
            "<attr name=\"Amount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspstkcl_dspclamta\" Desc=\"Amount for StockItemSummary.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"STOCKGROUPNAME\" xs:type=\"string\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">"+
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_STOCKITEMSUMMARY.RSD. Its view row carries the STOCKGROUPNAME requirement.
        tally.put("REPORT_STOCKITEMSUMMARY.RSD", reportXml);
        reportXml = null;

        // Stock vouchers. It repeats over DSPINBLOCK and reads inward quantity and amount
        // directly, while OutQuantity and OutAmount use internal names prefixed with
        // dspoutblock_{0}_. Date maps to dspvchdate rather than "_". StockItemName is the required
        // mirror column. The Company description literal is split mid-word across two lines, and
        // concatenation rejoins it with no gap.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_StockVouchers\" desc=\"StockVouchers Report of Tally\" other:repeatelement=\"/ENVELOPE/DSPINBLOCK/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"STOCKVOUCHERS\" other:requiredcolumn=\"StockItemName\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Account\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspvchitemaccount\" Desc=\"Account for Report StockVouchers.\" />" +
            "<attr name=\"Date\" xs:type=\"Date\" readonly=\"true\" other:internalname=\"dspvchdate\" Desc=\"Date for Report StockVouchers.\" />" +
            "<attr name=\"Type\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspvchtype\" Desc=\"Type for Report StockVouchers.\" />" +
            "<attr name=\"InQuantity\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspvchinqty\" Desc=\"Quantity for Report StockVouchers.\" />" +
            "<attr name=\"InAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspvchinamt\" Desc=\"Amount for Report StockVouchers.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"OutQuantity\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspoutblock_{0}_dspvchoutqty\" Desc=\"OutQuantity for Report StockVouchers.\" />" +
            "<attr name=\"OutAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspoutblock_{0}_dspvchnettoutamt\" Desc=\"OutAmount for Report StockVouchers.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"StockItemName\" xs:type=\"string\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atle"+
            "ast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">"+
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_STOCKVOUCHERS.RSD. Its view row carries report name STOCKVOUCHERS and the
        // StockItemName requirement.
        tally.put("REPORT_STOCKVOUCHERS.RSD", reportXml);
        reportXml = null;

        // Trial balance. It has name, debit and credit columns over DSPACCINFO, with the same
        // mappings as group summary and bank group summary.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_TrialBalance\" desc=\"Trial Balance Report of Tally\" other:repeatelement=\"/ENVELOPE/DSPACCINFO/\" other:subrepeatelement=\"/ENVELOPE/\" other:ReportName=\"Trial Balance\" other:IsStandardTable=\"true\">" +
            "<attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"dspaccname_{0}_dspdispname\" Desc=\"Name for Report TrialBalance.\" />" +
            "<attr name=\"DebitAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspcldramt_dspcldramta\" Desc=\"DebitAmount for Report TrialBalance.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"CreditAmount\" xs:type=\"decimal\" readonly=\"true\" other:internalname=\"dspclcramt_dspclcramta\" Desc=\"CreditAmount for Report TrialBalance.\" scale=\"2\" precision=\"18\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" Desc=\"This is a mirror column.\" other:mirror=\"true\" other:filterable=\"true\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">"+
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_TRIALBALANCE.RSD, the twentieth report stored.
        tally.put("REPORT_TRIALBALANCE.RSD", reportXml);
        reportXml = null;

        // Voucher register. Its repeatelement is a full path without a trailing slash, it has no
        // subrepeatelement, and its first attr sits on the same line as the info tag. Scalar
        // columns map to VOUCHER_-prefixed internal names. List columns use other:aggregate with a
        // /VOUCHER/… .LIST path instead. Apart from the date mirrors, VOUCHERTYPENAME is the only
        // filterable column, and it allows only the "=" operator.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Report_VoucherRegister\" desc=\"Voucher Register Report of Tally\" other:repeatelement=\"/ENVELOPE/BODY/IMPORTDATA/REQUESTDATA/TALLYMESSAGE\" other:ReportName=\"Voucher Register\" other:IsStandardTable=\"true\"><attr name=\"OBJVIEW\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_OBJVIEW\" Desc=\"OBJVIEW for Report VoucherRegister\" />" +
            "<attr name=\"REMOTEID\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_REMOTEID\" Desc=\"REMOTEID for Report VoucherRegister\" />" +
            "<attr name=\"SENDERID\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_SENDERID\" Desc=\"SENDERID for Report VoucherRegister\" />" +
            "<attr name=\"VCHKEY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VCHKEY\" Desc=\"VCHKEY for Report VoucherRegister\" />" +
            "<attr name=\"VCHTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VCHTYPE\" Desc=\"VCHTYPE for Report VoucherRegister\" />" +
            "<attr name=\"OLDAUDITENTRYIDS_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/OLDAUDITENTRYIDS.LIST\" Desc=\"OLDAUDITENTRYIDS_LIST for Report VoucherRegister\" />" +
            "<attr name=\"ACCOUNTAUDITENTRIES_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/ACCOUNTAUDITENTRIES.LIST\" Desc=\"ACCOUNTAUDITENTRIES_LIST for Report VoucherRegister\" />" +
            "<attr name=\"ACTIVETO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ACTIVETO\" Desc=\"ACTIVETO for Report VoucherRegister\" />" +
            "<attr name=\"ADDITIONALNARRATION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ADDITIONALNARRATION\" Desc=\"ADDITIONALNARRATION for Report VoucherRegister\" />" +
            "<attr name=\"ADDRESS_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/ADDRESS.LIST\" Desc=\"ADDRESS_LIST for Report VoucherRegister\" />" +
            "<attr name=\"ADJFROMDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_ADJFROMDATE\" Desc=\"ADJFROMDATE for Report VoucherRegister\" />" +
            "<attr name=\"ADJPARTYGSTIN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ADJPARTYGSTIN\" Desc=\"ADJPARTYGSTIN for Report VoucherRegister\" />" +
            "<attr name=\"ADJPARTYINVOICEDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_ADJPARTYINVOICEDATE\" Desc=\"ADJPARTYINVOICEDATE for Report VoucherRegister\" />" +
            "<attr name=\"ADJPARTYINVOICENO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ADJPARTYINVOICENO\" Desc=\"ADJPARTYINVOICENO for Report VoucherRegister\" />" +
            "<attr name=\"ADJPARTYINVOICEVALUE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ADJPARTYINVOICEVALUE\" Desc=\"ADJPARTYINVOICEVALUE for Report VoucherRegister\" />" +
            "<attr name=\"ADJPARTYPAYMENTDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_ADJPARTYPAYMENTDATE\" Desc=\"ADJPARTYPAYMENTDATE for Report VoucherRegister\" />" +
            "<attr name=\"ADJTODATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_ADJTODATE\" Desc=\"ADJTODATE for Report VoucherRegister\" />" +
            "<attr name=\"ADVANCERECEIPTDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_ADVANCERECEIPTDATE\" Desc=\"ADVANCERECEIPTDATE for Report VoucherRegister\" />" +
            "<attr name=\"ADVANCERECEIPTNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ADVANCERECEIPTNUMBER\" Desc=\"ADVANCERECEIPTNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"AGGREMENTORDERDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_AGGREMENTORDERDATE\" Desc=\"AGGREMENTORDERDATE for Report VoucherRegister\" />" +
            "<attr name=\"AGGREMENTORDERNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_AGGREMENTORDERNO\" Desc=\"AGGREMENTORDERNO for Report VoucherRegister\" />" +
            "<attr name=\"AIRPORTNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_AIRPORTNAME\" Desc=\"AIRPORTNAME for Report VoucherRegister\" />" +
            "<attr name=\"AIRWAYBILLDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_AIRWAYBILLDATE\" Desc=\"AIRWAYBILLDATE for Report VoucherRegister\" />" +
            "<attr name=\"AIRWAYBILLNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_AIRWAYBILLNO\" Desc=\"AIRWAYBILLNO for Report VoucherRegister\" />" +
            "<attr name=\"ALLINVENTORYENTRIES_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/ALLINVENTORYENTRIES.LIST\" Desc=\"ALLINVENTORYENTR"+
            "IES_LIST for Report VoucherRegister\" />" +
            "<attr name=\"ALLLEDGERENTRIES_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/ALLLEDGERENTRIES.LIST\" Desc=\"ALLLEDGERENTRIES_LIST for Report VoucherRegister\" />" +
            "<attr name=\"ALLOWCONSUMPTION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ALLOWCONSUMPTION\" Desc=\"ALLOWCONSUMPTION for Report VoucherRegister\" />" +
            "<attr name=\"ALTEREDBY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ALTEREDBY\" Desc=\"ALTEREDBY for Report VoucherRegister\" />" +
            "<attr name=\"ALTEREDON\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ALTEREDON\" Desc=\"ALTEREDON for Report VoucherRegister\" />" +
            "<attr name=\"ALTERID\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ALTERID\" Desc=\"ALTERID for Report VoucherRegister\" />" +
            "<attr name=\"AREFORMTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_AREFORMTYPE\" Desc=\"AREFORMTYPE for Report VoucherRegister\" />" +
            "<attr name=\"ARESERIALMASTER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ARESERIALMASTER\" Desc=\"ARESERIALMASTER for Report VoucherRegister\" />" +
            "<attr name=\"ARESERIALNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ARESERIALNUMBER\" Desc=\"ARESERIALNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"ASORIGINAL\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ASORIGINAL\" Desc=\"ASORIGINAL for Report VoucherRegister\" />" +
            "<attr name=\"ASPAYSLIP\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ASPAYSLIP\" Desc=\"ASPAYSLIP for Report VoucherRegister\" />" +
            "<attr name=\"ATTDRECORDS_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/ATTDRECORDS.LIST\" Desc=\"ATTDRECORDS_LIST for Report VoucherRegister\" />" +
            "<attr name=\"ATTENDANCEENTRIES_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/ATTENDANCEENTRIES.LIST\" Desc=\"ATTENDANCEENTRIES_LIST for Report VoucherRegister\" />" +
            "<attr name=\"AUDITED\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_AUDITED\" Desc=\"AUDITED for Report VoucherRegister\" />" +
            "<attr name=\"AUDITEDON\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_AUDITEDON\" Desc=\"AUDITEDON for Report VoucherRegister\" />" +
            "<attr name=\"AUDITENTRIES_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/AUDITENTRIES.LIST\" Desc=\"AUDITENTRIES_LIST for Report VoucherRegister\" />" +
            "<attr name=\"AUTHORITYADDRESS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_AUTHORITYADDRESS\" Desc=\"AUTHORITYADDRESS for Report VoucherRegister\" />" +
            "<attr name=\"AUTHORITYNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_AUTHORITYNAME\" Desc=\"AUTHORITYNAME for Report VoucherRegister\" />" +
            "<attr name=\"AUTOCOSTLEVEL\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_AUTOCOSTLEVEL\" Desc=\"AUTOCOSTLEVEL for Report VoucherRegister\" />" +
            "<attr name=\"BASICBASEPARTYNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICBASEPARTYNAME\" Desc=\"BASICBASEPARTYNAME for Report VoucherRegister\" />" +
            "<attr name=\"BASICBUYERADDRESS_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/BASICBUYERADDRESS.LIST\" Desc=\"BASICBUYERADDRESS_LIST for Report VoucherRegister\" />" +
            "<attr name=\"BASICBUYERNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICBUYERNAME\" Desc=\"BASICBUYERNAME for Report VoucherRegister\" />" +
            "<attr name=\"BASICBUYERSSALESTAXNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICBUYERSSALESTAXNO\" Desc=\"BASICBUYERSSALESTAXNO for Report VoucherRegister\" />" +
            "<attr name=\"BASICDATETIMEOFINVOICE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICDATETIMEOFINVOICE\" Desc=\"BASICDATETIMEOFINVOICE for Report VoucherRegister\" />" +
            "<attr name=\"BASICDATETIMEOFREMOVAL\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICDATETIMEOFREMOVAL\" Desc=\"BASICDATETIMEOFREMOVAL for Report VoucherRegister\" />" +
            "<attr name=\"BASICDESTINATIONCOUNTRY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICDESTINATIONCOUNTRY\" Desc=\"BASICDESTINATIONCOUNTRY for Report VoucherRegister\" />" +
            "<attr name=\"BASICDUEDATEOFPYMT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICDUEDATEOFPYMT\" Desc=\"BASICDUEDATEOFPYMT for Report VoucherRegister\" />" +
            "<attr name=\"BASICFINALDESTINATION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICFINALDESTINATION\" Desc=\"BASICFINALDESTINATION for Report VoucherRegister\" />" +
            "<attr name=\"BASICORDERREF\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICORDERREF\" Desc=\"BASICORDERREF for Report VoucherRegister\" />" +
            "<attr name=\"BASICPLACEOFRECEIPT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICPLACEOFRECEIPT\" Desc=\"BASICPLACEOFRECEIPT for Report VoucherRegister\" />" +
            "<attr name=\"BASICPORTOFDISCHARGE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICPORTOFDISCHARGE\" Desc=\"BASICPORTOFDISCHARGE for Report VoucherRegister\" />" +
            "<attr name=\"BASICPORTOFLOADING\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICPORTOFLOADING\" Desc=\"BASICPORTOFLOADING for Report VoucherRegister\" />" +
            "<attr name=\"BASICSERIALNUMINPLA\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICSERIALNUMINPLA\" Desc=\"BASICSERIALNUMINPLA for Report VoucherRegister\" />" +
            "<attr name=\"BASICSHIPDOCUMENTNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICSHIPDOCUMENTNO\" Desc=\"BASICSHIPDOCUMENTNO for Report VoucherRegister\" />" +
            "<attr name=\"BASICSHIPPEDBY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICSHIPPEDBY\" Desc=\"BASICSHIPPEDBY for Report VoucherRegister\" />" +
            "<attr name=\"BASICSHIPVESSELNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICSHIPVESSELNO\" Desc=\"BASICSHIPVESSELNO for Report VoucherRegister\" />" +
            "<attr name=\"BASICVOUCHERCHEQUENAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICVOUCHERCHEQUENAME\" Desc=\"BASICVOUCHERCHEQUENAME for Report VoucherRegister\" />" +
            "<attr name=\"BASICVOUCHERCROSSCOMMENT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BASICVOUCHERCROSSCOMMENT\" Desc=\"BASICVOUCHERCROSSCOMMENT for Report VoucherRegister\" />" +
            "<attr name=\"BILLOFENTRYDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_BILLOFENTRYDATE\" Desc=\"BILLOFENTRYDATE for Report VoucherRegister\" />" +
            "<attr name=\"BILLOFENTRYNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BILLOFENTRYNO\" Desc=\"BILLOFENTRYNO for Report VoucherRegister\" />" +
            "<attr name=\"BILLOFLADINGDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_BILLOFLADINGDATE\" Desc=\"BILLOFLADINGDATE for Report VoucherRegister\" />" +
            "<attr name=\"BILLOFLADINGNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BILLOFLADINGNO\" Desc=\"BILLOFLADINGNO for Report VoucherRegister\" />" +
            "<attr name=\"BONDAMOUNT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BONDAMOUNT\" Desc=\"BONDAMOUNT for Report VoucherRegister\" />" +
            "<attr name=\"BONDDATEOFISSUE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_BONDDATEOFISSUE\" Desc=\"BONDDATEOFISSUE for Report VoucherRegister\" />" +
            "<attr name=\"BONDEXPIRYDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_BONDEXPIRYDATE\" Desc=\"BONDEXPIRYDATE for Report VoucherRegister\" />" +
            "<attr name=\"BONDNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BONDNUMBER\" Desc=\"BONDNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"BUYERADDRESSTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BUYERADDRESSTYPE\" Desc=\"BUYERADDRESSTYPE for Report VoucherRegister\" />" +
            "<attr name=\"BUYERPINNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BUYERPINNUMBER\" Desc=\"BUYERPINNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"BUYERSCSTNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_BUYERSCSTNUMBER\" Desc=\"BUYERSCSTNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"CARRIERNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CARRIERNAME\" Desc=\"CARRIERNAME for Report VoucherRegister\" />" +
            "<attr name=\"CASHPARTYDEDTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CASHPARTYDEDTYPE\" Desc=\"CASHPARTYDEDTYPE for Report VoucherRegister\" />" +
            "<attr name=\"CASHPARTYPAN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CASHPARTYPAN\" Desc=\"CASHPARTYPAN for Report VoucherRegister\" />" +
            "<attr name=\"CERTIFICATEDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_CERTIFICATEDATE\" Desc=\"CERTIFICATEDATE for Report VoucherRegister\" />" +
            "<attr name=\"CERTIFICATENUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CERTIFICATENUMBER\" Desc=\"CERTIFICATENUMBER for Report VoucherRegister\" />" +
            "<attr name=\"CERTIFICATETYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CERTIFICATETYPE\" Desc=\"CERTIFICATETYPE for Report VoucherRegister\" />" +
            "<attr name=\"CHALLANTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CHALLANTYPE\" Desc=\"CHALLANTYPE for Report VoucherRegister\" />" +
            "<attr name=\"CHANGEVCHMODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CHANGEVCHMODE\" Desc=\"CHANGEVCHMODE for Report VoucherRegister\" />" +
            "<attr name=\"CHEQUEDEPOSITORNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CHEQUEDEPOSITORNAME\" Desc=\"CHEQUEDEPOSITORNAME for Report VoucherRegister\" />" +
            "<attr name=\"CLASSNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CLASSNAME\" Desc=\"CLASSNAME for Report VoucherRegister\" />" +
            "<attr name=\"CLEARINGAGENTNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CLEARINGAGENTNAME\" Desc=\"CLEARINGAGENTNAME for Report VoucherRegister\" />" +
            "<attr name=\"COMMONNATUREOFPAYMENT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_COMMONNATUREOFPAYMENT\" Desc=\"COMMONNATUREOFPAYMENT for Report VoucherRegister\" />" +
            "<attr name=\"CONSIGNEECIRCLE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSIGNEECIRCLE\" Desc=\"CONSIGNEECIRCLE for Report VoucherRegister\" />" +
            "<attr name=\"CONSIGNEECITY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSIGNEECITY\" Desc=\"CONSIGNEECITY for Report VoucherRegister\" />" +
            "<attr name=\"CONSIGNEECSTNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSIGNEECSTNUMBER\" Desc=\"CONSIGNEECSTNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"CONSIGNEEGSTIN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSIGNEEGSTIN\" Desc=\"CONSIGNEEGSTIN for Report VoucherRegister\" />" +
            "<attr name=\"CONSIGNEEIECODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSIGNEEIECODE\" Desc=\"CONSIGNEEIECODE for Report VoucherRegister\" />" +
            "<attr name=\"CONSIGNEELBTREGNNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSIGNEELBTREGNNO\" Desc=\"CONSIGNEELBTREGNNO for Report VoucherRegister\" />" +
            "<attr name=\"CONSIGNEELBTZONE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSIGNEELBTZONE\" Desc=\"CONSIGNEELBTZONE for Report VoucherRegister\" />" +
            "<attr name=\"CONSIGNEEMAIL\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSIGNEEMAIL\" Desc=\"CONSIGNEEMAIL for Report VoucherRegister\" />" +
            "<attr name=\"CONSIGNEEMOBILENUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSIGNEEMOBILENUMBER\" Desc=\"CONSIGNEEMOBILENUMBER for Report VoucherRegister\" />" +
            "<attr name=\"CONSIGNEEOTHERS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSIGNEEOTHERS\" Desc=\"CONSIGNEEOTHERS for Report VoucherRegister\" />" +
            "<attr name=\"CONSIGNEEPINCODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSIGNEEPINCODE\" Desc=\"CONSIGNEEPINCODE for Report VoucherRegister\" />" +
            "<attr name=\"CONSIGNEEPINNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSIGNEEPINNUMBER\" Desc=\"CONSIGNEEPINNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"CONSIGNEESTATENAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSIGNEESTATENAME\" Desc=\"CONSIGNEESTATENAME for Report VoucherRegister\" />" +
            "<attr name=\"CONSUMERIDENTIFICATIONNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONSUMERIDENTIFICATIONNUMBER\" Desc=\"CONSUMERIDENTIFICATIONNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"CONTRACTORTIN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CONTRACTORTIN\" Desc=\"CONTRACTORTIN for Report VoucherRegister\" />" +
            "<attr name=\"COSTCENTRENAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_COSTCENTRENAME\" Desc=\"COSTCENTRENAME for Report VoucherRegister\" />" +
            "<attr name=\"COUNTRYOFRESIDENCE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_COUNTRYOFRESIDENCE\" Desc=\"COUNTRYOFRESIDENCE for Report VoucherRegister\" />" +
            "<attr name=\"CREDITLETTERDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_CREDITLETTERDATE\" Desc=\"CREDITLETTERDATE for Report VoucherRegister\" />" +
            "<attr name=\"CREDITLETTERREF\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CREDITLETTERREF\" Desc=\"CREDITLETTERREF for Report VoucherRegister\" />" +
            "<attr name=\"CSTFORMISSUEDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_CSTFORMISSUEDATE\" Desc=\"CSTFORMISSUEDATE for Report VoucherRegister\" />" +
            "<attr name=\"CSTFORMISSUENUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CSTFORMISSUENUMBER\" Desc=\"CSTFORMISSUENUMBER for Report VoucherRegister\" />" +
            "<attr name=\"CSTFORMISSUESERIESNUM\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CSTFORMISSUESERIESNUM\" Desc=\"CSTFORMISSUESERIESNUM for Report VoucherRegister\" />" +
            "<attr name=\"CSTFORMISSUETYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CSTFORMISSUETYPE\" Desc=\"CSTFORMISSUETYPE for Report VoucherRegister\" />" +
            "<attr name=\"CSTFORMRECVDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_CSTFORMRECVDATE\" Desc=\"CSTFORMRECVDATE for Report VoucherRegister\" />" +
            "<attr name=\"CSTFORMRECVNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CSTFORMRECVNUMBER\" Desc=\"CSTFORMRECVNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"CSTFORMRECVSERIESNUM\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CSTFORMRECVSERIESNUM\" Desc=\"CSTFORMRECVSERIESNUM for Report VoucherRegister\" />" +
            "<attr name=\"CSTFORMRECVTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CSTFORMRECVTYPE\" Desc=\"CSTFORMRECVTYPE for Report VoucherRegister\" />" +
            "<attr name=\"CURBOMNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CURBOMNAME\" Desc=\"CURBOMNAME for Report VoucherRegister\" />" +
            "<attr name=\"CURRBASICBUYERNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CURRBASICBUYERNAME\" Desc=\"CURRBASICBUYERNAME for Report VoucherRegister\" />" +
            "<attr name=\"CURRBASICPURCHASEORDERNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CURRBASICPURCHASEORDERNO\" Desc=\"CURRBASICPURCHASEORDERNO for Report VoucherRegister\" />" +
            "<attr name=\"CURRBASICSHIPDELIVERYNOTE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CURRBASICSHIPDELIVERYNOTE\" Desc=\"CURRBASICSHIPDELIVERYNOTE for Report VoucherRegister\" />" +
            "<attr name=\"CURRBUYERADDRESSTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CURRBUYERADDRESSTYPE\" Desc=\"CURRBUYERADDRESSTYPE for Report VoucherRegister\" />" +
            "<attr name=\"CURRPARTYADDRESSTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CURRPARTYADDRESSTYPE\" Desc=\"CURRPARTYADDRESSTYPE for Report VoucherRegister\" />" +
            "<attr name=\"CURRPARTYLEDGERNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CURRPARTYLEDGERNAME\" Desc=\"CURRPARTYLEDGERNAME for Report VoucherRegister\" />" +
            "<attr name=\"CURRPARTYNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CURRPARTYNAME\" Desc=\"CURRPARTYNAME for Report VoucherRegister\" />" +
            "<attr name=\"CURRSTATENAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CURRSTATENAME\" Desc=\"CURRSTATENAME for Report VoucherRegister\" />" +
            "<attr name=\"CUSTOMDUTYPAID\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_CUSTOMDUTYPAID\" Desc=\"CUSTOMDUTYPAID for Report VoucherRegister\" />" +
            "<attr name=\"DATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_DATE\" Desc=\"DATE for Report VoucherRegister\" />" +
            "<attr name=\"DELIVERYCITY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_DELIVERYCITY\" Desc=\"DELIVERYCITY for Report VoucherRegister\" />" +
            "<attr name=\"DELIVERYOTHERS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_DELIVERYOTHERS\" Desc=\"DELIVERYOTHERS for Report VoucherRegister\" />" +
            "<attr name=\"DELIVERYPINCODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_DELIVERYPINCODE\" Desc=\"DELIVERYPINCODE for Report VoucherRegister\" />" +
            "<attr name=\"DELIVERYSTATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_DELIVERYSTATE\" Desc=\"DELIVERYSTATE for Report VoucherRegister\" />" +
            "<attr name=\"DESTINATIONGODOWN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_DESTINATIONGODOWN\" Desc=\"DESTINATIONGODOWN for Report VoucherRegister\" />" +
            "<attr name=\"DESTINATIONPERMITNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_DESTINATIONPERMITNUMBER\" Desc=\"DESTINATIONPERMITNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"DESTINATIONTAXUNIT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_DESTINATIONTAXUNIT\" Desc=\"DESTINATIONTAXUNIT for Report VoucherRegister\" />" +
            "<attr name=\"DIFFACTUALQTY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_DIFFACTUALQTY\" Desc=\"DIFFACTUALQTY for Report VoucherRegister\" />" +
            "<attr name=\"DISPATCHCITY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_DISPATCHCITY\" Desc=\"DISPATCHCITY for Report VoucherRegister\" />" +
            "<attr name=\"DISPATCHDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_DISPATCHDATE\" Desc=\"DISPATCHDATE for Report VoucherRegister\" />" +
            "<attr name=\"DISPATCHPINCODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_DISPATCHPINCODE\" Desc=\"DISPATCHPINCODE for Report VoucherRegister\" />" +
            "<attr name=\"DUTYHEADDETAILS_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/DUTYHEADDETAILS.LIST\" Desc=\"DUTYHEADDETAILS_LIST for Report VoucherRegister\" />" +
            "<attr name=\"ECDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_ECDATE\" Desc=\"ECDATE for Report VoucherRegister\" />" +
            "<attr name=\"ECFEEAMOUNT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ECFEEAMOUNT\" Desc=\"ECFEEAMOUNT for Report VoucherRegister\" />" +
            "<attr name=\"ECFEEDEPOSITBYAWARDER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ECFEEDEPOSITBYAWARDER\" Desc=\"ECFEEDEPOSITBYAWARDER for Report VoucherRegister\" />" +
            "<attr name=\"ECFEEDEPOSITBYCONTRACTOR\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ECFEEDEPOSITBYCONTRACTOR\" Desc=\"ECFEEDEPOSITBYCONTRACTOR for Report VoucherRegister\" />" +
            "<attr name=\"ECFEERATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ECFEERATE\" Desc=\"ECFEERATE for Report VoucherRegister\" />" +
            "<attr name=\"ECISSUINGAUTHORITY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ECISSUINGAUTHORITY\" Desc=\"ECISSUINGAUTHORITY for Report VoucherRegister\" />" +
            "<attr name=\"ECNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ECNUMBER\" Desc=\"ECNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"EFFECTIVEDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_EFFECTIVEDATE\" Desc=\"EFFECTIVEDATE for Report VoucherRegister\" />" +
            "<attr name=\"EICHECKPOST\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EICHECKPOST\" Desc=\"EICHECKPOST for Report VoucherRegister\" />" +
            "<attr name=\"EIDEFAULTLED_CLASSADDLRATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EIDEFAULTLED_CLASSADDLRATE\" Desc=\"EIDEFAULTLED_CLASSADDLRATE for Report VoucherRegister\" />" +
            "<attr name=\"EIDEFAULTLED_CLASSNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EIDEFAULTLED_CLASSNAME\" Desc=\"EIDEFAULTLED_CLASSNAME for Report VoucherRegister\" />" +
            "<attr name=\"EIDEFAULTLED_CLASSRATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EIDEFAULTLED_CLASSRATE\" Desc=\"EIDEFAULTLED_CLASSRATE for Report VoucherRegister\" />" +
            "<attr name=\"EIDEFAULTLED_ISUSERDEFINED\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EIDEFAULTLED_ISUSERDEFINED\" Desc=\"EIDEFAULTLED_ISUSERDEFINED for Report VoucherRegister\" />" +
            "<attr name=\"EIDEFAULTLED_ISZRBASICSERVICE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EIDEFAULTLED_ISZRBASICSERVICE\" Desc=\"EIDEFAULTLED_ISZRBASICSERVICE for Report VoucherRegister\" />" +
            "<attr name=\"EMIRATEPOS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EMIRATEPOS\" Desc=\"EMIRATEPOS for Report VoucherRegister\" />" +
            "<attr name=\"ENTEREDBY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ENTEREDBY\" Desc=\"ENTEREDBY for Report VoucherRegister\" />" +
            "<attr name=\"ENTRYCHECKPOSTLOCATION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ENTRYCHECKPOSTLOCATION\" Desc=\"ENTRYCHECKPOSTLOCATION for Report VoucherRegister\" />" +
            "<attr name=\"EWAYBILLDETAILS_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/EWAYBILLDETAILS.LIST\" Desc=\"EWAYBILLDETAILS_LIST for Report VoucherRegister\" />" +
            "<attr name=\"EXCHGCURRENCYNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EXCHGCURRENCYNAME\" Desc=\"EXCHGCURRENCYNAME for Report VoucherRegister\" />" +
            "<attr name=\"EXCHGRATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EXCHGRATE\" Desc=\"EXCHGRATE for Report VoucherRegister\" />" +
            "<attr name=\"EXCISECLASSIFICATIONNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EXCISECLASSIFICATIONNAME\" Desc=\"EXCISECLASSIFICATIONNAME for Report VoucherRegister\" />" +
            "<attr name=\"EXCISENOTIFICATIONNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EXCISENOTIFICATIONNO\" Desc=\"EXCISENOTIFICATIONNO for Report VoucherRegister\" />" +
            "<attr name=\"EXCISENOTIFICATIONSERIALNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EXCISENOTIFICATIONSERIALNO\" Desc=\"EXCISENOTIFICATIONSERIALNO for Report VoucherRegister\" />" +
            "<attr name=\"EXCISEOPENING\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EXCISEOPENING\" Desc=\"EXCISEOPENING for Report VoucherRegister\" />" +
            "<attr name=\"EXCISETARIFFTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EXCISETARIFFTYPE\" Desc=\"EXCISETARIFFTYPE for Report VoucherRegister\" />" +
            "<attr name=\"EXCISETAXOVERRIDE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EXCISETAXOVERRIDE\" Desc=\"EXCISETAXOVERRIDE for Report VoucherRegister\" />" +
            "<attr name=\"EXCISETREASURYNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EXCISETREASURYNAME\" Desc=\"EXCISETREASURYNAME for Report VoucherRegister\" />" +
            "<attr name=\"EXCISETREASURYNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EXCISETREASURYNUMBER\" Desc=\"EXCISETREASURYNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"EXCISEUNITNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EXCISEUNITNAME\" Desc=\"EXCISEUNITNAME for Report VoucherRegister\" />" +
            "<attr name=\"EXCLUDEDTAXATIONS_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/EXCLUDEDTAXATIONS.LIST\" Desc=\"EXCLUDEDTAXATIONS_LIST for Report VoucherRegister\" />" +
            "<attr name=\"EXITCHECKPOSTLOCATION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EXITCHECKPOSTLOCATION\" Desc=\"EXITCHECKPOSTLOCATION for Report VoucherRegister\" />" +
            "<attr name=\"EXPORTERCOUNTRY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_EXPORTERCOUNTRY\" Desc=\"EXPORTERCOUNTRY for Report VoucherRegister\" />" +
            "<attr name=\"FBTFROMDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_FBTFROMDATE\" Desc=\"FBTFROMDATE for Report VoucherRegister\" />" +
            "<attr name=\"FBTPAYMENTTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_FBTPAYMENTTYPE\" Desc=\"FBTPAYMENTTYPE for Report VoucherRegister\" />" +
            "<attr name=\"FBTTODATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_FBTTODATE\" Desc=\"FBTTODATE for Report VoucherRegister\" />" +
            "<attr name=\"FOREIGNSELLERNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_FOREIGNSELLERNAME\" Desc=\"FOREIGNSELLERNAME for Report VoucherRegister\" />" +
            "<attr name=\"FORJOBCOSTING\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_FORJOBCOSTING\" Desc=\"FORJOBCOSTING for Report VoucherRegister\" />" +
            "<attr name=\"FORM16ISSUEDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_FORM16ISSUEDATE\" Desc=\"FORM16ISSUEDATE for Report VoucherRegister\" />" +
            "<attr name=\"FWDAGENTNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_FWDAGENTNAME\" Desc=\"FWDAGENTNAME for Report VoucherRegister\" />" +
            "<attr name=\"GOODSRCPTDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_GOODSRCPTDATE\" Desc=\"GOODSRCPTDATE for Report VoucherRegister\" />" +
            "<attr name=\"GOODSVEHICLENUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GOODSVEHICLENUMBER\" Desc=\"GOODSVEHICLENUMBER for Report VoucherRegister\" />" +
            "<attr name=\"GSTACTIVITYSTATUS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTACTIVITYSTATUS\" Desc=\"GSTACTIVITYSTATUS for Report VoucherRegister\" />" +
            "<attr name=\"GSTADDITIONALDETAILS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTADDITIONALDETAILS\" Desc=\"GSTADDITIONALDETAILS for Report VoucherRegister\" />" +
            "<attr name=\"GSTBANKACCOUNTHOLDER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTBANKACCOUNTHOLDER\" Desc=\"GSTBANKACCOUNTHOLDER for Report VoucherRegister\" />" +
            "<attr name=\"GSTBANKACCOUNTNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTBANKACCOUNTNUMBER\" Desc=\"GSTBANKACCOUNTNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"GSTBANKACCOUNTTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTBANKACCOUNTTYPE\" Desc=\"GSTBANKACCOUNTTYPE for Report VoucherRegister\" />" +
            "<attr name=\"GSTBANKBRANCHADDRESS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTBANKBRANCHADDRESS\" Desc=\"GSTBANKBRANCHADDRESS for Report VoucherRegister\" />" +
            "<attr name=\"GSTBANKBRANCHNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTBANKBRANCHNAME\" Desc=\"GSTBANKBRANCHNAME for Report VoucherRegister\" />" +
            "<attr name=\"GSTBANKIFSCCODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTBANKIFSCCODE\" Desc=\"GSTBANKIFSCCODE for Report VoucherRegister\" />" +
            "<attr name=\"GSTBANKMICRCODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTBANKMICRCODE\" Desc=\"GSTBANKMICRCODE for Report VoucherRegister\" />" +
            "<attr name=\"GSTBANKNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTBANKNAME\" Desc=\"GSTBANKNAME for Report VoucherRegister\" />" +
            "<attr name=\"GSTCHALLANDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_GSTCHALLANDATE\" Desc=\"GSTCHALLANDATE for Report VoucherRegister\" />" +
            "<attr name=\"GSTCHALLANEXPIRYDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_GSTCHALLANEXPIRYDATE\" Desc=\"GSTCHALLANEXPIRYDATE for Report VoucherRegister\" />" +
            "<attr name=\"GSTCHALLANNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTCHALLANNUMBER\" Desc=\"GSTCHALLANNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"GSTCINNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTCINNUMBER\" Desc=\"GSTCINNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"GSTCPINNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTCPINNUMBER\" Desc=\"GSTCPINNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"GSTDEBITDOCNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTDEBITDOCNUMBER\" Desc=\"GSTDEBITDOCNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"GSTEWAYCONSIGNEEADDRESS_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/GSTEWAYCONSIGNEEADDRESS.LIST\" Desc=\"GSTEWAYCONSIGNEEADDRESS_LIST for Report VoucherRegister\" />" +
            "<attr name=\"GSTEWAYCONSIGNORADDRESS_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/GSTEWAYCONSIGNORADDRESS.LIST\" Desc=\"GSTEWAYCONSIGNORADDRESS_LIST for Report VoucherRegister\" />" +
            "<attr name=\"GSTINSTRUMENTNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTINSTRUMENTNUMBER\" Desc=\"GSTINSTRUMENTNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"GSTINVASSESSABLEVALUE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTINVASSESSABLEVALUE\" Desc=\"GSTINVASSESSABLEVALUE for Report VoucherRegister\" />" +
            "<attr name=\"GSTITCDOCUMENTTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTITCDOCUMENTTYPE\" Desc=\"GSTITCDOCUMENTTYPE for Report VoucherRegister\" />" +
            "<attr name=\"GSTITCREVERSALDETAILS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTITCREVERSALDETAILS\" Desc=\"GSTITCREVERSALDETAILS for Report VoucherRegister\" />" +
            "<attr name=\"GSTMERCHANTID\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTMERCHANTID\" Desc=\"GSTMERCHANTID for Report VoucherRegister\" />" +
            "<attr name=\"GSTNATUREOFRETURN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTNATUREOFRETURN\" Desc=\"GSTNATUREOFRETURN for Report VoucherRegister\" />" +
            "<attr name=\"GSTNOTEXPORTED\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTNOTEXPORTED\" Desc=\"GSTNOTEXPORTED for Report VoucherRegister\" />" +
            "<attr name=\"GSTPYMTMODEOFDEPOSIT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTPYMTMODEOFDEPOSIT\" Desc=\"GSTPYMTMODEOFDEPOSIT for Report VoucherRegister\" />";
        // Appends the rest of the columns, from GSTREASONFORREJECTION onward, then FromDate,
        // ToDate, the Company input and all closing tags. The first part alone is not well-formed
        // XML, so the put must come after this append. VOUCHERKEY is typed long, and the date
        // columns here use lower-case "date".
        reportXml +=
            "<attr name=\"GSTREASONFORREJECTION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTREASONFORREJECTION\" Desc=\"GSTREASONFORREJECTION for Report VoucherRegister\" />" +
            "<attr name=\"GSTRECONSTATUS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTRECONSTATUS\" Desc=\"GSTRECONSTATUS for Report VoucherRegister\" />" +
            "<attr name=\"GSTREGISTRATIONTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GSTREGISTRATIONTYPE\" Desc=\"GSTREGISTRATIONTYPE for Report VoucherRegister\" />" +
            "<attr name=\"GUID\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_GUID\" Desc=\"GUID for Report VoucherRegister\" />" +
            "<attr name=\"HASCASHFLOW\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_HASCASHFLOW\" Desc=\"HASCASHFLOW for Report VoucherRegister\" />" +
            "<attr name=\"HASDISCOUNTS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_HASDISCOUNTS\" Desc=\"HASDISCOUNTS for Report VoucherRegister\" />" +
            "<attr name=\"HOLDREFERENCE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_HOLDREFERENCE\" Desc=\"HOLDREFERENCE for Report VoucherRegister\" />" +
            "<attr name=\"IGNOREGSTINVALIDATION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_IGNOREGSTINVALIDATION\" Desc=\"IGNOREGSTINVALIDATION for Report VoucherRegister\" />" +
            "<attr name=\"IGNOREORIGVCHDATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_IGNOREORIGVCHDATE\" Desc=\"IGNOREORIGVCHDATE for Report VoucherRegister\" />" +
            "<attr name=\"IGNOREPOSVALIDATION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_IGNOREPOSVALIDATION\" Desc=\"IGNOREPOSVALIDATION for Report VoucherRegister\" />" +
            "<attr name=\"IMPORTEREXPORTERCODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_IMPORTEREXPORTERCODE\" Desc=\"IMPORTEREXPORTERCODE for Report VoucherRegister\" />" +
            "<attr name=\"INCLUDEADVPYMTVCH\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_INCLUDEADVPYMTVCH\" Desc=\"INCLUDEADVPYMTVCH for Report VoucherRegister\" />" +
            "<attr name=\"INSPDOCDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_INSPDOCDATE\" Desc=\"INSPDOCDATE for Report VoucherRegister\" />" +
            "<attr name=\"INSPDOCNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_INSPDOCNO\" Desc=\"INSPDOCNO for Report VoucherRegister\" />" +
            "<attr name=\"INVDELIVERYDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_INVDELIVERYDATE\" Desc=\"INVDELIVERYDATE for Report VoucherRegister\" />" +
            "<attr name=\"INVENTORYENTRIESIN_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/INVENTORYENTRIESIN.LIST\" Desc=\"INVENTORYENTRIESIN_LIST for Report VoucherRegister\" />" +
            "<attr name=\"INVENTORYENTRIESOUT_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/INVENTORYENTRIESOUT.LIST\" Desc=\"INVENTORYENTRIESOUT_LIST for Report VoucherRegister\" />" +
            "<attr name=\"INVOICEDELNOTES_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/INVOICEDELNOTES.LIST\" Desc=\"INVOICEDELNOTES_LIST for Report VoucherRegister\" />" +
            "<attr name=\"INVOICEEXPORTLIST_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/INVOICEEXPORTLIST.LIST\" Desc=\"INVOICEEXPORTLIST_LIST for Report VoucherRegister\" />" +
            "<attr name=\"INVOICEINDENTLIST_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/INVOICEINDENTLIST.LIST\" Desc=\"INVOICEINDENTLIST_LIST for Report VoucherRegister\" />" +
            "<attr name=\"INVOICEORDERLIST_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/INVOICEORDERLIST.LIST\" Desc=\"INVOICEORDERLIST_LIST for Report VoucherRegister\" />" +
            "<attr name=\"ISATTDDATAPRESERVED\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISATTDDATAPRESERVED\" Desc=\"ISATTDDATAPRESERVED for Report VoucherRegister\" />" +
            "<attr name=\"ISBLANKCHEQUE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISBLANKCHEQUE\" Desc=\"ISBLANKCHEQUE for Report VoucherRegister\" />" +
            "<attr name=\"ISBOENOTAPPLICABLE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISBOENOTAPPLICABLE\" Desc=\"ISBOENOTAPPLICABLE for Report VoucherRegister\" />" +
            "<attr name=\"ISCANCELLED\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISCANCELLED\" Desc=\"ISCANCELLED for Report VoucherRegister\" />" +
            "<attr name=\"ISCOSTCENTRE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISCOSTCENTRE\" Desc=\"ISCOSTCENTRE for Report VoucherRegister\" />" +
            "<attr name=\"ISCSTAGTFORMC\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISCSTAGTFORMC\" Desc=\"ISCSTAGTFORMC for Report VoucherRegister\" />" +
            "<attr name=\"ISDECLAREDTOCUSTOMS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISDECLAREDTOCUSTOMS\" Desc=\"ISDECLAREDTOCUSTOMS for Report VoucherRegister\" />" +
            "<attr name=\"ISDELETED\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISDELETED\" Desc=\"ISDELETED for Report VoucherRegister\" />" +
            "<attr name=\"ISDELIVERYSAMEASCONSIGNEE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISDELIVERYSAMEASCONSIGNEE\" Desc=\"ISDELIVERYSAMEASCONSIGNEE for Report VoucherRegister\" />" +
            "<attr name=\"ISDESIGNATEDZONEPARTY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISDESIGNATEDZONEPARTY\" Desc=\"ISDESIGNATEDZONEPARTY for Report VoucherRegister\" />" +
            "<attr name=\"ISDISPATCHSAMEASCONSIGNOR\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISDISPATCHSAMEASCONSIGNOR\" Desc=\"ISDISPATCHSAMEASCONSIGNOR for Report VoucherRegister\" />" +
            "<attr name=\"ISEXCISEMANUFACTURERON\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISEXCISEMANUFACTURERON\" Desc=\"ISEXCISEMANUFACTURERON for Report VoucherRegister\" />" +
            "<attr name=\"ISEXCISEOVERRIDDEN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISEXCISEOVERRIDDEN\" Desc=\"ISEXCISEOVERRIDDEN for Report VoucherRegister\" />" +
            "<attr name=\"ISEXCISESUPPLYVCH\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISEXCISESUPPLYVCH\" Desc=\"ISEXCISESUPPLYVCH for Report VoucherRegister\" />" +
            "<attr name=\"ISEXCISEVOUCHER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISEXCISEVOUCHER\" Desc=\"ISEXCISEVOUCHER for Report VoucherRegister\" />" +
            "<attr name=\"ISFORJOBWORKIN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISFORJOBWORKIN\" Desc=\"ISFORJOBWORKIN for Report VoucherRegister\" />" +
            "<attr name=\"ISGSTOVERRIDDEN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISGSTOVERRIDDEN\" Desc=\"ISGSTOVERRIDDEN for Report VoucherRegister\" />" +
            "<attr name=\"ISINVOICE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISINVOICE\" Desc=\"ISINVOICE for Report VoucherRegister\" />" +
            "<attr name=\"ISISDVOUCHER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISISDVOUCHER\" Desc=\"ISISDVOUCHER for Report VoucherRegister\" />" +
            "<attr name=\"ISMSTFROMSYNC\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISMSTFROMSYNC\" Desc=\"ISMSTFROMSYNC for Report VoucherRegister\" />" +
            "<attr name=\"ISONHOLD\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISONHOLD\" Desc=\"ISONHOLD for Report VoucherRegister\" />" +
            "<attr name=\"ISOPTIONAL\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISOPTIONAL\" Desc=\"ISOPTIONAL for Report VoucherRegister\" />" +
            "<attr name=\"ISOVERSEASTOURISTTRANS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISOVERSEASTOURISTTRANS\" Desc=\"ISOVERSEASTOURISTTRANS for Report VoucherRegister\" />" +
            "<attr name=\"ISPOSTDATED\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISPOSTDATED\" Desc=\"ISPOSTDATED for Report VoucherRegister\" />" +
            "<attr name=\"ISSERVICETAXOVERRIDDEN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISSERVICETAXOVERRIDDEN\" Desc=\"ISSERVICETAXOVERRIDDEN for Report VoucherRegister\" />" +
            "<attr name=\"ISSHIPPINGWITHINSTATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISSHIPPINGWITHINSTATE\" Desc=\"ISSHIPPINGWITHINSTATE for Report VoucherRegister\" />" +
            "<attr name=\"ISSTXNONREALIZEDVCH\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISSTXNONREALIZEDVCH\" Desc=\"ISSTXNONREALIZEDVCH for Report VoucherRegister\" />" +
            "<attr name=\"ISSUBWORKSCONTRACT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISSUBWORKSCONTRACT\" Desc=\"ISSUBWORKSCONTRACT for Report VoucherRegister\" />" +
            "<attr name=\"ISTCSOVERRIDDEN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISTCSOVERRIDDEN\" Desc=\"ISTCSOVERRIDDEN for Report VoucherRegister\" />" +
            "<attr name=\"ISTDSOVERRIDDEN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISTDSOVERRIDDEN\" Desc=\"ISTDSOVERRIDDEN for Report VoucherRegister\" />" +
            "<attr name=\"ISTDSTCSCASHVCH\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISTDSTCSCASHVCH\" Desc=\"ISTDSTCSCASHVCH for Report VoucherRegister\" />" +
            "<attr name=\"ISVATDUTYPAID\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISVATDUTYPAID\" Desc=\"ISVATDUTYPAID for Report VoucherRegister\" />" +
            "<attr name=\"ISVATOVERRIDDEN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISVATOVERRIDDEN\" Desc=\"ISVATOVERRIDDEN for Report VoucherRegister\" />" +
            "<attr name=\"ISVATPAIDATCUSTOMS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISVATPAIDATCUSTOMS\" Desc=\"ISVATPAIDATCUSTOMS for Report VoucherRegister\" />" +
            "<attr name=\"ISVATPRINCIPALACCOUNT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISVATPRINCIPALACCOUNT\" Desc=\"ISVATPRINCIPALACCOUNT for Report VoucherRegister\" />" +
            "<attr name=\"ISVATRESTAXINVOICE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISVATRESTAXINVOICE\" Desc=\"ISVATRESTAXINVOICE for Report VoucherRegister\" />" +
            "<attr name=\"ISVOID\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ISVOID\" Desc=\"ISVOID for Report VoucherRegister\" />" +
            "<attr name=\"LBTMAPPEDCATEGORY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_LBTMAPPEDCATEGORY\" Desc=\"LBTMAPPEDCATEGORY for Report VoucherRegister\" />" +
            "<attr name=\"LBTMAPPEDZONE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_LBTMAPPEDZONE\" Desc=\"LBTMAPPEDZONE for Report VoucherRegister\" />" +
            "<attr name=\"LBTNATUREOFLIABILITY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_LBTNATUREOFLIABILITY\" Desc=\"LBTNATUREOFLIABILITY for Report VoucherRegister\" />" +
            "<attr name=\"LEDGERENTRIES_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/LEDGERENTRIES.LIST\" Desc=\"LEDGERENTRIES_LIST for Report VoucherRegister\" />" +
            "<attr name=\"LORRYRECPTDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_LORRYRECPTDATE\" Desc=\"LORRYRECPTDATE for Report VoucherRegister\" />" +
            "<attr name=\"LORRYRECPTNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_LORRYRECPTNO\" Desc=\"LORRYRECPTNO for Report VoucherRegister\" />" +
            "<attr name=\"LUTDATEOFISSUE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_LUTDATEOFISSUE\" Desc=\"LUTDATEOFISSUE for Report VoucherRegister\" />" +
            "<attr name=\"LUTEXPIRYDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_LUTEXPIRYDATE\" Desc=\"LUTEXPIRYDATE for Report VoucherRegister\" />" +
            "<attr name=\"LUTNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_LUTNUMBER\" Desc=\"LUTNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"MASTERID\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_MASTERID\" Desc=\"MASTERID for Report VoucherRegister\" />" +
            "<attr name=\"MFGJOURNAL\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_MFGJOURNAL\" Desc=\"MFGJOURNAL for Report VoucherRegister\" />" +
            "<attr name=\"MFGRADDRESSTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_MFGRADDRESSTYPE\" Desc=\"MFGRADDRESSTYPE for Report VoucherRegister\" />" +
            "<attr name=\"NARRATION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_NARRATION\" Desc=\"NARRATION for Report VoucherRegister\" />" +
            "<attr name=\"NATUREOFSALES\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_NATUREOFSALES\" Desc=\"NATUREOFSALES for Report VoucherRegister\" />" +
            "<attr name=\"OLDAUDITENTRIES_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/OLDAUDITENTRIES.LIST\" Desc=\"OLDAUDITENTRIES_LIST for Report VoucherRegister\" />" +
            "<attr name=\"ORDERLINESTATUS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_ORDERLINESTATUS\" Desc=\"ORDERLINESTATUS for Report VoucherRegister\" />" +
            "<attr name=\"ORIGINVOICEDETAILS_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/ORIGINVOICEDETAILS.LIST\" Desc=\"ORIGINVOICEDETAILS_LIST for Report VoucherRegister\" />" +
            "<attr name=\"PARTYADDRESSTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PARTYADDRESSTYPE\" Desc=\"PARTYADDRESSTYPE for Report VoucherRegister\" />" +
            "<attr name=\"PARTYGSTIN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PARTYGSTIN\" Desc=\"PARTYGSTIN for Report VoucherRegister\" />" +
            "<attr name=\"PARTYINVDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_PARTYINVDATE\" Desc=\"PARTYINVDATE for Report VoucherRegister\" />" +
            "<attr name=\"PARTYINVNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PARTYINVNO\" Desc=\"PARTYINVNO for Report VoucherRegister\" />" +
            "<attr name=\"PARTYLEDGERNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PARTYLEDGERNAME\" Desc=\"PARTYLEDGERNAME for Report VoucherRegister\" />" +
            "<attr name=\"PARTYNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PARTYNAME\" Desc=\"PARTYNAME for Report VoucherRegister\" />" +
            "<attr name=\"PARTYORDERDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_PARTYORDERDATE\" Desc=\"PARTYORDERDATE for Report VoucherRegister\" />" +
            "<attr name=\"PARTYORDERNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PARTYORDERNO\" Desc=\"PARTYORDERNO for Report VoucherRegister\" />" +
            "<attr name=\"PAYROLLMODEOFPAYMENT_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/PAYROLLMODEOFPAYMENT.LIST\" Desc=\"PAYROLLMODEOFPAYMENT_LIST for Report VoucherRegister\" />" +
            "<attr name=\"PERSISTEDVIEW\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PERSISTEDVIEW\" Desc=\"PERSISTEDVIEW for Report VoucherRegister\" />" +
            "<attr name=\"PLACEOFSUPPLY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PLACEOFSUPPLY\" Desc=\"PLACEOFSUPPLY for Report VoucherRegister\" />" +
            "<attr name=\"PLACEOFSUPPLYCOUNTRY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PLACEOFSUPPLYCOUNTRY\" Desc=\"PLACEOFSUPPLYCOUNTRY for Report VoucherRegister\" />" +
            "<attr name=\"PLACEOFSUPPLYSTATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PLACEOFSUPPLYSTATE\" Desc=\"PLACEOFSUPPLYSTATE for Report VoucherRegister\" />" +
            "<attr name=\"POINTOFTRANSACTION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_POINTOFTRANSACTION\" Desc=\"POINTOFTRANSACTION for Report VoucherRegister\" />" +
            "<attr name=\"PORTCODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PORTCODE\" Desc=\"PORTCODE for Report VoucherRegister\" />" +
            "<attr name=\"PORTNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PORTNAME\" Desc=\"PORTNAME for Report VoucherRegister\" />" +
            "<attr name=\"POSCARDLEDGER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_POSCARDLEDGER\" Desc=\"POSCARDLEDGER for Report VoucherRegister\" />" +
            "<attr name=\"POSCARDNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_POSCARDNUMBER\" Desc=\"POSCARDNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"POSCASHLEDGER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_POSCASHLEDGER\" Desc=\"POSCASHLEDGER for Report VoucherRegister\" />" +
            "<attr name=\"POSCASHRECEIVED\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_POSCASHRECEIVED\" Desc=\"POSCASHRECEIVED for Report VoucherRegister\" />" +
            "<attr name=\"POSCHEQUEBANKNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_POSCHEQUEBANKNAME\" Desc=\"POSCHEQUEBANKNAME for Report VoucherRegister\" />" +
            "<attr name=\"POSCHEQUELEDGER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_POSCHEQUELEDGER\" Desc=\"POSCHEQUELEDGER for Report VoucherRegister\" />" +
            "<attr name=\"POSCHEQUENUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_POSCHEQUENUMBER\" Desc=\"POSCHEQUENUMBER for Report VoucherRegister\" />" +
            "<attr name=\"POSGIFTLEDGER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_POSGIFTLEDGER\" Desc=\"POSGIFTLEDGER for Report VoucherRegister\" />" +
            "<attr name=\"POSSTAXPARTYLEDGERNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_POSSTAXPARTYLEDGERNAME\" Desc=\"POSSTAXPARTYLEDGERNAME for Report VoucherRegister\" />" +
            "<attr name=\"PREVBOMNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PREVBOMNAME\" Desc=\"PREVBOMNAME for Report VoucherRegister\" />" +
            "<attr name=\"PRICELEVEL\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PRICELEVEL\" Desc=\"PRICELEVEL for Report VoucherRegister\" />" +
            "<attr name=\"PRIORITYSTATECONFLICT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PRIORITYSTATECONFLICT\" Desc=\"PRIORITYSTATECONFLICT for Report VoucherRegister\" />" +
            "<attr name=\"PROCESSINGDURATION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PROCESSINGDURATION\" Desc=\"PROCESSINGDURATION for Report VoucherRegister\" />" +
            "<attr name=\"PURPOSEOFPURCHASE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_PURPOSEOFPURCHASE\" Desc=\"PURPOSEOFPURCHASE for Report VoucherRegister\" />" +
            "<attr name=\"RECONCILATIONDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_RECONCILATIONDATE\" Desc=\"RECONCILATIONDATE for Report VoucherRegister\" />" +
            "<attr name=\"REFERENCE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_REFERENCE\" Desc=\"REFERENCE for Report VoucherRegister\" />" +
            "<attr name=\"REFERENCEDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_REFERENCEDATE\" Desc=\"REFERENCEDATE for Report VoucherRegister\" />" +
            "<attr name=\"REFUNDVOUCHERDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_REFUNDVOUCHERDATE\" Desc=\"REFUNDVOUCHERDATE for Report VoucherRegister\" />" +
            "<attr name=\"REFUNDVOUCHERNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_REFUNDVOUCHERNUMBER\" Desc=\"REFUNDVOUCHERNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"REQUESTORRULE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_REQUESTORRULE\" Desc=\"REQUESTORRULE for Report VoucherRegister\" />" +
            "<attr name=\"RETURNINVOICEDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_RETURNINVOICEDATE\" Desc=\"RETURNINVOICEDATE for Report VoucherRegister\" />" +
            "<attr name=\"SERIALMASTER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_SERIALMASTER\" Desc=\"SERIALMASTER for Report VoucherRegister\" />" +
            "<attr name=\"SERIALNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_SERIALNUMBER\" Desc=\"SERIALNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"SETTLEMENTTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_SETTLEMENTTYPE\" Desc=\"SETTLEMENTTYPE for Report VoucherRegister\" />" +
            "<attr name=\"SHIPAGENTNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_SHIPAGENTNAME\" Desc=\"SHIPAGENTNAME for Report VoucherRegister\" />" +
            "<attr name=\"SHIPNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_SHIPNAME\" Desc=\"SHIPNAME for Report VoucherRegister\" />" +
            "<attr name=\"SHIPPINGBILLDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_SHIPPINGBILLDATE\" Desc=\"SHIPPINGBILLDATE for Report VoucherRegister\" />" +
            "<attr name=\"SHIPPINGBILLNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_SHIPPINGBILLNO\" Desc=\"SHIPPINGBILLNO for Report VoucherRegister\" />" +
            "<attr name=\"SRVTREGNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_SRVTREGNUMBER\" Desc=\"SRVTREGNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"STATADJUSTMENTTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_STATADJUSTMENTTYPE\" Desc=\"STATADJUSTMENTTYPE for Report VoucherRegister\" />" +
            "<attr name=\"STATENAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_STATENAME\" Desc=\"STATENAME for Report VoucherRegister\" />" +
            "<attr name=\"STATPAYMENTTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_STATPAYMENTTYPE\" Desc=\"STATPAYMENTTYPE for Report VoucherRegister\" />" +
            "<attr name=\"STTAXBANKCHALLANNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_STTAXBANKCHALLANNUMBER\" Desc=\"STTAXBANKCHALLANNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"STTAXCHALLANDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_STTAXCHALLANDATE\" Desc=\"STTAXCHALLANDATE for Report VoucherRegister\" />" +
            "<attr name=\"STTVCHRHANDLE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_STTVCHRHANDLE\" Desc=\"STTVCHRHANDLE for Report VoucherRegister\" />" +
            "<attr name=\"SUMAUTOVCHNUM\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_SUMAUTOVCHNUM\" Desc=\"SUMAUTOVCHNUM for Report VoucherRegister\" />" +
            "<attr name=\"SUPPLEMENTARYDUTYHEADDETAILS_LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/SUPPLEMENTARYDUTYHEADDETAILS.LIST\" Desc=\"SUPPLEMENTARYDUTYHEADDETAILS_LIS for Report VoucherRegister\" />" +
            "<attr name=\"SUPPLIERIECODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_SUPPLIERIECODE\" Desc=\"SUPPLIERIECODE for Report VoucherRegister\" />" +
            "<attr name=\"SUPPLIERLBTREGNNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_SUPPLIERLBTREGNNO\" Desc=\"SUPPLIERLBTREGNNO for Report VoucherRegister\" />" +
            "<attr name=\"SUPPLIERLBTZONE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_SUPPLIERLBTZONE\" Desc=\"SUPPLIERLBTZONE for Report VoucherRegister\" />" +
            "<attr name=\"TAXADJUSTMENT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TAXADJUSTMENT\" Desc=\"TAXADJUSTMENT for Report VoucherRegister\" />" +
            "<attr name=\"TAXBANKACCOUNTNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TAXBANKACCOUNTNUMBER\" Desc=\"TAXBANKACCOUNTNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"TAXBANKBRANCHNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TAXBANKBRANCHNAME\" Desc=\"TAXBANKBRANCHNAME for Report VoucherRegister\" />" +
            "<attr name=\"TAXBANKCHALLANNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TAXBANKCHALLANNUMBER\" Desc=\"TAXBANKCHALLANNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"TAXBANKNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TAXBANKNAME\" Desc=\"TAXBANKNAME for Report VoucherRegister\" />" +
            "<attr name=\"TAXCHALLANBSRCODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TAXCHALLANBSRCODE\" Desc=\"TAXCHALLANBSRCODE for Report VoucherRegister\" />" +
            "<attr name=\"TAXCHALLANDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_TAXCHALLANDATE\" Desc=\"TAXCHALLANDATE for Report VoucherRegister\" />" +
            "<attr name=\"TAXCHEQUEDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_TAXCHEQUEDATE\" Desc=\"TAXCHEQUEDATE for Report VoucherRegister\" />" +
            "<attr name=\"TAXCHEQUENUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TAXCHEQUENUMBER\" Desc=\"TAXCHEQUENUMBER for Report VoucherRegister\" />" +
            "<attr name=\"TAXPAYMENTTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TAXPAYMENTTYPE\" Desc=\"TAXPAYMENTTYPE for Report VoucherRegister\" />" +
            "<attr name=\"TAXPAYPERIODFROMDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_TAXPAYPERIODFROMDATE\" Desc=\"TAXPAYPERIODFROMDATE for Report VoucherRegister\" />" +
            "<attr name=\"TAXPAYPERIODTODATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_TAXPAYPERIODTODATE\" Desc=\"TAXPAYPERIODTODATE for Report VoucherRegister\" />" +
            "<attr name=\"TAXUNITNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TAXUNITNAME\" Desc=\"TAXUNITNAME for Report VoucherRegister\" />" +
            "<attr name=\"TDNOFAWARDER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TDNOFAWARDER\" Desc=\"TDNOFAWARDER for Report VoucherRegister\" />" +
            "<attr name=\"TDSDEDNSTATUS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TDSDEDNSTATUS\" Desc=\"TDSDEDNSTATUS for Report VoucherRegister\" />" +
            "<attr name=\"TDSDEDUCTED\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TDSDEDUCTED\" Desc=\"TDSDEDUCTED for Report VoucherRegister\" />" +
            "<attr name=\"TDSNATUREOFPAYMENT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TDSNATUREOFPAYMENT\" Desc=\"TDSNATUREOFPAYMENT for Report VoucherRegister\" />" +
            "<attr name=\"TDSSECTIONNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TDSSECTIONNO\" Desc=\"TDSSECTIONNO for Report VoucherRegister\" />" +
            "<attr name=\"TEMPCLASSNATURE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPCLASSNATURE\" Desc=\"TEMPCLASSNATURE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPCONSIGNEEPINCODENUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPCONSIGNEEPINCODENUMBER\" Desc=\"TEMPCONSIGNEEPINCODENUMBER for Report VoucherRegister\" />" +
            "<attr name=\"TEMPCONSIGNORPINCODENUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPCONSIGNORPINCODENUMBER\" Desc=\"TEMPCONSIGNORPINCODENUMBER for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYBILLDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYBILLDATE\" Desc=\"TEMPGSTEWAYBILLDATE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYBILLNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYBILLNUMBER\" Desc=\"TEMPGSTEWAYBILLNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSADDRESS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSADDRESS\" Desc=\"TEMPGSTEWAYCONSADDRESS for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSBILLDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSBILLDATE\" Desc=\"TEMPGSTEWAYCONSBILLDATE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSBILLNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSBILLNUMBER\" Desc=\"TEMPGSTEWAYCONSBILLNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSFROMPLACE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSFROMPLACE\" Desc=\"TEMPGSTEWAYCONSFROMPLACE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSIGNEE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSIGNEE\" Desc=\"TEMPGSTEWAYCONSIGNEE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSIGNEEADDRESSTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSIGNEEADDRESSTYPE\" Desc=\"TEMPGSTEWAYCONSIGNEEADDRESSTYPE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSIGNOR\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSIGNOR\" Desc=\"TEMPGSTEWAYCONSIGNOR for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSIGNORADDRESS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSIGNORADDRESS\" Desc=\"TEMPGSTEWAYCONSIGNORADDRESS for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSIGNORADDRESSTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSIGNORADDRESSTYPE\" Desc=\"TEMPGSTEWAYCONSIGNORADDRESSTYPE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSIGNORSTATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSIGNORSTATE\" Desc=\"TEMPGSTEWAYCONSIGNORSTATE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSIGNORTIN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSIGNORTIN\" Desc=\"TEMPGSTEWAYCONSIGNORTIN for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSPINCODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSPINCODE\" Desc=\"TEMPGSTEWAYCONSPINCODE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSPINCODENUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSPINCODENUMBER\" Desc=\"TEMPGSTEWAYCONSPINCODENUMBER for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSSHIPFROMSTATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSSHIPFROMSTATE\" Desc=\"TEMPGSTEWAYCONSSHIPFROMSTATE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSSHIPTOSTATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSSHIPTOSTATE\" Desc=\"TEMPGSTEWAYCONSSHIPTOSTATE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSSTATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSSTATE\" Desc=\"TEMPGSTEWAYCONSSTATE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYCONSTIN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYCONSTIN\" Desc=\"TEMPGSTEWAYCONSTIN for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYDISTANCE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYDISTANCE\" Desc=\"TEMPGSTEWAYDISTANCE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYDOCUMENTTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYDOCUMENTTYPE\" Desc=\"TEMPGSTEWAYDOCUMENTTYPE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYFROMPLACE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYFROMPLACE\" Desc=\"TEMPGSTEWAYFROMPLACE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYPINCODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYPINCODE\" Desc=\"TEMPGSTEWAYPINCODE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYPINCODENUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYPINCODENUMBER\" Desc=\"TEMPGSTEWAYPINCODENUMBER for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYSTATUS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYSTATUS\" Desc=\"TEMPGSTEWAYSTATUS for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYSUBTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYSUBTYPE\" Desc=\"TEMPGSTEWAYSUBTYPE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYTRANSPORTERDOCDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYTRANSPORTERDOCDATE\" Desc=\"TEMPGSTEWAYTRANSPORTERDOCDATE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYTRANSPORTERDOCNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYTRANSPORTERDOCNO\" Desc=\"TEMPGSTEWAYTRANSPORTERDOCNO for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYTRANSPORTERID\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYTRANSPORTERID\" Desc=\"TEMPGSTEWAYTRANSPORTERID for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYTRANSPORTERNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYTRANSPORTERNAME\" Desc=\"TEMPGSTEWAYTRANSPORTERNAME for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYTRANSPORTMODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYTRANSPORTMODE\" Desc=\"TEMPGSTEWAYTRANSPORTMODE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYVEHICLENUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYVEHICLENUMBER\" Desc=\"TEMPGSTEWAYVEHICLENUMBER for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTEWAYVEHICLETYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTEWAYVEHICLETYPE\" Desc=\"TEMPGSTEWAYVEHICLETYPE for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTOVRDNINELIGIBLEITC\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTOVRDNINELIGIBLEITC\" Desc=\"TEMPGSTOVRDNINELIGIBLEITC for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTOVRDNINELIGIBLEITCSTR\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTOVRDNINELIGIBLEITCSTR\" Desc=\"TEMPGSTOVRDNINELIGIBLEITCSTR for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTOVRDNISREVCHARGEAPPL\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTOVRDNISREVCHARGEAPPL\" Desc=\"TEMPGSTOVRDNISREVCHARGEAPPL for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTOVRDNISREVCHARGEAPPLSTR\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTOVRDNISREVCHARGEAPPLSTR\" Desc=\"TEMPGSTOVRDNISREVCHARGEAPPLSTR for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTOVRDNTAXABILITY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPGSTOVRDNTAXABILITY\" Desc=\"TEMPGSTOVRDNTAXABILITY for Report VoucherRegister\" />" +
            "<attr name=\"TEMPGSTRATEDETAILS.LIST\" xs:type=\"string\" readonly=\"true\" other:aggregate=\"/VOUCHER/TEMPGSTRATEDETAILS.LIST\" Desc=\"TEMPGSTRATEDETAILS.LIST for Report VoucherRegister\" />" +
            "<attr name=\"TEMPISUSERDEFINEDCLASS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPISUSERDEFINEDCLASS\" Desc=\"TEMPISUSERDEFINEDCLASS for Report VoucherRegister\" />" +
            "<attr name=\"TEMPISVCHSUPPLFILLED\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPISVCHSUPPLFILLED\" Desc=\"TEMPISVCHSUPPLFILLED for Report VoucherRegister\" />" +
            "<attr name=\"TEMPVATCLASSIFICATION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TEMPVATCLASSIFICATION\" Desc=\"TEMPVATCLASSIFICATION for Report VoucherRegister\" />" +
            "<attr name=\"TRANSBUYERLANDINGDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSBUYERLANDINGDATE\" Desc=\"TRANSBUYERLANDINGDATE for Report VoucherRegister\" />" +
            "<attr name=\"TRANSCATEGORY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSCATEGORY\" Desc=\"TRANSCATEGORY for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTERADDRAREA\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTERADDRAREA\" Desc=\"TRANSPORTERADDRAREA for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTERADDRBLDG\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTERADDRBLDG\" Desc=\"TRANSPORTERADDRBLDG for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTERADDRDIST\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTERADDRDIST\" Desc=\"TRANSPORTERADDRDIST for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTERADDRFAX\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTERADDRFAX\" Desc=\"TRANSPORTERADDRFAX for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTERADDRPHONE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTERADDRPHONE\" Desc=\"TRANSPORTERADDRPHONE for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTERADDRPINCODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTERADDRPINCODE\" Desc=\"TRANSPORTERADDRPINCODE for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTERADDRROAD\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTERADDRROAD\" Desc=\"TRANSPORTERADDRROAD for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTERADDRROOM\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTERADDRROOM\" Desc=\"TRANSPORTERADDRROOM for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTERADDRSTATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTERADDRSTATE\" Desc=\"TRANSPORTERADDRSTATE for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTERADDRTOWN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTERADDRTOWN\" Desc=\"TRANSPORTERADDRTOWN for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTERNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTERNAME\" Desc=\"TRANSPORTERNAME for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTERVEHICLE2\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTERVEHICLE2\" Desc=\"TRANSPORTERVEHICLE2 for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTLOCALTIN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTLOCALTIN\" Desc=\"TRANSPORTLOCALTIN for Report VoucherRegister\" />" +
            "<attr name=\"TRANSPORTMODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSPORTMODE\" Desc=\"TRANSPORTMODE for Report VoucherRegister\" />" +
            "<attr name=\"TRANSSALELANDINGDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSSALELANDINGDATE\" Desc=\"TRANSSALELANDINGDATE for Report VoucherRegister\" />" +
            "<attr name=\"TRANSSOURCEPLACE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TRANSSOURCEPLACE\" Desc=\"TRANSSOURCEPLACE for Report VoucherRegister\" />" +
            "<attr name=\"TYPEOFEXCISEVOUCHER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_TYPEOFEXCISEVOUCHER\" Desc=\"TYPEOFEXCISEVOUCHER for Report VoucherRegister\" />" +
            "<attr name=\"URDORIGINALSALEVALUE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_URDORIGINALSALEVALUE\" Desc=\"URDORIGINALSALEVALUE for Report VoucherRegister\" />" +
            "<attr name=\"USEFORCOMPOUND\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_USEFORCOMPOUND\" Desc=\"USEFORCOMPOUND for Report VoucherRegister\" />" +
            "<attr name=\"USEFOREXCISE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_USEFOREXCISE\" Desc=\"USEFOREXCISE for Report VoucherRegister\" />" +
            "<attr name=\"USEFORFINALPRODUCTION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_USEFORFINALPRODUCTION\" Desc=\"USEFORFINALPRODUCTION for Report VoucherRegister\" />" +
            "<attr name=\"USEFORGAINLOSS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_USEFORGAINLOSS\" Desc=\"USEFORGAINLOSS for Report VoucherRegister\" />" +
            "<attr name=\"USEFORGODOWNTRANSFER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_USEFORGODOWNTRANSFER\" Desc=\"USEFORGODOWNTRANSFER for Report VoucherRegister\" />" +
            "<attr name=\"USEFORINTEREST\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_USEFORINTEREST\" Desc=\"USEFORINTEREST for Report VoucherRegister\" />" +
            "<attr name=\"USEFORSERVICETAX\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_USEFORSERVICETAX\" Desc=\"USEFORSERVICETAX for Report VoucherRegister\" />" +
            "<attr name=\"USEFORTAXUNITTRANSFER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_USEFORTAXUNITTRANSFER\" Desc=\"USEFORTAXUNITTRANSFER for Report VoucherRegister\" />" +
            "<attr name=\"USETRACKINGNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_USETRACKINGNUMBER\" Desc=\"USETRACKINGNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"VALUEOFSUBWORKSCONT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VALUEOFSUBWORKSCONT\" Desc=\"VALUEOFSUBWORKSCONT for Report VoucherRegister\" />" +
            "<attr name=\"VALUEOFWORKSCONTRACT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VALUEOFWORKSCONTRACT\" Desc=\"VALUEOFWORKSCONTRACT for Report VoucherRegister\" />" +
            "<attr name=\"VATADJADDLDETAILS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATADJADDLDETAILS\" Desc=\"VATADJADDLDETAILS for Report VoucherRegister\" />" +
            "<attr name=\"VATADJUSTMENTTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATADJUSTMENTTYPE\" Desc=\"VATADJUSTMENTTYPE for Report VoucherRegister\" />" +
            "<attr name=\"VATBANKACCNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATBANKACCNUMBER\" Desc=\"VATBANKACCNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"VATBANKBRANCH\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATBANKBRANCH\" Desc=\"VATBANKBRANCH for Report VoucherRegister\" />" +
            "<attr name=\"VATBANKNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATBANKNAME\" Desc=\"VATBANKNAME for Report VoucherRegister\" />" +
            "<attr name=\"VATBRANCHCODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATBRANCHCODE\" Desc=\"VATBRANCHCODE for Report VoucherRegister\" />" +
            "<attr name=\"VATBRANCHNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATBRANCHNAME\" Desc=\"VATBRANCHNAME for Report VoucherRegister\" />" +
            "<attr name=\"VATBRIEFDESCRIPTION\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATBRIEFDESCRIPTION\" Desc=\"VATBRIEFDESCRIPTION for Report VoucherRegister\" />" +
            "<attr name=\"VATCANCINVDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_VATCANCINVDATE\" Desc=\"VATCANCINVDATE for Report VoucherRegister\" />" +
            "<attr name=\"VATCANCINVNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATCANCINVNO\" Desc=\"VATCANCINVNO for Report VoucherRegister\" />" +
            "<attr name=\"VATCANCPURCNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATCANCPURCNAME\" Desc=\"VATCANCPURCNAME for Report VoucherRegister\" />" +
            "<attr name=\"VATCANCPURCTIN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATCANCPURCTIN\" Desc=\"VATCANCPURCTIN for Report VoucherRegister\" />" +
            "<attr name=\"VATCERTIFICATENO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATCERTIFICATENO\" Desc=\"VATCERTIFICATENO for Report VoucherRegister\" />" +
            "<attr name=\"VATCFORMISSUESTATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATCFORMISSUESTATE\" Desc=\"VATCFORMISSUESTATE for Report VoucherRegister\" />" +
            "<attr name=\"VATCHALLANDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_VATCHALLANDATE\" Desc=\"VATCHALLANDATE for Report VoucherRegister\" />" +
            "<attr name=\"VATCHALLANNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATCHALLANNUMBER\" Desc=\"VATCHALLANNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"VATCONSIGNMENTNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATCONSIGNMENTNO\" Desc=\"VATCONSIGNMENTNO for Report VoucherRegister\" />" +
            "<attr name=\"VATCONTRACTEEDISTRICT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATCONTRACTEEDISTRICT\" Desc=\"VATCONTRACTEEDISTRICT for Report VoucherRegister\" />" +
            "<attr name=\"VATCONTRACTEENAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATCONTRACTEENAME\" Desc=\"VATCONTRACTEENAME for Report VoucherRegister\" />" +
            "<attr name=\"VATCONTRACTEETDN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATCONTRACTEETDN\" Desc=\"VATCONTRACTEETDN for Report VoucherRegister\" />" +
            "<attr name=\"VATCSTE1DATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_VATCSTE1DATE\" Desc=\"VATCSTE1DATE for Report VoucherRegister\" />" +
            "<attr name=\"VATCSTE1SERIALNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATCSTE1SERIALNO\" Desc=\"VATCSTE1SERIALNO for Report VoucherRegister\" />" +
            "<attr name=\"VATCSTE1SERIESNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATCSTE1SERIESNO\" Desc=\"VATCSTE1SERIESNO for Report VoucherRegister\" />" +
            "<attr name=\"VATDDCHEQUEDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_VATDDCHEQUEDATE\" Desc=\"VATDDCHEQUEDATE for Report VoucherRegister\" />" +
            "<attr name=\"VATDDCHEQUENO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATDDCHEQUENO\" Desc=\"VATDDCHEQUENO for Report VoucherRegister\" />" +
            "<attr name=\"VATDEALERTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATDEALERTYPE\" Desc=\"VATDEALERTYPE for Report VoucherRegister\" />" +
            "<attr name=\"VATDEPOSITDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_VATDEPOSITDATE\" Desc=\"VATDEPOSITDATE for Report VoucherRegister\" />" +
            "<attr name=\"VATDESIGOFPURCHASER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATDESIGOFPURCHASER\" Desc=\"VATDESIGOFPURCHASER for Report VoucherRegister\" />" +
            "<attr name=\"VATDESTINATIONPLACE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATDESTINATIONPLACE\" Desc=\"VATDESTINATIONPLACE for Report VoucherRegister\" />" +
            "<attr name=\"VATDESTINATIONSTATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATDESTINATIONSTATE\" Desc=\"VATDESTINATIONSTATE for Report VoucherRegister\" />" +
            "<attr name=\"VATDEVICENO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATDEVICENO\" Desc=\"VATDEVICENO for Report VoucherRegister\" />" +
            "<attr name=\"VATDISPATCHTIME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATDISPATCHTIME\" Desc=\"VATDISPATCHTIME for Report VoucherRegister\" />" +
            "<attr name=\"VATDOCUMENTDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_VATDOCUMENTDATE\" Desc=\"VATDOCUMENTDATE for Report VoucherRegister\" />" +
            "<attr name=\"VATDOCUMENTNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATDOCUMENTNUMBER\" Desc=\"VATDOCUMENTNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"VATDOCUMENTTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATDOCUMENTTYPE\" Desc=\"VATDOCUMENTTYPE for Report VoucherRegister\" />" +
            "<attr name=\"VATEFORMAPPLICABLE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATEFORMAPPLICABLE\" Desc=\"VATEFORMAPPLICABLE for Report VoucherRegister\" />" +
            "<attr name=\"VATEFORMAPPLICABLENO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATEFORMAPPLICABLENO\" Desc=\"VATEFORMAPPLICABLENO for Report VoucherRegister\" />" +
            "<attr name=\"VATEXEMPTCERTIFICATENO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATEXEMPTCERTIFICATENO\" Desc=\"VATEXEMPTCERTIFICATENO for Report VoucherRegister\" />" +
            "<attr name=\"VATEXPORTENTRYNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATEXPORTENTRYNO\" Desc=\"VATEXPORTENTRYNO for Report VoucherRegister\" />" +
            "<attr name=\"VATFORMSTATUS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATFORMSTATUS\" Desc=\"VATFORMSTATUS for Report VoucherRegister\" />" +
            "<attr name=\"VATGOODSRCPTNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATGOODSRCPTNO\" Desc=\"VATGOODSRCPTNO for Report VoucherRegister\" />" +
            "<attr name=\"VATGOODSRECEIPTDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_VATGOODSRECEIPTDATE\" Desc=\"VATGOODSRECEIPTDATE for Report VoucherRegister\" />" +
            "<attr name=\"VATGOODSRECEIPTNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATGOODSRECEIPTNUMBER\" Desc=\"VATGOODSRECEIPTNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"VATGOODSVALUE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATGOODSVALUE\" Desc=\"VATGOODSVALUE for Report VoucherRegister\" />" +
            "<attr name=\"VATINCOURSEOF\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATINCOURSEOF\" Desc=\"VATINCOURSEOF for Report VoucherRegister\" />" +
            "<attr name=\"VATISAGNSTCANCSALES\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATISAGNSTCANCSALES\" Desc=\"VATISAGNSTCANCSALES for Report VoucherRegister\" />" +
            "<attr name=\"VATISASSESABLECALCVCH\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATISASSESABLECALCVCH\" Desc=\"VATISASSESABLECALCVCH for Report VoucherRegister\" />" +
            "<attr name=\"VATISPURCEXEMPTED\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATISPURCEXEMPTED\" Desc=\"VATISPURCEXEMPTED for Report VoucherRegister\" />" +
            "<attr name=\"VATMOBILENUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATMOBILENUMBER\" Desc=\"VATMOBILENUMBER for Report VoucherRegister\" />" +
            "<attr name=\"VATORDERDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_VATORDERDATE\" Desc=\"VATORDERDATE for Report VoucherRegister\" />" +
            "<attr name=\"VATORDERNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATORDERNO\" Desc=\"VATORDERNO for Report VoucherRegister\" />" +
            "<attr name=\"VATPAIDAGAINST\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATPAIDAGAINST\" Desc=\"VATPAIDAGAINST for Report VoucherRegister\" />" +
            "<attr name=\"VATPARTYITCCLAIMED\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATPARTYITCCLAIMED\" Desc=\"VATPARTYITCCLAIMED for Report VoucherRegister\" />" +
            "<attr name=\"VATPARTYORGNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATPARTYORGNAME\" Desc=\"VATPARTYORGNAME for Report VoucherRegister\" />" +
            "<attr name=\"VATPARTYORGTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATPARTYORGTYPE\" Desc=\"VATPARTYORGTYPE for Report VoucherRegister\" />" +
            "<attr name=\"VATPARTYTAXLIABILITY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATPARTYTAXLIABILITY\" Desc=\"VATPARTYTAXLIABILITY for Report VoucherRegister\" />" +
            "<attr name=\"VATPARTYTRANSRETURNDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_VATPARTYTRANSRETURNDATE\" Desc=\"VATPARTYTRANSRETURNDATE for Report VoucherRegister\" />" +
            "<attr name=\"VATPARTYTRANSRETURNNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATPARTYTRANSRETURNNUMBER\" Desc=\"VATPARTYTRANSRETURNNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"VATPARTYTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATPARTYTYPE\" Desc=\"VATPARTYTYPE for Report VoucherRegister\" />" +
            "<attr name=\"VATPERMITFORM\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATPERMITFORM\" Desc=\"VATPERMITFORM for Report VoucherRegister\" />" +
            "<attr name=\"VATPURCHASERCPTTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATPURCHASERCPTTYPE\" Desc=\"VATPURCHASERCPTTYPE for Report VoucherRegister\" />" +
            "<attr name=\"VATPYMTMODEOFDEPOSIT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATPYMTMODEOFDEPOSIT\" Desc=\"VATPYMTMODEOFDEPOSIT for Report VoucherRegister\" />" +
            "<attr name=\"VATPYMTTAXDESC\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATPYMTTAXDESC\" Desc=\"VATPYMTTAXDESC for Report VoucherRegister\" />" +
            "<attr name=\"VATSELLERTIN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATSELLERTIN\" Desc=\"VATSELLERTIN for Report VoucherRegister\" />" +
            "<attr name=\"VATSOURCESTATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATSOURCESTATE\" Desc=\"VATSOURCESTATE for Report VoucherRegister\" />" +
            "<attr name=\"VATSUBMISSIONDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_VATSUBMISSIONDATE\" Desc=\"VATSUBMISSIONDATE for Report VoucherRegister\" />" +
            "<attr name=\"VATTDSAMT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATTDSAMT\" Desc=\"VATTDSAMT for Report VoucherRegister\" />" +
            "<attr name=\"VATTDSBARCODE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATTDSBARCODE\" Desc=\"VATTDSBARCODE for Report VoucherRegister\" />" +
            "<attr name=\"VATTDSDATE\" xs:type=\"date\" readonly=\"true\" other:internalname=\"VOUCHER_VATTDSDATE\" Desc=\"VATTDSDATE for Report VoucherRegister\" />" +
            "<attr name=\"VATTDSDEDUCTORNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATTDSDEDUCTORNAME\" Desc=\"VATTDSDEDUCTORNAME for Report VoucherRegister\" />" +
            "<attr name=\"VATTDSRATE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATTDSRATE\" Desc=\"VATTDSRATE for Report VoucherRegister\" />" +
            "<attr name=\"VATTRANSBILLNO\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATTRANSBILLNO\" Desc=\"VATTRANSBILLNO for Report VoucherRegister\" />" +
            "<attr name=\"VATTRANSBILLQTY\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATTRANSBILLQTY\" Desc=\"VATTRANSBILLQTY for Report VoucherRegister\" />" +
            "<attr name=\"VATTRANSPORTERADDRESS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATTRANSPORTERADDRESS\" Desc=\"VATTRANSPORTERADDRESS for Report VoucherRegister\" />" +
            "<attr name=\"VATTRANSSOURCE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATTRANSSOURCE\" Desc=\"VATTRANSSOURCE for Report VoucherRegister\" />" +
            "<attr name=\"VATTYPEOFDEVICE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATTYPEOFDEVICE\" Desc=\"VATTYPEOFDEVICE for Report VoucherRegister\" />" +
            "<attr name=\"VATVEHICLENUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VATVEHICLENUMBER\" Desc=\"VATVEHICLENUMBER for Report VoucherRegister\" />" +
            "<attr name=\"VCHGSTCLASS\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VCHGSTCLASS\" Desc=\"VCHGSTCLASS for Report VoucherRegister\" />" +
            "<attr name=\"VCHTAXTYPE\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VCHTAXTYPE\" Desc=\"VCHTAXTYPE for Report VoucherRegister\" />" +
            "<attr name=\"VCHTAXUNIT\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VCHTAXUNIT\" Desc=\"VCHTAXUNIT for Report VoucherRegister\" />" +
            "<attr name=\"VOUCHERDESTINATIONGODOWN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VOUCHERDESTINATIONGODOWN\" Desc=\"VOUCHERDESTINATIONGODOWN for Report VoucherRegister\" />" +
            "<attr name=\"VOUCHERKEY\" xs:type=\"long\" readonly=\"true\" other:internalname=\"VOUCHER_VOUCHERKEY\" Desc=\"VOUCHERKEY for Report VoucherRegister\" />" +
            "<attr name=\"VOUCHERNUMBER\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VOUCHERNUMBER\" Desc=\"VOUCHERNUMBER for Report VoucherRegister\" />" +
            "<attr name=\"VOUCHERSOURCEGODOWN\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VOUCHERSOURCEGODOWN\" Desc=\"VOUCHERSOURCEGODOWN for Report VoucherRegister\" />" +
            "<attr name=\"VOUCHERTIME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VOUCHERTIME\" Desc=\"VOUCHERTIME for Report VoucherRegister\" />" +
            "<attr name=\"VOUCHERTYPENAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VOUCHERTYPENAME\" other:filterable=\"true\" other:supportedoperators=\"=\" Desc=\"VOUCHERTYPENAME for Report VoucherRegister\" />" +
            "<attr name=\"VOUCHERTYPEORIGNAME\" xs:type=\"string\" readonly=\"true\" other:internalname=\"VOUCHER_VOUCHERTYPEORIGNAME\" Desc=\"VOUCHERTYPEORIGNAME for Report VoucherRegister\" />" +
            "<attr name=\"FromDate\" xs:type=\"Date\" readonly=\"true\" other:filterable=\"true\" other:mirror=\"true\" Desc=\"This is a mirror column.\" />" +
            "<attr name=\"ToDate\" xs:type=\"Date\" readonly=\"true\" other:filterable=\"true\" other:mirror=\"true\" Desc=\"This is a mirror column.\" />" +
            "<input name=\"Company\" xs:type=\"string\" Desc=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">" +
            "<rsb:call op=\"tallyadoSelect\"><rsb:push /></rsb:call>" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key REPORT_VOUCHERREGISTER.RSD, the last of the 21 report scripts; each has a view row
        // in populateViews in the same order. The description literal split inside
        // ALLINVENTORYENTRIES_LIST is rejoined with no gap by concatenation.
        tally.put("REPORT_VOUCHERREGISTER.RSD", reportXml);
        reportXml = null;

        // Connection test script. Its info block has only a title and description, with no columns
        // or inputs. It pushes tallyadoTestConnection directly, without the GET method wrapper the
        // reports use.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Sys_Connect\" description=\"This is a system table that allows you to test a connection.\">" +
            "</rsb:info>" +
            "<rsb:push op=\"tallyadoTestConnection\" />" +
            "</rsb:script>";
        // Key SYS_CONNECT.RSD. It has no view row, since populateViews adds rows only for the 21
        // report titles.
        tally.put("SYS_CONNECT.RSD", reportXml);
        reportXml = null;

        // Generic data script. The wildcard input "*" accepts any inputs, and Table is the one
        // required input. The GET script pushes tallyadoSelect with input set to _input, instead
        // of wrapping the op in a call as the reports do.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Sys_Data\" description=\"This is a system table that provides data from the specified Tally List. Normally you do not use this table directly. It is used when you access data from custom lists.\">" +
            "<input name=\"*\" desc=\"Input varies depending on the table.\" />" +
            "<input name=\"Table\" desc=\"The name of the table.\" required=\"true\" />" +
            "</rsb:info>" +
            "<rsb:script method=\"GET\">" +
            "<rsb:push op=\"tallyadoSelect\" input=\"_input\" />" +
            "</rsb:script>" +
            "</rsb:script>";
        // Key SYS_DATA.RSD.
        tally.put("SYS_DATA.RSD", reportXml);
        reportXml = null;

        // Index listing script. It declares nine output attrs; only IsUnique and IsPrimary are
        // typed boolean, and the rest carry no type. It has an optional TableName input and pushes
        // coreListIndexes directly.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"Sys_Indexes\" description=\"This is a system table that lists the indexes of the table.\">" +
            "<attr name=\"IndexName\" desc=\"The name of the index.\" />" +
            "<attr name=\"ColumnName\" desc=\"The name of the column.\" />" +
            "<attr name=\"CatalogName\" desc=\"The name of the catalog.\" />" +
            "<attr name=\"SchemaName\" desc=\"The name of the schema.\" />" +
            "<attr name=\"TableName\" desc=\"The name of the table.\" />" +
            "<attr name=\"IsUnique\" xs:type=\"boolean\" desc=\"Indicates whether the index value is unique.\" />" +
            "<attr name=\"IsPrimary\" xs:type=\"boolean\" desc=\"Indicates whether the column is primary key.\" />" +
            "<attr name=\"Type\" desc=\"The type of the column.\" />" +
            "<attr name=\"SortOrder\" desc=\"The order used in the collation of the index.\" />" +
            "<input name=\"TableName\" desc=\"The name of the table to list indexes for.\" />" +
            "</rsb:info>" +
            "<rsb:push op=\"coreListIndexes\" />" +
            "</rsb:script>";
        // Key SYS_INDEXES.RSD.
        tally.put("SYS_INDEXES.RSD", reportXml);
        reportXml = null;

        // Column metadata script with a lower-case title. It has five attrs, with IsKey and
        // IsReadOnly typed boolean, an optional TableName input, and a push of
        // tallyadoSysTableColumns.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"sys_tablecolumns\" description=\"This is a system table that lists the metadata of the table columns.\">" +
            "<attr name=\"ColumnName\" desc=\"The name of the column.\" />" +
            "<attr name=\"IsKey\" desc=\"Whether or not the column is a key.\" xs:type=\"boolean\" />" +
            "<attr name=\"DataTypeName\" desc=\"The data type of the column.\" />" +
            "<attr name=\"IsReadOnly\" desc=\"Whether or not the column is read-only.\" xs:type=\"boolean\" />" +
            "<attr name=\"Description\" desc=\"The description of the column.\" />" +
            "<input name=\"TableName\" desc=\"The name of the table to describe.\" />" +
            "</rsb:info>" +
            "<rsb:push op=\"tallyadoSysTableColumns\" />" +
            "</rsb:script>";
        // Key SYS_TABLECOLUMNS.RSD. Lookup goes by this upper-case key, not by the lower-case
        // title inside the XML.
        tally.put("SYS_TABLECOLUMNS.RSD", reportXml);
        reportXml = null;

        // Table listing script. It has five untyped attrs, including TableType#, whose name keeps
        // the # character, and it pushes tallyadoSysViews.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"sys_tables\" description=\"This lists the available tables.\">" +
            "<attr name=\"Id\" desc=\"The Id of the column.\" />" +
            "<attr name=\"SchemaName\" desc=\"The name of the Schema.\" />" +
            "<attr name=\"CatalogName\" desc=\"The name of the Catalogue.\" />" +
            "<attr name=\"TableType#\" desc=\"The type of Table\" />" +
            "<attr name=\"TableName\" desc=\"The name of the table.\" />" +
            "</rsb:info>" +
            "<rsb:push op=\"tallyadoSysViews\" />" +
            "</rsb:script>";

        // Key SYS_TABLES.RSD.
        tally.put("SYS_TABLES.RSD", reportXml);
        reportXml = null;

        // Schema generation script. TableName is required, FileName is marked as a path, and
        // FileStream takes output as a stream; Result and FileData are the outputs. Before calling
        // coreCreateSchema it sets GetOp to tallyadoSelect and SimplifyNames to false, then pushes
        // the call's toout item. Each quadruple backslash in the Java literal becomes a double
        // backslash in the stored text.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"CreateSchema\" description=\"Creates a schema definition of a table in Tally.\">" +
            "<input name=\"TableName\" description=\"The name of the table.\" required=\"true\" />" +
            "<input name=\"FileName\" description=\"The full file path and name of the schema to generate, required if the location connection property is not set. Ex : 'C:\\\\Users\\\\User\\\\Desktop\\\\Tally\\\\company.rsd'\" other:ispath=\"true\" />" +
            "<input name=\"FileStream\" description=\"An instance of an output stream where file data is written to.\" streamoutput=\"true\" />" +
            "<output name=\"Result\" description=\"Whether or not the schema was successfully downloaded.\" />" +
            "<output name=\"FileData\" description=\"If the FileName and FileStream are not provided, this contains the content of the file.\" />" +
            "</rsb:info>" +
            "<rsb:set attr=\"GetOp\" value=\"tallyadoSelect\" />" +
            "<rsb:set attr=\"SimplifyNames\" value=\"false\" />" +
            "<rsb:call op=\"coreCreateSchema\" out=\"toout\">" +
            "<rsb:push item=\"toout\" />" +
            "</rsb:call>" +
            "</rsb:script>";
        // Key CREATESCHEMA.RSB. None of the six .RSB entries declares attr columns; they work
        // through inputs and outputs only.
        tally.put("CREATESCHEMA.RSB", reportXml);
        reportXml =  null;

        // Report export script. ReportName is required and limited to a values list of 27 names,
        // some of which have no report script in this map. ReportFormat defaults to HTML, Encoding
        // defaults to BASE64, and FileStream is used only when ExportLocation is absent. It calls
        // tallyadoExportReport and pushes toout, declaring Status and FileData outputs.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"ExportReport\" description=\"Export Report.\">" +
            "<input name=\"ReportName\" xs:type=\"string\" required=\"true\" description=\"The Name of the Report to be downloaded.\" values=\"Balance Sheet,Profit and Loss,Stock Summary,Ratio Analysis,Trial Balance,RTS FilteredVouchers,Negative Stock,Negative Ledgers,Bank Group summary,Ledger Vouchers,Group Summary,Group Vouchers,Voucher Register,Bills Receivable,Bills Payable,Ledger Outstandings,Group Outstandings,Statistics,Cost Category Summary,Cost Centre Breakup,Ledger Cost Breakup,Group Cost Breakup,Godown Summary,ITEMMONTHLYSUMMARY,STOCKVOUCHERS,STOCKSUMMARY,Prlevel\" />" +
            "<input name=\"ReportParameter\" xs:type=\"string\" description=\"Report Parameter if required for the report eg: GROUPNAME=BANK ACCOUNTS\" />" +
            "<input name=\"ReportFormat\" xs:type=\"string\" description=\"The format of the downloaded report: XML or HTML\" default=\"HTML\" values=\"XML,HTML\" />" +
            "<input name=\"ExportLocation\" xs:type=\"String\" required=\"false\" description=\"Download location\" other:ispath=\"true\" />" +
            "<input name=\"FromDate\" xs:type=\"Date\" description=\"From Date\" />" +
            "<input name=\"ToDate\" xs:type=\"Date\" description=\"To Date\" />" +
            "<input name=\"Company\" xs:type=\"string\" description=\"Name of the Company whose data need to be fetched. Please make sure it is selected and unlocked atleast once in the Tally tool after the tool is launched. It need not be in the selected state at the moment.\" />" +
            "<input name=\"Encoding\" xs:type=\"String\" description=\"The FileData input encoding type.\" values=\"NONE,BASE64\" default=\"BASE64\" />" +
            "<input name=\"FileStream\" description=\"An instance of an output stream where file data is written to. Only used if ExportLocation is not provided.\" streamoutput=\"true\" />" +
            "<output name=\"Status\" xs:type=\"string\" description=\"The status of the operation\" />" +
            "<output name=\"FileData\" xs:type=\"string\" description=\"If the ExportLocation and FileStream are not provided, this contains the content of the file.\" />" +
            "</rsb:info>" +
            "<rsb:call op=\"tallyadoExportReport\" out=\"toout\">" +
            "<rsb:push item=\"toout\" />" +
            "</rsb:call>" +
            "</rsb:script>";
        // Key EXPORTREPORT.RSB.
        tally.put("EXPORTREPORT.RSB", reportXml);
        reportXml =  null;

        // Import script with three alternative sources: a file path in XMLPath, inline XMLContent,
        // or a streamed Content input used when neither is given. None of the three is marked
        // required. It calls tallyadoImportData, pushes toout, and declares Status as its output.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"ImportData\" description=\"Imports Data into Tally\">" +
            "<input name=\"XMLPath\" xs:type=\"string\" description=\"Full path of the xml file to be Imported.\" other:ispath=\"true\" />" +
            "<input name=\"XMLContent\" xs:type=\"string\" description=\"XML Content to be imported.\" />" +
            "<input name=\"Content\" description=\"The content as InputStream to be uploaded when XMLPath or XMLContent is not specified.\" streaminput=\"true\" />" +
            "<output name=\"Status\" xs:type=\"string\" description=\"Stored procedure execution status.\" />" +
            "</rsb:info>" +
            "<rsb:call op=\"tallyadoImportData\" out=\"toout\">" +
            "<rsb:push item=\"toout\" />" +
            "</rsb:call>" +
            "</rsb:script>";
        // Key IMPORTDATA.RSB.
        tally.put("IMPORTDATA.RSB", reportXml);
        reportXml =  null;

        // Hidden license activation script. It has required ProductKey and FileLocation inputs and
        // an empty description, and it pushes coreInstallLicense directly.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\">" +
            "<input name=\"ProductKey\" required=\"true\" desc=\"The product key to be activated.\" />" +
            "<input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" />" +
            "</rsb:info>" +
            "<rsb:push op=\"coreInstallLicense\" />" +
            "</rsb:script>";
        // Key SYS_ACTIVATELICENSE.RSB. The trial license entry below pushes the same
        // coreInstallLicense op with different required inputs.
        tally.put("SYS_ACTIVATELICENSE.RSB", reportXml);
        reportXml =  null;

        // Hidden cache-clearing script. CacheType is limited to six values, starting with All, and
        // the optional Name picks a table or procedure. It pushes coreClearMetadataCache.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\">" +
            "<input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" />" +
            "<input name=\"Name\" desc=\"The table or procedure name.\" />" +
            "</rsb:info>" +
            "<rsb:push op=\"coreClearMetadataCache\" />" +
            "</rsb:script>";
        // Key SYS_CLEARMETADATACACHE.RSB.
        tally.put("SYS_CLEARMETADATACACHE.RSB", reportXml);
        reportXml =  null;

        // Hidden trial license script requiring Name, Email and FileLocation inputs.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\">" +
            "<input name=\"Name\" required=\"true\" desc=\"The user name.\" />" +
            "<input name=\"Email\" required=\"true\" desc=\"The user email address.\" />" +
            "<input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" />" +
            "</rsb:info>" +
            "<rsb:push op=\"coreInstallLicense\" />" +
            "</rsb:script>";
        // Key SYS_INSTALLTRIALLICENSE.RSB.
        tally.put("SYS_INSTALLTRIALLICENSE.RSB", reportXml);
        reportXml = null;

        // Internal metadata script with one attr, NextPageToken, a string with columnsize 255
        // tagged as an api_call extension. It has only an info block, with no script body or push.
        reportXml =
            "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">" +
            "<rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\">" +
                "<attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" />" +
            "</rsb:info>" +
            "</rsb:script>";
        // Key SYS_EXTENSIONCOLUMNS.RSD, the last of the 33 entries in the inner map.
        tally.put("SYS_EXTENSIONCOLUMNS.RSD", reportXml);
        reportXml = null;
    }

    /**
     * Private, so an instance can only come from forTally or getDefault. A new instance holds the
     * empty map and list from its field initializers until forTally replaces them.
     */
    private TallyReportRegistry() {
        
    }

    // Registers the standard Tally report views under the "TALLY" key.
    private static void initialize() {
       

        
    	// ArrayList keeps rows in the order populateViews adds them, which is the order getRows
    	// returns.
    	ArrayList<String[]> views = new ArrayList<>();
    	
       // Registered under "TALLY" before it is filled. The map keeps this same list object, so the
       // rows added next can be seen through entryListsByTally.
       entryListsByTally.put("Tally".toUpperCase(),views);
      
        // After this call the list holds 21 rows, one per report script.
        populateViews(views);

    }


    
    /**
     * Looks up a script by file name regardless of case, because keys are stored upper-case. Null
     * and empty names return null without touching the map. For example, "sys_connect.rsd" becomes
     * "SYS_CONNECT.RSD" and returns the connection test script. An unknown name, or any name on an
     * instance for an unregistered tally, returns null.
     */
    public String getProperty(final String propertyName) {
    	String value = null;
    	// length() <= 0 can only mean zero here, so an empty name is treated like null.
    	if (propertyName == null || propertyName.length() <= 0) {
    	return value;
    	}
    	final String upperPropertyName = propertyName.toUpperCase(); 
    	// Hashtable rejects null values, so a key that is present always yields a non-null script.
    	if (this.definitions.containsKey(upperPropertyName)) {
    	value = this.definitions.get(upperPropertyName);
    	} 
    	return value;
    	}
    
    /**
     * Returns the instance's list itself, not a copy: the shared static rows for a registered
     * tally, or the instance's own empty list for an unknown one.
     */
    public List<String[]> getRows() {
    return this.entries;
    }
   
    /**
     * True when getProperty finds a script. Since a Hashtable cannot store null, this equals the
     * key being present. Null or empty names give false.
     */
    public boolean hasProperty(final String propertyName) {
    	return this.getProperty(propertyName)!= null;
    	}
    	/**
    	 * Copies the current keys into an array sized to the map. Keys come out in the Hashtable's
    	 * enumeration order, not the order the static block added them. For the default registry
    	 * this gives 33 upper-case names; for an unregistered name, a zero-length array.
    	 */
    	public String[] getPropertyNames() {
    	final Enumeration<String> propertyNamesEnum = this.definitions.keys();
    	// The array is sized before enumerating, and the loop fills exactly size() slots as long
    	// as the map does not change in between.
    	final String[] propertyNames = new String[this.definitions.size()];
    	int counter = 0;
    	while (propertyNamesEnum.hasMoreElements()) {
    	propertyNames[counter++]= propertyNamesEnum.nextElement();
    	} 
    	return propertyNames;
    	}
   

    

    /**
     * Shortcut for forTally("Tally"), which resolves to the "TALLY" entry registered during class
     * loading. The result therefore has the 33 scripts and 21 view rows.
     */
    public static TallyReportRegistry getDefault() throws TallyException {
        return forTally("Tally");
    }

    /**
     * Checks only definitionsByTally. A null name throws NullPointerException from toUpperCase.
     * For example, "tally" and "TALLY" both return true, and any other name returns false.
     */
    public static boolean isRegistered(String name) {
        String key = name.toUpperCase();
        return definitionsByTally.containsKey(key);
    }

    /**
     * Returns a registry instance for the given name; it stays empty if the name is not registered.
     */
    public static TallyReportRegistry forTally(String name) throws TallyException {
        // Upper-casing makes the name match regardless of case. A null name throws
        // NullPointerException here, before any lookup.
        String key = name.toUpperCase();
        // Creates a fresh instance on each call. An unregistered name gets it back with its empty
        // map and list.
        TallyReportRegistry registry = new TallyReportRegistry();

        // Both fields are set from the same key, on the premise that a key in definitionsByTally
        // is also in entryListsByTally. That holds for "TALLY", because both maps get it during
        // class loading.
        if (definitionsByTally.containsKey(key)) {
           // Assigns the shared Hashtable itself, so every registry for this key reads the same
           // map.
           registry.definitions = definitionsByTally.get(key);
           registry.entries= entryListsByTally.get(key);
        }
        // Returned even for an unknown name, so callers never receive null.
        return registry;
    }
    
    
    /**
     * Adds one descriptor row per report script, in the order the scripts are stored. Each row
     * starts with the marker "VIEW", followed by name/value pairs that match the script's info
     * attributes. Every row adds isInsertable, isUpdateable and isDeletable pairs set to "false".
     * Pairing element 2k-1 with 2k gives, for the first row, title=Report_BalanceSheet.
     */
    private static void populateViews(List<String[]> listItems) {
    	
           // 19 elements: the marker plus nine pairs. Rows that also carry other:requiredcolumn
           // have 21.
           listItems.add(new String[]{"VIEW","title","Report_BalanceSheet","desc","Balance Sheet Report of Tally","other:repeatelement","/ENVELOPE/BSAMT/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Balance Sheet","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
           // Bank group summary row. Its report name keeps the lower-case "summary" used in the
           // script.
           listItems.add(new String[]{"VIEW","title","Report_BankGroupSummary","desc","Bank Group Summary Report of Tally","other:repeatelement","/ENVELOPE/DSPACCINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Bank Group summary","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
           // Bills payable row. It shares the BILLFIXED repeat element with bills receivable and
           // ledger outstandings.
           listItems.add( new String[]{"VIEW","title","Report_BillsPayable","desc","Bills Payable Report of Tally","other:repeatelement","/ENVELOPE/BILLFIXED/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Bills Payable","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           // Bills receivable row, with 19 elements like the bills payable row.
           listItems.add( new String[]{"VIEW","title","Report_BillsReceivable","desc","Bills Receivable Report of Tally","other:repeatelement","/ENVELOPE/BILLFIXED/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Bills Receivable","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
           // Godown summary row. The requiredcolumn pair naming DSPGODOWNNAME sits just after
           // ReportName, giving 21 elements.
           listItems.add( new String[]{"VIEW","title","Report_GodownSummary","desc","Godown Summary Report of Tally","other:repeatelement","/ENVELOPE/DSPSTKINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Godown Summary","other:requiredcolumn","DSPGODOWNNAME","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
           // Group outstandings row with required GroupName and 21 elements.
           listItems.add( new String[]{"VIEW","title","Report_GroupOutstandings","desc","Group Outstandings Report of Tally","other:repeatelement","/ENVELOPE/DSPACCINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Group Outstandings","other:requiredcolumn","GroupName","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           // Group summary row, with no required column.
           listItems.add( new String[]{"VIEW","title","Report_GroupSummary","desc","Group Summary Report of Tally","other:repeatelement","/ENVELOPE/DSPACCINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Group Summary","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
           // Group vouchers row with required GroupName. DSPVCHDATE is the repeat element it
           // shares with ledger vouchers.
           listItems.add( new String[]{"VIEW","title","Report_GroupVouchers","desc","Group Vouchers Report of Tally","other:repeatelement","/ENVELOPE/DSPVCHDATE/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Group Vouchers","other:requiredcolumn","GroupName","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           // Item monthly summary row, whose report name is the upper-case token.
           listItems.add( new String[]{"VIEW","title","Report_ItemMonthlySummary","desc","ItemMonthlySummary Report of Tally","other:repeatelement","/ENVELOPE/DSPSTKINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","ITEMMONTHLYSUMMARY","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           // Ledger outstandings row with required LedgerName.
           listItems.add( new String[]{"VIEW","title","Report_LedgerOutstandings","desc","Ledger Outstandings Report of Tally","other:repeatelement","/ENVELOPE/BILLFIXED/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Ledger Outstandings","other:requiredcolumn","LedgerName","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           // Ledger vouchers row with required LedgerName.
           listItems.add( new String[]{"VIEW","title","Report_LedgerVouchers","desc","Ledger Vouchers Report of Tally","other:repeatelement","/ENVELOPE/DSPVCHDATE/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Ledger Vouchers","other:requiredcolumn","LedgerName","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           // Negative ledger row, with the report name in the plural.
           listItems.add( new String[]{"VIEW","title","Report_NegativeLedger","desc","Negative Ledger Report of Tally","other:repeatelement","/ENVELOPE/DSPACCINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Negative Ledgers","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           // Negative stock row, 19 elements.
           listItems.add(new String[]{"VIEW","title","Report_NegativeStock","desc","Negative Stock Report of Tally","other:repeatelement","/ENVELOPE/DSPSTKINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Negative Stock","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
           // Profit and loss row, repeating over PLAMT.
           listItems.add( new String[]{"VIEW","title","Report_ProfitAndLoss","desc","Profit and Loss Report of Tally","other:repeatelement","/ENVELOPE/PLAMT/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Profit and Loss","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           // Ratio analysis row, repeating over RATIOVALUE.
           listItems.add( new String[]{"VIEW","title","Report_RatioAnalysis","desc","Ratio Analysis Report of Tally","other:repeatelement","/ENVELOPE/RATIOVALUE/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Ratio Analysis","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           // Statistics row, repeating over STATVALUE.
           listItems.add( new String[]{"VIEW","title","Report_Statistics","desc","Statistics Report of Tally","other:repeatelement","/ENVELOPE/STATVALUE/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Statistics","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
           
           // Stock group summary row, with report name "Stock Summary".
           listItems.add( new String[]{"VIEW","title","Report_StockGroupSummary","desc","Stock Summary Report of Tally","other:repeatelement","/ENVELOPE/DSPSTKINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Stock Summary","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
            // Stock item summary row. Its report name is STOCKSUMMARY with required
            // STOCKGROUPNAME, giving 21 elements.
            listItems.add( new String[]{"VIEW","title","Report_StockItemSummary","desc","Stock Summary Report of Tally","other:repeatelement","/ENVELOPE/DSPSTKINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","STOCKSUMMARY","other:requiredcolumn","STOCKGROUPNAME","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
            
            // Stock vouchers row with required StockItemName. No other row uses DSPINBLOCK.
            listItems.add( new String[]{"VIEW","title","Report_StockVouchers","desc","StockVouchers Report of Tally","other:repeatelement","/ENVELOPE/DSPINBLOCK/","other:subrepeatelement","/ENVELOPE/","other:ReportName","STOCKVOUCHERS","other:requiredcolumn","StockItemName","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"} );
            
            // Trial balance row, 19 elements.
            listItems.add( new String[]{"VIEW","title","Report_TrialBalance","desc","Trial Balance Report of Tally","other:repeatelement","/ENVELOPE/DSPACCINFO/","other:subrepeatelement","/ENVELOPE/","other:ReportName","Trial Balance","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
            
            // Voucher register row. It has no subrepeatelement pair, so it has 17 elements, the
            // only row shorter than 19; its repeat element is the full TALLYMESSAGE path.
            listItems.add( new String[]{"VIEW","title","Report_VoucherRegister","desc","Voucher Register Report of Tally","other:repeatelement","/ENVELOPE/BODY/IMPORTDATA/REQUESTDATA/TALLYMESSAGE","other:ReportName","Voucher Register","other:IsStandardTable","true","other:isInsertable","false","other:isUpdateable","false","other:isDeletable","false"}  );
           
          
    }
}
