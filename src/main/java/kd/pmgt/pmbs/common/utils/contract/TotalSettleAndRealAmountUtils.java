/*
 * Computes running tax-inclusive totals for one contract by querying business bills in a fixed
 * status and adding up their amounts. Each method starts from zero and reads the contract's
 * paydirection to pick its bill forms: income-side forms for IN and outgoing forms for OUT. The
 * optional period and partner arguments only add filters. Partner narrowing applies only when the
 * contract is flagged ismulticontract. The methods share no state, can be called in any order, and
 * each runs its own queries.
 */
package kd.pmgt.pmbs.common.utils.contract;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.pmgt.pmbs.common.enums.PayDirectionEnum;
import kd.pmgt.pmbs.common.enums.StatusEnum;
import kd.pmgt.pmbs.common.utils.QueryDataServiceUtils;

public class TotalSettleAndRealAmountUtils {


    /**
     * Sums settleoftaxamount over settlement bills of the contract. When period is given, bills
     * whose period ends on or before that period's end date are counted, so the result is
     * cumulative up to and including that period rather than for that period alone. A null
     * contract gives zero.
     */
    public static BigDecimal totalSettleOfTaxAmount(DynamicObject contract, DynamicObject period,DynamicObject contpartb) {
        BigDecimal totalsettleoftaxamount = BigDecimal.ZERO;
        if (null != contract) {
            String direction = contract.getString("paydirection");
            List<QFilter> filterList = new ArrayList<>();
            filterList.add(new QFilter("contract", "=", contract.getPkValue()));
            // Only bills in status C are counted; bills in any other status contribute nothing.
            filterList.add(new QFilter("billstatus", "=", "C"));
            String formBillId = null;
            if (StringUtils.equalsIgnoreCase(direction, PayDirectionEnum.IN.getValue())) {
                filterList.add(new QFilter("paydirection", "=", PayDirectionEnum.IN.getValue()));
                formBillId = "pmct_incontract_settle";
            } else if (StringUtils.equalsIgnoreCase(direction, PayDirectionEnum.OUT.getValue())) {
                filterList.add(new QFilter("paydirection", "=", PayDirectionEnum.OUT.getValue()));
                formBillId = "pmct_outcontract_settle";
                // The partner filter is added only for OUT contracts marked multi-contract and
                // only when contpartb is supplied; otherwise settlements of every partner on the
                // contract are summed together.
                if(contpartb!=null){
                    if(contract.getBoolean("ismulticontract")){
                        filterList.add(new QFilter("contpartb","=",contpartb.getPkValue()));
                    }
                }
            }
            if (null != period) {
                filterList.add(new QFilter("period.enddate", "<=", period.getDate("enddate")));
            }
            // An array of exactly the list's size lets toArray fill it in place.
            QFilter[] qFilters = new QFilter[filterList.size()];
            DynamicObject [] settles = QueryDataServiceUtils.loadDyn(formBillId,
                    "settleoftaxamount", filterList.toArray(qFilters));
            // Each settlement adds its full amount; for example, settlements of 100 and 250 ending
            // before the period end give 350.
            for(DynamicObject settle:settles){
                BigDecimal settleBigDecimal = (BigDecimal)settle.get("settleoftaxamount");
                totalsettleoftaxamount = totalsettleoftaxamount.add(settleBigDecimal);
            }
        }
        return totalsettleoftaxamount;
    }

    /**
     * Uses nothing from the passed object except its primary key: the contract is reloaded from
     * pmct_contracttpl and its stored totalrealoftaxamount is returned as is, without summing any
     * bills. A null contract gives zero.
     */
    public static BigDecimal getTotalRealOfTaxAmount(DynamicObject contract) {
        BigDecimal totalrealoftaxamount = BigDecimal.ZERO;
        if (contract != null ){
            contract = BusinessDataServiceHelper.loadSingle(
                    contract.getPkValue(), "pmct_contracttpl");
            totalrealoftaxamount = contract.getBigDecimal("totalrealoftaxamount");
        }
        return totalrealoftaxamount;
    }

