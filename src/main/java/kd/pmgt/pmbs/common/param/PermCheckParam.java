/*
 * Holds the four strings passed together to a permission check; the constructor stores them as
 * given, with no null or empty checks, and each has a plain getter and setter.
 */
package kd.pmgt.pmbs.common.param;

import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class PermCheckParam {

	// 页面地址
	private String url;
    // 表单标识	
	private String formId;
	// 应用标识
	private String appId;
	// 操作编码
	private String permItemId;
	
	/**
	 * The arguments are url, formId, appId, permItemId in that order; all four are Strings, so
	 * arguments passed in the wrong order still compile.
	 */
	public PermCheckParam(String url, String formId, String appId, String permItemId) {
		this.url = url;
		this.formId = formId;
		this.appId = appId;
		this.permItemId = permItemId;
	}

	@SdkDeprecated
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@SdkDeprecated
	public String getFormId() {
		return formId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	@SdkDeprecated
	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	@SdkDeprecated
	public String getPermItemId() {
		return permItemId;
	}

	public void setPermItemId(String permItemId) {
		this.permItemId = permItemId;
	}
	
}
