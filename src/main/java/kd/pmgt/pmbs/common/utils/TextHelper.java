/*
 * Pulls phone numbers and bank account numbers out of free text with regular expressions, strips
 * them to leave an address or a bank name, and checks text for Chinese characters. Each extractor
 * joins all matches with commas, returns null for blank input and an empty string when nothing
 * matches. The one-argument getPhoneNum tries the mobile pattern first and falls back to the
 * landline pattern. getAddress and getBankName remove whatever the matching extractor found.
 */
package kd.pmgt.pmbs.common.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.pmgt.pmbs.common.enums.DefaultEnum;
import kd.sdk.annotation.SdkDeprecated;

/**
 * <pre>
 * 文本文件解析工具类
 * </pre>
 */
public class TextHelper {
    /**
     * The patterns are compiled once and shared; Pattern objects can be used by many threads, and
     * each call creates its own Matcher.
     */
    private static Pattern cellphonePattern = Pattern.compile("(1|861)([0-9])\\d{9}$*");
    /**
     * An optional area code of three or four digits with a dash, followed by seven or eight
     * digits.
     */
    private static Pattern telphonePattern = Pattern.compile("([0-9]{3,4}-)?([0-9]{7,8})");

    /**
     * A non-zero first digit followed by nine to thirty-one more digits, so a match is 10 to 32
     * digits long.
     */
    private static Pattern bankNumPattern = Pattern.compile("([1-9]{1})(([0-9])\\d{8,30})");

    private static Pattern chinesePattern = Pattern.compile("[\u4e00-\u9fa5]");

    /**
     * 从文本中抽取电话号码，多个电话用逗号隔开
     * @param text  要解析的文本
     * @param isCellphone  是否为移动电话
     * @return
     */
    @SdkDeprecated
    public static String getPhoneNum(String text, final DefaultEnum isCellphone) {
        if (kd.bos.dataentity.utils.StringUtils.isBlank(text)) {
            return null;
        }
        Matcher matcher;
        // The choice is made by comparing the enum's string values.
        if (DefaultEnum.YES.getValue().equals(isCellphone.getValue())) {
            matcher = cellphonePattern.matcher(text);
        } else {
            matcher = telphonePattern.matcher(text);
        }

        StringBuilder sb = new StringBuilder();
        // Collects every non-overlapping match in order, then drops the trailing comma. With no
        // match the result is an empty string, not null.
        while (matcher.find()) {
            sb.append(matcher.group()).append(',');
        }
        int len = sb.length();
        if (len > 0) {
            sb.deleteCharAt(len -1);
        }
        return sb.toString();
    }

    /**
     * 从文本中抽取电话号码，多个电话用逗号隔开
     * @param text
     * @return
     */
    @SdkDeprecated
    public static String getPhoneNum(String text) {
        if (kd.bos.dataentity.utils.StringUtils.isBlank(text)) {
            return null;
        }
        // 首先检查是否手机号码
        String phoneNum = getPhoneNum(text, DefaultEnum.YES);
        // An empty mobile result triggers the landline pattern; mobile numbers win whenever at
        // least one is found.
        if (kd.bos.dataentity.utils.StringUtils.isBlank(phoneNum)) {
            phoneNum = getPhoneNum(text, DefaultEnum.NO);
        }
        return phoneNum;
    }

    /**
     * 从文本中抽取地址，不包括电话号码
     * @param text
     * @return
     */
    @SdkDeprecated
    public static String getAddress(String text) {
        if (kd.bos.dataentity.utils.StringUtils.isBlank(text)) {
            return null;
        }
        String phoneNum = getPhoneNum(text);
        // The extracted numbers, as alternatives, are the pattern for replaceAll, so each is removed.
        return text.replaceAll(phoneNum.replace(',', '|'), "");
    }

    /**
     * 获取银行账号，多个账号用逗号隔开
     * @param text
     * @return
     */
    @SdkDeprecated
    public static String getBankNum(String text) {
        if (kd.bos.dataentity.utils.StringUtils.isBlank(text)) {
            return null;
        }
        Matcher matcher = bankNumPattern.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (matcher.find()) {
            sb.append(matcher.group()).append(',');
        }
        int len = sb.length();
        if (len > 0) {
            sb.deleteCharAt(len -1);
        }
        return sb.toString();
    }

    /**
     * 获取银行名称
     * @param text
     * @return
     */
    @SdkDeprecated
    public static String getBankName(String text) {
        if (kd.bos.dataentity.utils.StringUtils.isBlank(text)) {
            return null;
        }
        String bankNum = getBankNum(text);
        return text.replaceAll(bankNum.replace(',', '|'), "");
    }

    /**
     * 是否包含中文字符
     * @param text
     * @return
     */
    public static boolean containChinese(String text) {
        if (kd.bos.dataentity.utils.StringUtils.isBlank(text)) {
            return false;
        }
        Matcher matcher = chinesePattern.matcher(text);
        // find succeeds on the first character in the range, so a single Chinese character
        // anywhere in the text is enough.
        return matcher.find();
    }
}