    /**
     * Sums the tax-inclusive amounts actually received (IN) or paid (OUT) against the contract on
     * register bills in status C. When a period is given, the total is cumulative up to that
     * period's end date. A null contract, or a direction that is neither IN nor OUT, gives zero.
     */
    public static BigDecimal totalRealOfTaxAmount(DynamicObject contract, DynamicObject period, DynamicObject contpartb){
        BigDecimal totalrealoftaxamount = BigDecimal.ZERO;
        if (null != contract ) {
            List<QFilter> filterList = new ArrayList<>();
            // The query selects bills through their entries' contract, but whole bills come back,
            // so each loaded entry is checked against the contract again below.
            filterList.add(new QFilter("entryentity.entrycontract.id", "=", contract.getPkValue()));
            filterList.add(new QFilter("billstatus", "=", "C"));
            if (null != period) {
                filterList.add(new QFilter("period.enddate", "<=", period.getDate("enddate")));
            }
            // qFilters is sized before the OUT branch may add a partner filter; toArray then
            // allocates a larger array itself, so the extra filter is still passed.
            QFilter [] qFilters = new QFilter[filterList.size()];

            String direction = contract.getString("paydirection");
            DynamicObject [] registers =null;
            if (StringUtils.equalsIgnoreCase(direction, PayDirectionEnum.IN.getValue())) {
                registers = QueryDataServiceUtils.loadDyn("pmct_incomeregister",
                                "receiptoftaxamount,entryentity.entrycontract", filterList.toArray(qFilters));
                for(DynamicObject incomeRegister:registers){
                    DynamicObjectCollection incomeEntries = incomeRegister.getDynamicObjectCollection("entryentity");
                    for(DynamicObject incomeEntry:incomeEntries){
                        DynamicObject entrycontract = incomeEntry.getDynamicObject("entrycontract");
                        BigDecimal entryAmount = BigDecimal.ZERO;
                        // Entry-level check: a register holding an entry of 100 for this contract
                        // and one of 50 for another contract adds 100, not 150.
                        if(contract.getPkValue().equals(entrycontract.getPkValue())){
                            entryAmount = incomeEntry.getBigDecimal("receiptoftaxamount");
                        }
                        totalrealoftaxamount = totalrealoftaxamount.add(entryAmount);
                    }
                }
            } else if (StringUtils.equalsIgnoreCase(direction, PayDirectionEnum.OUT.getValue())) {
                // Partner filtering only narrows which bills are loaded; the per-entry check below
                // decides which amounts are added.
                if(contpartb!=null){
                    if(contract.getBoolean("ismulticontract")){
                        filterList.add(new QFilter("entryentity.contpartb","=",contpartb.getPkValue()));
                    }
                }
                registers = QueryDataServiceUtils.loadDyn("pmct_paymentregister",
                        "thispaymentoftaxamount,entryentity.entrycontract,entryentity.contpartb",
                        filterList.toArray(qFilters));
                for(DynamicObject paymentRegister:registers){
                    DynamicObjectCollection paymentEntries = paymentRegister.getDynamicObjectCollection("entryentity");
                    for(DynamicObject paymentEntry:paymentEntries){
                        DynamicObject entrycontract = paymentEntry.getDynamicObject("entrycontract");
                        DynamicObject entrycontPartb = paymentEntry.getDynamicObject("contpartb");
                        BigDecimal entryAmount = BigDecimal.ZERO;
                        if(contract.getPkValue().equals(entrycontract.getPkValue())){
                            // Single-partner contracts count every entry for the contract.
                            // Multi-partner contracts count an entry only when its contpartb
                            // equals the given one, so a multi-partner contract queried without
                            // contpartb totals zero.
                            if(!contract.getBoolean("ismulticontract")){
                               entryAmount = paymentEntry.getBigDecimal("thispaymentoftaxamount");
                            }else{
                                if(contpartb!=null&&entrycontPartb!=null){
                                    if(contpartb.getPkValue().equals(entrycontPartb.getPkValue())){
                                        entryAmount = paymentEntry.getBigDecimal("thispaymentoftaxamount");
                                    }
                                }
                            }
                        }
                        totalrealoftaxamount = totalrealoftaxamount.add(entryAmount);
                    }
                }
            }
        }
        return totalrealoftaxamount;
    }

