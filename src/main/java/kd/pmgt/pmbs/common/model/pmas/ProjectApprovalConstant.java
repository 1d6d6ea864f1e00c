/*
 * Collects the string keys used to read and write the fields of the pmas_pro_approval form, so
 * callers refer to header fields, entry entities and entry columns through named constants instead
 * of literals. Header field keys stand alone. Each entry entity is declared as an EntryEntityId_
 * constant, followed by the keys of its own columns, which carry the entry's name as a prefix.
 * Every member is a public static final String, so the class holds no state and needs no instance
 * and no call order. These values are compile-time constants that the Java compiler copies into
 * every class that uses them, so a changed value takes effect there only after those classes are
 * recompiled.
 */
package kd.pmgt.pmbs.common.model.pmas;

import kd.pmgt.pmbs.common.model.BaseConstant;

/**
 * Adds only string constants to BaseConstant and declares no constructor, methods or mutable
 * fields.
 */
public class ProjectApprovalConstant extends BaseConstant {

    /**
     * This one names the form itself, not a field, and it is the only member whose name starts
     * with a lower-case letter.
     */
    public static final String formBillId = "pmas_pro_approval";

    /**
     * The header keys from here down to Approvalinfo are the constant names in lower case, so
     * Billno maps to billno and Isrejectmodifystatus maps to isrejectmodifystatus.
     */
    public static final String Billno = "billno";

    public static final String Billstatus = "billstatus";

    public static final String Creator = "creator";

    public static final String Modifier = "modifier";

    public static final String Auditor = "auditor";

    public static final String Auditdate = "auditdate";

    public static final String Modifytime = "modifytime";

    public static final String Createtime = "createtime";

    public static final String Org = "org";

    public static final String Kind = "kind";

    public static final String Pro = "pro";

    public static final String Planbegindate = "planbegindate";

    public static final String Planenddate = "planenddate";

    public static final String Department = "department";

    public static final String Prostatus = "prostatus";

    public static final String Proaddress = "proaddress";

    public static final String Projectlevel = "projectlevel";

    public static final String Projectset = "projectset";

    public static final String Splitamount = "splitamount";

    public static final String Splityearamount = "splityearamount";

    public static final String Buildnature = "buildnature";

    public static final String Investdirection = "investdirection";

    public static final String Investkind = "investkind";

    public static final String Overseapro = "overseapro";

    public static final String Industrykind = "industrykind";

    public static final String Industry = "industry";

    public static final String Pronegativelist = "pronegativelist";

    public static final String Isrejectmodifystatus = "isrejectmodifystatus";

    public static final String Approvalinfo = "approvalinfo";

    /**
     * Entry keys start here: EntryEntityId_entryentity_dynamic names the entry, and the
     * Entryentity_dynamic_ constants after it name that entry's columns.
     */
    public static final String EntryEntityId_entryentity_dynamic = "entryentity_dynamic";

    /**
     * Every entry's Seq constant holds the same value, seq, so a Seq key identifies a column only
     * when it is paired with the key of its entry.
     */
    public static final String Entryentity_dynamic_Seq = "seq";

    /**
     * Going by their values, the columns of this entry give each row a fieldname, fieldtype,
     * fieldkey and fieldvalue, plus a group and an ismustinput flag.
     */
    public static final String Entryentity_dynamic_Fieldname = "fieldname";

    public static final String Entryentity_dynamic_Fieldtype = "fieldtype";

    public static final String Entryentity_dynamic_Fieldkey = "fieldkey";

    public static final String Entryentity_dynamic_Fieldvalue = "fieldvalue";

    public static final String Entryentity_dynamic_Group = "group";

    public static final String Entryentity_dynamic_Ismustinput = "ismustinput";

    /**
     * Purpose is a header key even though it sits between two entries; only the name prefix ties a
     * constant to an entry, never its position in this class.
     */
    public static final String Purpose = "purpose";

    /**
     * Further columns of this entry, Proappteamentity_Teamorg and Proappteamentity_Teamcompany,
     * are declared much lower down, beside the outer staff keys.
     */
    public static final String EntryEntityId_proappteamentity = "proappteamentity";

    public static final String Proappteamentity_Seq = "seq";

    public static final String Proappteamentity_Teamuser = "teamuser";

