/*
 * Reads invoice-cloud settings from standard configuration records and from per-company config
 * data, and calls an external HTTPS service to obtain a user key. One er_stdconfig entry decides
 * whether the test or production base address is used. Another decides the control model, which
 * selects between a per-organization config form and a group-controlled form resolved through
 * base-data rules. Nothing is cached besides the constants, so each URL builder and getUserKey
 * repeats the environment lookup on every call.
 */
package kd.pmgt.pmbs.common.utils.invoicecloud;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.net.ssl.HttpsURLConnection;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

public class InvoiceCloudConfigHelper {
	private static final Log log = LogFactory.getLog(InvoiceCloudConfigHelper.class);
	/**
	 * Base addresses for the test and production environments; the path constants below are
	 * appended to one of them.
	 */
	public final static String PREURL_TEST = "https://www.piaozone.com/test";
	public final static String PREURL = "https://www.piaozone.com";
	public final static String USERKEY_URL = "/m4/fpzs/getUserKey";
	public final static String VIEW_URL = "/m4/fpzs/web/v3";
	public final static String QUERY_BY_INVOICESERIAL_URL = "/m4/fpzs/expense/invoice/detail/query";

	/**
	 * 是否为测试环境：配置值为"true"时返回true
	 */
	public static boolean checkTest() {
		// 查询发票云配置
		DynamicObject test = QueryServiceHelper.queryOne("er_stdconfig", "value",
				new QFilter("key", "=", "invoicecloud.not_prod").toArray());

		// Only the exact string true selects the test environment; any other value, or no entry,
		// means production.
		if (test != null && "true".equals(test.get("value"))) {
			return true;
		}
		return false;
	}



	// 返回"test"为测试环境，"prod"为生产环境
	@SdkDeprecated
	public static String getEnv() {
		// 查询发票云配置
		DynamicObject test = QueryServiceHelper.queryOne("er_stdconfig", "value",
				new QFilter("key", "=", "invoicecloud.not_prod").toArray());

		// Same rule as checkTest, returned as the label test or prod.
		if (test != null && "true".equals(test.get("value"))) {
			return "test";
		}
		return "prod";
	}

	/**
	 * Chooses the base address through checkTest, which queries the configuration on every call.
	 */
	@SdkDeprecated
	public static String getViewUrl() {
		if (checkTest()) {
			return PREURL_TEST+VIEW_URL;
		} else {
			return PREURL+VIEW_URL;
		}
	}

	@SdkDeprecated
	public static String getQueryByInvoiceSerialNoUrl() {
		if(checkTest()) {
			return PREURL_TEST+QUERY_BY_INVOICESERIAL_URL;
		} else {
			return PREURL+QUERY_BY_INVOICESERIAL_URL;
		}
	}