    /**
     * Sums applied tax-inclusive amounts for the contract. A given period must equal the bill's
     * period exactly, so this total is not cumulative like the others. contract is dereferenced at
     * once, before any null check, so callers must pass a non-null contract.
     */
    public static BigDecimal totalApplyOfTaxAmount(DynamicObject contract,DynamicObject period,DynamicObject contPartB){
        BigDecimal amount = BigDecimal.ZERO;
        List<QFilter> filterList = new ArrayList<>(10);
        filterList.add(new QFilter("entryentity.entrycontract.id", "=", contract.getPkValue()));
        filterList.add(new QFilter("billstatus", "=", StatusEnum.CHECKED.getValue()));
        if(period!=null){
            filterList.add(new QFilter("period","=",period.getPkValue()));
        }
        // This partner filter is built before the direction branch, so it also narrows the
        // pmct_incomeapply query in the else branch.
        if(contract.getBoolean("ismulticontract")&&contPartB!=null){
            filterList.add(new QFilter("entryentity.contpartb","=",contPartB.getPkValue()));
        }
        QFilter [] qFilters = new QFilter[filterList.size()];
        String direction = contract.getString("paydirection");
        // OUT contracts add two sources together: entry amounts from pmct_paymentapply plus detail
        // rows from pmct_applymentpay. Every other direction reads pmct_incomeapply.
        if (StringUtils.equalsIgnoreCase(direction, PayDirectionEnum.OUT.getValue())) {
            DynamicObject[] payApplies = QueryDataServiceUtils.loadDyn("pmct_paymentapply",
                    "applyoftaxamount,entryentity.entrycontract,entryentity.contpartb,entryentity.contpro",
                    filterList.toArray(qFilters));
            for(DynamicObject payApply:payApplies){
                DynamicObjectCollection entries = payApply.getDynamicObjectCollection("entryentity");
                for(DynamicObject entry:entries){
                    DynamicObject entryContract = entry.getDynamicObject("entrycontract");
                    DynamicObject entryContPartB = entry.getDynamicObject("contpartb");
                    BigDecimal entryAmount = BigDecimal.ZERO;
                    if(contract!=null&&entryContract!=null){
                        if(contract.getPkValue().equals(entryContract.getPkValue())){
                            if(!contract.getBoolean("ismulticontract")){
                               entryAmount = entry.getBigDecimal("applyoftaxamount");
                            }else{
                                if(contPartB!=null&&entryContPartB!=null){
                                    if(contPartB.getPkValue().equals(entryContPartB.getPkValue())){
                                        entryAmount = entry.getBigDecimal("applyoftaxamount");
                                    }
                                }
                            }
                        }
                    }
                    amount = amount.add(entryAmount);
                }
            }
            // The second form keeps contract and supplier on the bill header rather than in
            // entryentity, so the list is rebuilt with header field names instead of reusing the
            // first filters.
            filterList.clear();
            filterList.add(new QFilter("contract", "=", contract.getPkValue()));
            filterList.add(new QFilter("billstatus", "=", StatusEnum.CHECKED.getValue()));
            if(period!=null){
                filterList.add(new QFilter("period","=",period.getPkValue()));
            }
            if(contract.getBoolean("ismulticontract")&&contPartB!=null){
                filterList.add(new QFilter("supplier","=",contPartB.getPkValue()));
            }
            // Resized because the rebuilt list can differ in length from the first one.
            qFilters = new QFilter[filterList.size()];
            DynamicObject[] payApplySingles = QueryDataServiceUtils.loadDyn("pmct_applymentpay",
                    "contract,supplier,paydetailentry,curpayamtoftax", filterList.toArray(qFilters));
            for(DynamicObject payApplySingle:payApplySingles){
                DynamicObjectCollection entries = payApplySingle.getDynamicObjectCollection("paydetailentry");
                DynamicObject singleContPartB = payApplySingle.getDynamicObject("supplier");
                // The supplier match is checked once on the bill header, and then every
                // paydetailentry row is added; for example, a matching bill with rows of 30 and 70
                // adds 100.
                if(!contract.getBoolean("ismulticontract")||(contract.getBoolean("ismulticontract")&&
                contPartB!=null&&singleContPartB!=null&&contPartB.getPkValue().equals(singleContPartB.getPkValue()))){
                for(DynamicObject entry:entries){
                    BigDecimal entryAmount = entry.getBigDecimal("curpayamtoftax");
                    amount = amount.add(entryAmount);
                }
            }
            }
        } else {
            // Income applies are matched on entrycontract only, and the entry partner is not
            // compared here. The entryentity.contpartb query filter added above may still have
            // narrowed which bills are loaded.
            DynamicObject[] incomeApplys = QueryDataServiceUtils.loadDyn("pmct_incomeapply",
                    "entryentity, entryentity.entrycontract,entryentity.contpro, entryentity.applyoftaxamount",
                    filterList.toArray(new QFilter[]{}));
            for(DynamicObject incomeApply:incomeApplys){
                DynamicObjectCollection  incomeApplyEntryColl =
                        incomeApply.getDynamicObjectCollection("entryentity");
                for(DynamicObject incomeApplyEntry:incomeApplyEntryColl){
                    DynamicObject entryContract = incomeApplyEntry.getDynamicObject("entrycontract");
                    if(contract!=null&&entryContract!=null){
                        if(contract.getPkValue().equals(entryContract.getPkValue())){
                           BigDecimal entryAmount = incomeApplyEntry.getBigDecimal("applyoftaxamount");
                           amount = amount.add(entryAmount);
                        }
                    }
                }
            }
        }
        return amount;
    }


}