    public static final String Proappteamentity_Teamrole = "teamrole";

    public static final String Proappteamentity_Teamtelno = "teamtelno";

    public static final String Proappteamentity_Teamdescription = "teamdescription";

    public static final String Proappteamentity_Ischarge = "ischarge";

    public static final String EntryEntityId_fundsourceentry = "fundsourceentry";

    public static final String Fundsourceentry_Seq = "seq";

    public static final String Fundsourceentry_Sourcetype = "sourcetype";

    public static final String Fundsourceentry_Amount = "amount";

    /**
     * Amount and Sumamount each pair with an ori-prefixed key, oriamount and orisumamount. The
     * same pairing recurs for most amount keys in this class, for example bdoutamount with
     * oribdoutamount and proyearbudgetamt with oriproyearbudgetamt.
     */
    public static final String Fundsourceentry_OriAmount = "oriamount";

    public static final String Fundsourceentry_Sumamount = "sumamount";

    public static final String Fundsourceentry_OriSumamount = "orisumamount";

    public static final String Fundsourceentry_Funddescription = "funddescription";

    public static final String Fundsourceentry_Formofinvest = "formofinvest";

    public static final String Fundsourceentry_Scale = "scale";

    /**
     * This currency key belongs to each fund source row and is separate from the header key
     * currencyfield on the next line.
     */
    public static final String Fundsourceentry_Currency = "currency";

    public static final String Currencyfield = "currencyfield";

    public static final String Incontract = "incontract";

    /**
     * Budgetout rows carry pid and isGroupNode keys, the same pair of values that
     * TotalBudgetConstant declares for its treeentryentity.
     */
    public static final String EntryEntityId_budgetout = "budgetout";

    public static final String Budgetout_Seq = "seq";

    public static final String Budgetout_Pid = "pid";

    /**
     * Unlike the other keys, the value isGroupNode keeps capital letters, so it must be passed
     * exactly as written; isgroupnode is a different string.
     */
    public static final String Budgetout_IsGroupNode = "isGroupNode";

    public static final String Budgetout_Outitemname = "outitemname";

    public static final String Budgetout_OutitemNumber = "outitemnumber";

    public static final String Budgetout_Bdoutamount = "bdoutamount";

    public static final String Budgetout_OriBdoutamount = "oribdoutamount";

    public static final String Budgetout_Outbudsumamount = "outbudsumamount";

    public static final String Budgetout_OriOutbudsumamount = "orioutbudsumamount";

    public static final String Budgetout_Outitem = "outitem";

    public static final String Budgetout_Outdescription = "outdescription";

    public static final String Budgetout_Outpbudsumamount = "outpbudsumamount";

    public static final String Budgetout_Outsplitsumamt = "outsplitsumamt";

    public static final String Budgetout_Pbudgetamount = "pbudgetamount";

    public static final String Budgetout_Outsplityearamt = "outsplityearamt";

    public static final String Budgetout_Parentbudgetitem = "parentbudgetitem";

    /**
     * The header keys resume after the budgetout entry.
     */
    public static final String Parentpro = "parentpro";

    public static final String Proyearbudgetamt = "proyearbudgetamt";

    public static final String OriProyearbudgetamt = "oriproyearbudgetamt";

    public static final String Expincomeamount = "expincomeamount";

    public static final String Sourceamount = "sourceamount";

    public static final String Outamount = "outamount";

    public static final String OriOutamount = "orioutamount";

    public static final String Inamount = "inamount";

    public static final String OriInamount = "oriinamount";

    public static final String Yearproyield = "yearproyield";

    /**
     * Budgetin mirrors budgetout with in in place of out, for example initemname for outitemname
     * and bdinamount for bdoutamount. It has no counterpart for outpbudsumamount, outsplitsumamt,
     * pbudgetamount, outsplityearamt or parentbudgetitem.
     */
    public static final String EntryEntityId_budgetin = "budgetin";

    public static final String Budgetin_Seq = "seq";

    public static final String Budgetin_Pid = "pid";

    public static final String Budgetin_IsGroupNode = "isGroupNode";

    public static final String Budgetin_Initemname = "initemname";

    public static final String Budgetin_InitemNumber = "initemnumber";

