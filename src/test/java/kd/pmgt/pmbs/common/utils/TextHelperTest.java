/*
 * Checks text extraction. It pulls phone numbers and the address text around them, and bank card
 * numbers and the bank name text around them. It also detects Chinese characters.
 */
package kd.pmgt.pmbs.common.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import kd.pmgt.pmbs.common.enums.DefaultEnum;

class TextHelperTest {

    @Test
    void extractsPhonesAddressBankNumbersAndChinese() {
        String text = "深圳市南山区科技园 13800138000";
        assertEquals("13800138000", TextHelper.getPhoneNum(text));
        assertEquals("深圳市南山区科技园 ", TextHelper.getAddress(text));
        assertEquals("0755-86668888", TextHelper.getPhoneNum("电话 0755-86668888"));
        // Text without a phone number gives an empty string when YES is passed, whereas blank
        // input gives null.
        assertEquals("", TextHelper.getPhoneNum("no digits", DefaultEnum.YES));
        assertNull(TextHelper.getPhoneNum(" "));
        // Removing two phone numbers keeps both surrounding spaces.
        assertEquals("南山区  ", TextHelper.getAddress("南山区 13800138000 13900139000"));

        String bank = "招商银行深圳分行6225880137006228";
        assertEquals("6225880137006228", TextHelper.getBankNum(bank));
        assertEquals("招商银行深圳分行", TextHelper.getBankName(bank));
        // Several card numbers are joined with a comma.
        assertEquals("6225880137006228,4367421234567890", TextHelper.getBankNum("6225880137006228 / 4367421234567890"));
        assertEquals("招商银行 / ", TextHelper.getBankName("招商银行6225880137006228 / 4367421234567890"));

        assertTrue(TextHelper.containChinese("abc中"));
        assertFalse(TextHelper.containChinese("abc"));
        // Null input counts as containing no Chinese.
        assertFalse(TextHelper.containChinese(null));
    }
}
