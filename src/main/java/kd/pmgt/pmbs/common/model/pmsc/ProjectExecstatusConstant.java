/*
 * Holds the string keys of the pmsc_projectexecstatus form: keys for the bill header, then the ids
 * of four entry tables, each followed by the keys of the fields in that entry's rows, then more
 * header keys. Code reads and writes form values by passing these strings, so changing a value
 * changes which field is addressed, while renaming a Java constant changes nothing at runtime.
 * Constants prefixed EntryEntityId_ name an entry table, and constants prefixed with an entry name
 * (Entryentity_, Budgetentry_, Outbudgetusedentry_, Budgetsplitentry_) are keys used within that
 * entry's rows.
 */
package kd.pmgt.pmbs.common.model.pmsc;

import kd.pmgt.pmbs.common.model.BaseConstant;

public class ProjectExecstatusConstant extends BaseConstant {

	/**
	 * Identifies the form as a whole rather than one of its fields, which is why it alone departs
	 * from the field-key naming used below.
	 */
	public static final String formBillId = "pmsc_projectexecstatus";// 单据类型
	
	/**
	 * Keys from here to Description carry no entry prefix, so under this class's naming rule they
	 * address the bill header rather than a row inside an entry table.
	 */
	public final static String Billno = "billno";
	
	public final static String Billstatus = "billstatus";
	
	public final static String Creator = "creator";
	
	public final static String Modifier = "modifier";
	
	public final static String Auditor = "auditor";
	
	public final static String Auditdate = "auditdate";
	
	public final static String Modifytime = "modifytime";
	
	public final static String Createtime = "createtime";
	
	public final static String Billname = "billname";
	
	public final static String Project = "project";
	
	public final static String Org = "org";
	
	public final static String Prestatus = "prestatus";
	
	public final static String Newstatus = "newstatus";
	
	public final static String Description = "description";
	
	/**
	 * Entry table id; the seven keys after it, up to Entryentity_Latestpercent, belong to this
	 * entry's rows.
	 */
	public final static String EntryEntityId_entryentity = "entryentity";
	
	/**
	 * The same "seq" value is repeated under each entry's prefix, so the constants are
	 * interchangeable by value and picking another entry's seq constant still yields the same key.
	 */
	public final static String Entryentity_Seq = "seq";
	
	public final static String Entryentity_Projectstage = "projectstage";
	
	public final static String Entryentity_Stageprestatus = "stageprestatus";
	
	public final static String Entryentity_Stagenewstatus = "stagenewstatus";
	
	public final static String Entryentity_Remarks = "remarks";
	
	public final static String Entryentity_Previouspercent = "previouspercent";
	
	public final static String Entryentity_Latestpercent = "latestpercent";
	
	/**
	 * Budget entry id; the thirteen Budgetentry_ keys that follow, from Seq to Usedamt, belong to
	 * its rows.
	 */
	public final static String EntryEntityId_budgetentry = "budgetentry";
	
	public final static String Budgetentry_Seq = "seq";
	
	public final static String Budgetentry_Accountname = "accountname";
	
	public final static String Budgetentry_Accountnumber = "accountnumber";
	
	public final static String Budgetentry_Amount = "amount";
	
	public final static String Budgetentry_Budgetitem = "budgetitem";

	public final static String Budgetentry_Undertakeorg = "undertakeorg";
	
	public final static String Budgetentry_Undertakeperiod = "undertakeperiod";
	
	public final static String Budgetentry_Entryproname = "entryproname";
	
	public final static String Budgetentry_Entrypronumber = "entrypronumber";
	
	public final static String Budgetentry_Entryproid = "entryproid";
	
	public final static String Budgetentry_Entrycommon = "entrycommon";
	
	public final static String Budgetentry_Undertakeamt = "undertakeamt";
	
	public final static String Budgetentry_Usedamt = "usedamt";
	
	/**
	 * Currency through Budgetpro have no entry prefix even though they sit between entry groups,
	 * so by the naming rule they are not scoped to the budget entry.
	 */
	public final static String Currency = "currency";
	
	public final static String Budgetbalance = "budgetbalance";
	
	public final static String Budgetproname = "budgetproname";
	
	public final static String Budgetpronumber = "budgetpronumber";
	
	public final static String Budgetpro = "budgetpro";
	
	/**
	 * This is the only entry here whose keys include a parent id (Pid) and a group-node flag
	 * (IsGroupNode).
	 */
	public final static String EntryEntityId_outbudgetusedentry = "outbudgetusedentry";
	
	public final static String Outbudgetusedentry_Seq = "seq";
	
	public final static String Outbudgetusedentry_Pid = "pid";
	
	/**
	 * This is the only mixed-case value in the class, and "isGroupNode" is a different string from
	 * "isgroupnode", so any case-sensitive key comparison must use it exactly as written.
	 */
	public final static String Outbudgetusedentry_IsGroupNode = "isGroupNode";
	
	public final static String Outbudgetusedentry_Outbudgetitem = "outbudgetitem";
	