	/**
	 * Posts param as a JSON body and returns userKey from the response data when errcode is 0000.
	 * Failures are returned, not thrown. A reply with another code returns the raw body plus
	 * ::conn::error, and an unparsable body returns it plus ::recieve::error. Any other exception
	 * returns its message plus ::error. Callers must tell a key from an error by these suffixes.
	 */
	@SdkDeprecated
	public static String getUserKey(Map<String, Object> param) {
		OutputStream os = null;
		DataOutputStream dos = null;
		InputStream is = null;
		InputStreamReader isr = null;
		try {
			URL url;
			if (checkTest()) {
				url = new URL(PREURL_TEST + USERKEY_URL);
			} else {
				url = new URL(PREURL + USERKEY_URL);
			}

			HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();

			// POST（明确表明用于与服务器交互时使用）
			conn.setRequestMethod("POST");
			// 使用Http协议与服务器传递信息时是允许输出的,向连接写入数据[此时http请求方式就变成了POST]
			conn.setDoOutput(true);
			// 服务器传回数据表示允许输入,从连接读取数据
			conn.setDoInput(true);
			// POST做为http请求的一种，也是可以使用缓存的，但保险起见，手动把缓存关掉
			conn.setUseCaches(false);
			// 设置是否指向下一个URL.可以使用HttpURLConnection.getFollowRedirects()任意对此进行检查
			conn.setInstanceFollowRedirects(false);
			// 设置字符集
			conn.setRequestProperty("Charset", "UTF-8");
			// 设置请求头部信息的内容类型
			conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			// 设置通讯方式,Keep-Alive:使得Web服务器支持持续的 HTTP连接
			conn.setRequestProperty("Connection", "Keep-Alive");
			// 设置本次连接的特定参数
			JSONObject requestParams = new JSONObject();
			// Every entry of param goes into the request body; only the url is written to the info
			// log, since the body holds the client credentials.
			requestParams.putAll(param);
			log.info("getUserKey，url:{}", url);

			// 连接
			conn.connect();

			// 向连接写入请求参数
			os = conn.getOutputStream();
			dos = new DataOutputStream(os);
			dos.write(requestParams.toString().getBytes(StandardCharsets.UTF_8));
			// 本操作是在一些字节流之间传递后，流直接排出阻塞到目标。无论是否被缓存都调用此方法，表示全部数据都已输出。
			dos.flush();
			// Closing here finishes the request body before the response is read; the finally
			// block also closes the stream on paths that fail earlier.
			dos.close();

			is = conn.getInputStream();
			// No charset is passed, so the reader uses the platform default, while the request
			// body was written as UTF-8.
			isr = new InputStreamReader(is);
			BufferedReader in = new BufferedReader(isr);
			StringBuilder resultSb = new StringBuilder();
			String line;
			// Lines are joined without separators, which keeps a JSON reply parseable.
			while ((line = in.readLine()) != null) {
				resultSb.append(line);
			}
			String result = resultSb.toString();
			log.info("getUserKey:，url:{}，result:{}", url, result);
			in.close();
			String errorCode;
			try {
				JSONObject obj = (JSONObject) JSONObject.parse(result);
				log.info("getUserKey:，url:{}，obj:JSON{}", url, obj);
				errorCode = obj.getString("errcode");
				JSONObject data = obj.getJSONObject("data");
				// data is read before the code check, but userKey is taken from it only when
				// errcode is 0000.
				if (errorCode.equals("0000")) {
					String userKey = data.getString("userKey");
					return userKey;
				}
				return result + "::conn::error";
			} catch (JSONException e) {
				return result + "::recieve::error";
			}
		} catch (Exception e) {
			return e.getMessage() + "::error";
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					log.error(e);
				}
			}
			if (dos != null) {
				try {
					dos.close();
				} catch (IOException e) {
					log.error(e);
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					log.error(e);
				}
			}
			if (isr != null) {
				try {
					isr.close();
				} catch (IOException e) {
					log.error(e);
				}
			}
		}

	}

	/**
	 * 查询企业发票云配置
	 * @param company 企业
	 * @return 发票云配置
	 */
	@SdkDeprecated
	public static DynamicObject getConfigByAws(DynamicObject company) {
		// Only enabled configs of the company's own organization qualify when the control model is
		// 1.
		QFilter [] filters = new QFilter[]{new QFilter("org", "=", company.getPkValue()), new QFilter("enable", "=", true)}; // 企业有效
		DynamicObject config;
		// Model 1 reads a per-organization config. Any other value, including a missing one, goes
		// through group control.
		String model = getInvoiceControlModel();

		if (StringUtils.equals("1",model)) {
			 config = QueryServiceHelper.queryOne("er_bd_kdinvoicecloudcfg", "org,taxregnum,firmname,client_id,client_secret,encrypt_key,reimed_ci,namenotmatch_ci,taxnumnotmatch_ci,"
					+ "checknotpass_ci,buyernamele5_ci", filters);
		} else {
			config = getGroupCtrlConfig(Long.parseLong(company.getPkValue().toString()));
		}

		// A missing config is an error here rather than a null result, and the message carries the
		// company's localized name.
		if(config==null) {
			throw new KDBizException(String.format(ResManager.loadKDString("企业【%s】的发票云配置不存在或未启用，请检查。", "InvoiceCloudConfigHelper_1", "pmgt-pmbs-common", new Object[0]), company.getLocaleString("name").getLocaleValue()));
		}
		return  config;
	}

	/**
	 * Returns null when no enabled group-controlled config applies to the company. Otherwise it
	 * picks one config by priority and overwrites that config's taxregnum and firmname with the
	 * values of all applicable configs joined by =, with blanks as empty text. For example, two
	 * configs with tax numbers A and blank give A= .
	 */
	private static DynamicObject getGroupCtrlConfig(Long companyId) {
		DynamicObject config = null;
		//集团管控
		QFilter baseDataFilter = BaseDataServiceHelper.getBaseDataFilter("er_bd_kdinvoicecloudcfgct", companyId);
		QFilter enableQFilter = new QFilter("enable", "=", true);
		Map<Object, DynamicObject> configMap = BusinessDataServiceHelper.loadFromCache("er_bd_kdinvoicecloudcfgct",
				new QFilter[]{baseDataFilter, enableQFilter});
		if(configMap==null||configMap.isEmpty()) {
			return config;
		}

		Collection<DynamicObject> configs = configMap.values();
		//找出满足条件的配置 优先级规则为：创建组织是当前公司 > 控制策略为7 > 最后修改时间
		Optional<DynamicObject> optional = configs.stream().min((c1, c2) -> {
			Long createOrg1 = Long.parseLong(c1.getDynamicObject("createorg").getPkValue().toString());
			Long createOrg2 = Long.parseLong(c2.getDynamicObject("createorg").getPkValue().toString());
			if (Objects.equals(createOrg1, companyId) && !Objects.equals(createOrg2, companyId)) {
				return -1;
			}
			if (Objects.equals(createOrg2, companyId) && !Objects.equals(createOrg1, companyId)) {
				return 1;
			}
			String ctlStrategy1 = c1.getString("ctrlstrategy");
			String ctlStrategy2 = c2.getString("ctrlstrategy");
			if (StringUtils.equals(ctlStrategy1, "7") && !StringUtils.equals(ctlStrategy2, "7")) {
				return -1;
			}
			if (StringUtils.equals(ctlStrategy2, "7") && !StringUtils.equals(ctlStrategy1, "7")) {
				return 1;
			}
			Date modifyDate1 = c1.getDate("modifytime");
			Date modifyDate2 = c2.getDate("modifytime");
			return dateCompare(modifyDate2, modifyDate1);
		});
		if(!optional.isPresent()){
			return config;
		}

		config = optional.get();
		//获取当前公司的配置信息
		long id = config.getLong("id");
		log.info("getGroupCtrlConfig:id:{}", id);
		// Joined across every applicable config, not just the chosen one, so the caller sees all
		// tax numbers and firm names of the group.
		String taxRegNumStr = configs.stream().map(o -> StringUtils.defaultIfBlank(o.getString("taxregnum"), "")).collect(Collectors.joining("="));
		String firmNameStr = configs.stream().map(o -> StringUtils.defaultIfBlank(o.getString("firmname"), "")).collect(Collectors.joining("="));
		config.set("taxregnum",taxRegNumStr);
		config.set("firmname",firmNameStr);
		return config;
	}

	/**
	 * 查询企业信息
	 * @param company 企业
	 * @return 发票云配置
	 */
	public static List<Map<String,Object>> getConfigByInvoiceCloud(DynamicObject company) {
		// Returns name and taxNo pairs: at most one pair in model 1, one pair per enabled
		// applicable group config otherwise, and an empty list when nothing is found.
		List<Map<String,Object>> companyInfo = new ArrayList<>();
		String model = getInvoiceControlModel();
		Map<String,Object> map = new HashMap<>();
		if (StringUtils.equals("1",model)) {
			QFilter [] filters = new QFilter[]{new QFilter("org", "=", Long.parseLong(company.getPkValue().toString())), new QFilter("enable", "=", true)}; // 企业有效
			DynamicObject curOrgConfig = QueryServiceHelper.queryOne("er_bd_kdinvoicecloudcfg", "taxregnum,firmname", filters);
			if(curOrgConfig!=null) {
				map.put("name",curOrgConfig.getString("firmname"));
				map.put("taxNo",curOrgConfig.getString("taxregnum"));
				companyInfo.add(map);
			}
		} else {
			QFilter baseDataFilter = BaseDataServiceHelper.getBaseDataFilter("er_bd_kdinvoicecloudcfgct", Long.parseLong(company.getPkValue().toString()));
			QFilter enableQFilter = new QFilter("enable", "=", true);
			Map<Object, DynamicObject> configMap = BusinessDataServiceHelper.loadFromCache("er_bd_kdinvoicecloudcfgct",
					new QFilter[]{baseDataFilter, enableQFilter});
			if(configMap==null||configMap.isEmpty()){
				return companyInfo;
			}
			Collection<DynamicObject> configs = configMap.values();
			for (DynamicObject config : configs) {
				// A fresh map is made for each config; reusing one map would make every list
				// element the same object holding the last config's values.
				map = new HashMap<>();
				map.put("name",config.getString("firmname"));
				map.put("taxNo",config.getString("taxregnum"));
				companyInfo.add(map);
			}
		}
		return  companyInfo;
	}

	/**
	 * 查询发票管控模式
	 */
	public static String getInvoiceControlModel(){
		// Returns null when the control-model entry is absent; both config readers then fall
		// through to group control, because it is not equal to 1.
		String model = null;
		// 查询发票云配置查询发票管控模式
		DynamicObject controlMode = QueryServiceHelper.queryOne("er_stdconfig", "value",
				new QFilter("key", "=", "invoicecloud.configpattern").toArray());

		if(controlMode!=null){
			model = controlMode.getString("value");
		}
		return model;
	}

	/**
	 * Null-tolerant ordering: two nulls are equal, and a null date sorts before any real date, so
	 * (null, d) gives -1 and (d, null) gives 1.
	 */
	static int dateCompare(Date d1, Date d2) {
		if (d1 == null && d2 == null) {
			return 0;
		}
		if (d1 == null) {
			return -1;
		}
		if (d2 == null) {
			return 1;
		}
		return d1.compareTo(d2);
	}


}
