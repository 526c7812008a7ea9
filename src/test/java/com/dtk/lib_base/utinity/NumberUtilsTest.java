package com.dtk.lib_base.utinity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Price and count display, lenient parsing and countdown padding. */
public class NumberUtilsTest {

    @Test
    public void formatNumberKeepsTwoDecimalsWithoutTrailingZeros() {
        assertEquals("12.5", NumberUtils.formatNumber("12.50"));
        assertEquals("10", NumberUtils.formatNumber("10.00"));
        // Two decimals at most: 3.456 becomes 3.46, and 0.001 becomes "0", not "0.00".
        assertEquals("3.46", NumberUtils.formatNumber("3.456"));
        assertEquals("0", NumberUtils.formatNumber("0.001"));
        assertEquals("9.9", NumberUtils.formatNumber(9.9));
        // Text that isn't a plain number comes back unchanged, and null gives "".
        assertEquals("1.2万", NumberUtils.formatNumber("1.2万"));
        assertEquals("", NumberUtils.formatNumber((String) null));
    }

    @Test
    public void formatCountShortensFromTenThousand() {
        assertEquals("9999", NumberUtils.formatCount("9999"));
        // From 10000 up the count is shown in 万 with one decimal: 12345 is 1.2345万, shown as
        // "1.2万". 20000 drops the ".0". Empty text gives "0", and other text comes back unchanged.
        assertEquals("1.2万", NumberUtils.formatCount("12345"));
        assertEquals("2万", NumberUtils.formatCount(20000));
        assertEquals("0", NumberUtils.formatCount(""));
        assertEquals("abc", NumberUtils.formatCount("abc"));
    }

    @Test
    public void parsingIsLenient() {
        assertEquals(12.5, NumberUtils.parseDouble(" 12.5 "), 0);
        assertEquals(0, NumberUtils.parseDouble("x"), 0);
        assertEquals(0, NumberUtils.parseDouble(null), 0);
        // A fraction is cut off, not rounded: "12.9" gives 12.
        assertEquals(12, NumberUtils.toInt("12.9"));
        assertEquals(0, NumberUtils.toLong(""));
    }

    @Test
    public void countdownUnitsAndOthers() {
        assertEquals("05", NumberUtils.formatTimeUnit(5));
        assertEquals("12", NumberUtils.formatTimeUnit(12));
        assertEquals("005", NumberUtils.formatMillisecond(5));
        assertEquals("042", NumberUtils.formatMillisecond(42));
        assertEquals(3, NumberUtils.ceil(9 / 4.0));
        assertEquals("138****5678", NumberUtils.maskPhone("13812345678"));
        assertEquals(32, NumberUtils.randomString(32).length());
        // Both bounds of randomInt are inclusive. Fifty draws check the range only, not the
        // spread.
        for (int i = 0; i < 50; i++) {
            int n = NumberUtils.randomInt(1, 3);
            assertEquals(true, n >= 1 && n <= 3);
        }
    }
}
