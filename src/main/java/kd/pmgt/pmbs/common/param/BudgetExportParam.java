/*
 * Bundles the arguments for a budget export: a form view, an entry id, a node name and a template
 * flag, plus an optional currency that is set only after construction.
 */
package kd.pmgt.pmbs.common.param;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.IFormView;
import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class BudgetExportParam {

	IFormView formView;
	
	String entryId;
	
	String nodeName;
	
	/**
	 * Like the other fields this has package access, so classes in this package can read it
	 * without the getters.
	 */
	boolean isTemplate;
	
	/**
	 * The constructor does not set this, so it stays null until setCurrency is called and readers
	 * must allow for a missing currency.
	 */
	DynamicObject currency;

	public BudgetExportParam(IFormView formView, String entryId, String nodeName, boolean isTemplate) {
		this.formView = formView;
		this.entryId = entryId;
		this.nodeName = nodeName;
		this.isTemplate = isTemplate;
	}
	
	@SdkDeprecated
	public DynamicObject getCurrency() {
		return currency;
	}

	@SdkDeprecated
	public void setCurrency(DynamicObject currency) {
		this.currency = currency;
	}

	@SdkDeprecated
	public IFormView getFormView() {
		return formView;
	}

	public void setFormView(IFormView formView) {
		this.formView = formView;
	}

	@SdkDeprecated
	public String getEntryId() {
		return entryId;
	}

	public void setEntryId(String entryId) {
		this.entryId = entryId;
	}

	@SdkDeprecated
	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	@SdkDeprecated
	public boolean isTemplate() {
		return isTemplate;
	}

	public void setTemplate(boolean isTemplate) {
		this.isTemplate = isTemplate;
	}

}