    public static final String Budgetin_Bdinamount = "bdinamount";

    public static final String Budgetin_OriBdinamount = "oribdinamount";

    public static final String Budgetin_Inbudsumamount = "inbudsumamount";

    public static final String Budgetin_OriInbudsumamount = "oriinbudsumamount";

    public static final String Budgetin_Initem = "initem";

    public static final String Budgetin_Indescription = "indescription";

    public static final String Syscreateorg = "syscreateorg";

    public static final String Budgetperiod = "budgetperiod";

    public static final String Budgetproname = "budgetproname";

    public static final String Budgetpronumber = "budgetpronumber";

    public static final String Accountorg = "accountorg";

    /**
     * Createorg here and CreateOrg further down are two Java names with the same value, createorg,
     * so both address one field.
     */
    public static final String Createorg = "createorg";

    public static final String Budgetstage = "budgetstage";

    public static final String Changereason = "changereason";

    public static final String EntryEntityId_budgetentry = "budgetentry";

    public static final String Budgetentry_Seq = "seq";

    /**
     * The value budgetstages ends in s, so it is a different key from the header key budgetstage
     * declared above.
     */
    public static final String Budgetentry_Budgetstages = "budgetstages";

    public static final String Budgetctrl = "budgetctrl";

    public static final String Budgetpro = "budgetpro";

    public static final String Promanager = "promanager";

    public static final String Proadmindivision = "proadmindivision";

    public static final String Budgetcontrolmode = "budgetcontrolmode";

    public static final String Projectcostcontrol = "projectcostcontrol";

    public static final String Assetratio = "assetratio";

    public static final String Proctrltype = "proctrltype";

    public static final String Bugarea = "bugarea";

    public static final String Leaderconttype = "leaderconttype";

    public static final String Description = "description";

    public static final String Bugproname = "bugproname";

    public static final String Isreport = "isreport";

    public static final String Needapproval = "needapproval";

    public static final String Isapprovalstatus = "isapprovalstatus";

    public static final String Approvalstatus = "approvalstatus";

    public static final String Reportorg = "reportorg";

    public static final String Procondition = "procondition";

    public static final String EntryEntityId_attachtypeentry = "attachtypeentry";

    public static final String Attachtypeentry_Seq = "seq";

    public static final String Attachtypeentry_Attachtype = "attachtype";

    public static final String Attachtypeentry_Attachtem = "attachtem";

    /**
     * The constant name says Attachtemfield, but the value is attachmentfield, the same value as
     * Attachtypeentry_Attachmentfield declared later, so either constant names the same column.
     */
    public static final String Attachtypeentry_Attachtemfield = "attachmentfield";

    public static final String Attachtypeentry_Upfile = "upfile";

    /**
     * Controlinfoentry rows give an undertaking org, period, ratio and amount, together with a
     * project name, number and id and an output item name and item.
     */
    public static final String EntryEntityId_controlinfoentry = "controlinfoentry";

    public static final String Controlinfoentry_Seq = "seq";

    public static final String Controlinfoentry_Undertakeorg = "undertakeorg";

    public static final String Controlinfoentry_Undertakeperiod = "undertakeperiod";

    public static final String Controlinfoentry_Undertakeratio = "undertakeratio";

    public static final String Controlinfoentry_Undertakeamt = "undertakeamt";

    public static final String Controlinfoentry_Entryproname = "entryproname";

    public static final String Controlinfoentry_Entrypronumber = "entrypronumber";

    public static final String Controlinfoentry_Controlinfocommon = "controlinfocommon";

    public static final String Controlinfoentry_Entryproid = "entryproid";

    public static final String Controlinfoentry_Ctrloutitemname = "ctrloutitemname";

    public static final String Controlinfoentry_Ctrloutitem = "ctrloutitem";

    public static final String Proproposal = "proproposal";

    public static final String Repaudstatus = "repaudstatus";

    public static final String Proleader = "proleader";

    public static final String Projcetbugamt = "projcetbugamt";

    public static final String OriProjcetbugamt = "oriprojcetbugamt";

    public static final String Sourcesumamount = "sourcesumamount";

    public static final String Prooutbudgetsumamt = "prooutbudgetsumamt";

    public static final String OriProoutbudgetsumamt = "oriprooutbudgetsumamt";