	public final static String Outbudgetusedentry_Outprobudgetitem = "outprobudgetitem";
	
	public final static String Outbudgetusedentry_Outbudgetamt = "outbudgetamt";
	
	/**
	 * Amount keys in this entry come in pairs, a plain key and one whose value adds an "ori"
	 * prefix, for example outbudgetamt and orioutbudgetamt.
	 */
	public final static String Outbudgetusedentry_OriOutbudgetamt = "orioutbudgetamt";
	
	public final static String Outbudgetusedentry_Outuseamt = "outuseamt";
	
	public final static String Outbudgetusedentry_OriOutuseamt = "orioutuseamt";
	
	public final static String Outbudgetusedentry_Outremainamt = "outremainamt";
	
	public final static String Outbudgetusedentry_OriOutremainamt = "orioutremainamt";
	
	public final static String Outbudgetusedentry_Outremainrate = "outremainrate";
	
	public final static String Outbudgetusedentry_Yearbudgetamt = "yearbudgetamt";
	
	public final static String Outbudgetusedentry_OriYearbudgetamt = "oriyearbudgetamt";
	
	public final static String Outbudgetusedentry_Yearuseamt = "yearuseamt";
	
	public final static String Outbudgetusedentry_OriYearuseamt = "oriyearuseamt";
	
	public final static String Outbudgetusedentry_Yearmainamt = "yearmainamt";
	
	public final static String Outbudgetusedentry_OriYearmainamt = "oriyearmainamt";
	
	/**
	 * Budget split entry id; its key values all start with "split", or with "orisplit" for the
	 * paired amounts, and the group runs to Budgetsplitentry_Splitproid.
	 */
	public final static String EntryEntityId_budgetsplitentry = "budgetsplitentry";
	
	public final static String Budgetsplitentry_Seq = "seq";
	
	public final static String Budgetsplitentry_Splitoutitem = "splitoutitem";
	
	public final static String Budgetsplitentry_Splitoutitemname = "splitoutitemname";
	
	public final static String Budgetsplitentry_Splitundertakeorg = "splitundertakeorg";
	
	public final static String Budgetsplitentry_Splitundertakeperiod = "splitundertakeperiod";
	
	public final static String Budgetsplitentry_Splitundertakeamt = "splitundertakeamt";
	
	public final static String Budgetsplitentry_OriSplitundertakeamt = "orisplitundertakeamt";
	
	public final static String Budgetsplitentry_Splitcommon = "splitcommon";
	
	public final static String Budgetsplitentry_Splitusedamt = "splitusedamt";
	
	public final static String Budgetsplitentry_OriSplitusedamt = "orisplitusedamt";
	
	public final static String Budgetsplitentry_Splitremindamt = "splitremindamt";
	
	public final static String Budgetsplitentry_OriSplitremindamt = "orisplitremindamt";

	public final static String Budgetsplitentry_Splitprobudgetitem = "splitprobudgetitem";
	
	public final static String Budgetsplitentry_Splitproname = "splitproname";
	
	public final static String Budgetsplitentry_Splitpronumber = "splitpronumber";
	
	public final static String Budgetsplitentry_Splitproid = "splitproid";
	
	/**
	 * From here on the keys again carry no entry prefix; they come after the split entry only in
	 * declaration order.
	 */
	public final static String Splittype = "splittype";
	
	public final static String Projectapplydate = "projectapplydate";
	
	public final static String Budgetquerytype = "budgetquerytype";
	
	public final static String Createorg = "createorg";		
	
	public final static String Projcetbugamt = "projcetbugamt";
	
	public final static String OriProjcetbugamt = "oriprojcetbugamt";
	
	public final static String Outamount = "outamount";
	
	public final static String OriOutamount = "orioutamount";
	
	public final static String  Prooutbudgetsumamt= "prooutbudgetsumamt";
	
	public final static String OriProoutbudgetsumamt = "oriprooutbudgetsumamt";
	
	public final static String Proyearbudgetamt = "proyearbudgetamt";
	
	public final static String OriProyearbudgetamt = "oriproyearbudgetamt";
	
	public final static String Year = "year";
	
	/**
	 * The trailing 1 is part of the value, so this key addresses a different field from
	 * Budgetproname.
	 */
	public final static String Budgetproname1 = "budgetproname1";
	
	public final static String Returnbalance = "returnbalance";
	
	public final static String OriReturnbalance = "orireturnbalance";
	
	public final static String Budgetcontrolmode = "budgetcontrolmode";
	
	/**
	 * MultiCurrency through ConvertMode name exchange-related keys (a rate table, a date, a rate
	 * and a mode), and OriCurrency pairs with Currency by the same ori prefix rule used for the
	 * amount keys.
	 */
	public final static String MultiCurrency= "multicurrency";
	
	public final static String OriCurrency = "oricurrency";
	
	public final static String ExrateTable = "exratetable";
	
	public final static String ExchangeDate = "exchangedate";
	
	public final static String ExchangeRate = "exchangerate";
	
	public final static String ConvertMode = "convertmode";

}