    public static final String Proinbudgetsumamt = "proinbudgetsumamt";

    public static final String OriProinbudgetsumamt = "oriproinbudgetsumamt";

    public static final String Proincome = "proincome";

    public static final String Projectyield = "projectyield";

    public static final String Billname = "billname";

    public static final String Splittype = "splittype";

    /**
     * Realbudgetentry keys repeat the control info entry's undertakeorg, undertakeperiod and
     * undertakeamt with a real prefix. They also have realproname, realpronumber and realproid
     * where that entry uses entryproname, entrypronumber and entryproid, and they add
     * realprobudgetname, realbudgetitem and usedamt.
     */
    public static final String EntryEntityId_realbudgetentry = "realbudgetentry";

    public static final String Realbudgetentry_Seq = "seq";

    public static final String Realbudgetentry_Realprobudgetname = "realprobudgetname";

    public static final String Realbudgetentry_Realbudgetitem = "realbudgetitem";

    public static final String Realbudgetentry_Realundertakeorg = "realundertakeorg";

    public static final String Realbudgetentry_Realundertakeperiod = "realundertakeperiod";

    public static final String Realbudgetentry_Realproname = "realproname";

    public static final String Realbudgetentry_Realpronumber = "realpronumber";

    public static final String Realbudgetentry_Realproid = "realproid";

    public static final String Realbudgetentry_Realundertakeamt = "realundertakeamt";

    public static final String Realbudgetentry_Usedamt = "usedamt";

    public static final String Projectapplydate = "projectapplydate";

    /**
     * Most outer staff keys use the prefix outer, but Outteamrole holds outteamrole, so each value
     * must be taken from its constant and not built from a pattern.
     */
    public static final String EntryEntityId_teamouterstaffentity = "teamouterstaffentity";

    public static final String Teamouterstaffentity_Seq = "seq";

    public static final String Teamouterstaffentity_Outerteamuser = "outerteamuser";

    public static final String Teamouterstaffentity_Outteamrole = "outteamrole";

    public static final String Teamouterstaffentity_Outerteamtelno = "outerteamtelno";

    public static final String Teamouterstaffentity_Outerteamdescription = "outerteamdescription";

    public static final String EntryEntityId_workentity = "workentity";

    public static final String Workentity_Seq = "seq";

    public static final String Workentity_Projectstage = "projectstage";

    public static final String Workentity_Workitem = "workitem";

    public static final String Workentity_Keyitem = "keyitem";

    public static final String Workentity_Sysbill = "sysbill";

    public static final String Workentity_Keypropconfig = "keypropconfig";

    public static final String Workentity_Keypropertyid = "keypropertyid";

    public static final String Workentity_Estimateendtime = "estimateendtime";

    public static final String Workentity_Supervisionid = "supervisionid";

    public static final String Workentity_Keypropconfigjson = "keypropconfigjson";

    public static final String Workentity_Hiddendata = "hiddendata";

    /**
     * Indexentry rows give a declared value, a warn light, a standard index and an excellent index
     * for each indexname.
     */
    public static final String EntryEntityId_indexentry = "indexentry";

    public static final String Indexentry_Seq = "seq";

    public static final String Indexentry_Indexname = "indexname";

    public static final String Indexentry_Declarevalue = "declarevalue";

    public static final String Indexentry_Indexwarnlight = "indexwarnlight";

    public static final String Indexentry_Standardindex = "standardindex";

    public static final String Indexentry_Excellentindex = "excellentindex";

    public static final String Attachtypeentry_Attachmentfield = "attachmentfield";

    /**
     * This value is keypropconfigjson with a _tag suffix, so it is a separate key from
     * Workentity_Keypropconfigjson.
     */
    public static final String Workentity_Keypropconfigjson_tag = "keypropconfigjson_tag";


    public static final String Billtype = "billtype";

    public static final String ProBudgetCtrl = "probudgetctrl";

    public static final String OverallCtrlYear = "overallctrlyear";

    public static final String ProjectCtrlBudget = "projectctrlbudget";

    public static final String ApprovalApply = "approvalapply";//立项申请

    public static final String ProjectArea = "projectarea";//项目地区
    /**
     * These constants are named in camel case, unlike the earlier ones, but their values stay all
     * lower case, for example IsPlanPro maps to isplanpro.
     */
    public static final String IsPlanPro = "isplanpro";
    public static final String IsCopyPro = "iscopypro";
    public static final String CopyType = "copytype";
    public static final String IsSpecialPro = "isspecialpro";
    public static final String IsProvincialPro = "isprovincialpro";
    /**
     * By their prefixes these keys belong to the outer staff and team entries. Outteampartner,
     * outroleobj, teamorg and teamcompany also appear at the end of AllProperty; outbizpartner
     * does not.
     */
    public static final String Teamouterstaffentity_Outteampartner = "outteampartner";
    public static final String Teamouterstaffentity_Outroleobj = "outroleobj";
    public static final String Teamouterstaffentity_Outbizpartner = "outbizpartner";
    public static final String Proappteamentity_Teamorg = "teamorg";
    public static final String Proappteamentity_Teamcompany = "teamcompany";

    public static final String CreateOrg = "createorg";
    /**
     * Applysumamount and Applyyearamount each pair with an ori-prefixed key, following the amount
     * pattern used throughout the class.
     */
    public static final String Applysumamount = "applysumamount";
    public static final String OriApplysumamount = "oriapplysumamount";
    public static final String Applyyearamount = "applyyearamount";
    public static final String OriApplyyearamount = "oriapplyyearamount";

    public static final String Isneedpurchaseplan = "isneedpurchaseplan";//是否需要采购计划
    public static final String Purchasescale = "purchasescale";//采购规模
    /**
     * Purchaseplanentry columns give a material, group, base unit, quantity, price, amount and
     * description for each row.
     */
    public static final String EntryEntityId_purchaseplanentry = "purchaseplanentry";
    public static final String Purchaseplanentry_Seq = "seq";
    public static final String Purchaseplanentry_Purchasematerial = "purchasematerial";
    public static final String Purchaseplanentry_Purchasegroup = "purchasegroup";
    public static final String Purchaseplanentry_Purchasebaseunit = "purchasebaseunit";
    public static final String Purchaseplanentry_Purchaseqty = "purchaseqty";
    public static final String Purchaseplanentry_Purchaseprice = "purchaseprice";
    public static final String Purchaseplanentry_Purchaseamount = "purchaseamount";
    public static final String Purchaseplanentry_Purchasedescription = "purchasedescription";

    /**
     * AllProperty is one comma-separated string. Some items follow a comma directly and others
     * follow a comma and a space. For example, splitting the start
     * "billno,probudgetctrl,overallctrlyear,projectctrlbudget, billstatus" on commas gives "
     * billstatus" with a leading space, so each piece must be trimmed. It lists only some header
     * keys plus four team keys; approvalinfo and projectlevel, for example, are absent, so a new
     * field is not in this list until its key is appended.
     */
    public static final String AllProperty = "billno,probudgetctrl,overallctrlyear,projectctrlbudget, billstatus, creator, modifier, " +
            "auditor, auditdate, modifytime, createtime, org, kind, pro, planbegindate, planenddate, department, prostatus, " +
            "proaddress, purpose, currencyfield, parentpro, expincomeamount, sourceamount, outamount, inamount, syscreateorg, " +
            "budgetperiod, budgetproname, budgetpronumber, accountorg, budgetstage, changereason, budgetctrl, budgetpro, " +
            "promanager, proadmindivision, budgetcontrolmode, projectcostcontrol, assetratio, proctrltype, bugarea, " +
            "leaderconttype, description, bugproname, isreport, reportorg, procondition, proproposal, repaudstatus, " +
            "proleader, projcetbugamt, billname, splittype, projectapplydate,outteampartner,outroleobj,teamorg,teamcompany";

    public static final String Isupdateflow = "isupdateflow";

    /**
     * These multi-currency keys close the class; oricurrency has the same value as
     * TotalBudgetConstant.OriCurrency.
     */
    public static final String MultiCurrency = "multicurrency";
    public static final String OriCurrency = "oricurrency";
    public static final String ExrateTable = "exratetable";
    public static final String ExchangeDate = "exchangedate";
    public static final String ExchangeRate = "exchangerate";
    public static final String ConvertMode = "convertmode";
}
