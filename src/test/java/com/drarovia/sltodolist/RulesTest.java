/*
 * Robolectric tests of the rules behind the displayed texts. They cover TimeUtils date parsing and
 * countdowns, LunarUtils lunar-to-solar conversion, CityCodeUtil name-to-code matching, and the
 * replace-by-ID behaviour of AlarmBeanSqlUtil.add. Most dates come from MainActivityTest.day, so
 * the expectations follow the current clock.
 */
package com.drarovia.sltodolist;

import com.drarovia.sltodolist.AddAlarm.Enum.AlarmType;
import com.drarovia.sltodolist.AddAlarm.LunarUtils;
import com.drarovia.sltodolist.AddAlarm.Weather.CityCodeUtil;
import com.drarovia.sltodolist.Bean.AlarmBeanSqlUtil;
import com.drarovia.sltodolist.Util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

import static com.drarovia.sltodolist.MainActivityTest.day;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void countdownsAndParsing() {
        // Text that does not parse gives 0 rather than throwing.
        assertEquals(0, TimeUtils.parseBirthdayTime("not a date"));
        // Parsing a formatted date and formatting it back gives the same text.
        assertEquals(day(2), TimeUtils.pastDateDay(TimeUtils.parseBirthdayTime(day(2))));
        // a date already past counts nothing down
        assertEquals("0天", TimeUtils.getDayTimeString(day(-1)));
        assertEquals("0分钟", TimeUtils.getDaoTimeString(day(-1), "10:00"));
        assertEquals("3天", TimeUtils.getDayTimeString(day(3)));
        // a check-in time earlier today counts to the same time tomorrow
        String hourAgo = new SimpleDateFormat("HH:mm").format(System.currentTimeMillis() - 61 * 60 * 1000L);
        assertTrue(TimeUtils.getWrokTimeString(hourAgo).startsWith("22小时5"));
        // a birthday already past this year counts to next year's
        long left = TimeUtils.getDayTimeStringBirthdayNum(TimeUtils.parseBirthdayTime(day(-1)));
        assertTrue(left == 364 || left == 365);
        assertEquals(0, TimeUtils.getDayTimeStringBirthdayNum(TimeUtils.parseBirthdayTime(day(0))));
        // Lunar month 12, day 30, is shown in its traditional name.
        assertEquals("腊月三十", TimeUtils.getDateOld(12, 30));
    }

    @Test
    public void lunarToSolar() {
        // 2023 has a leap second month, so the third month starts late
        assertArrayEquals(new int[]{2023, 4, 20}, LunarUtils.lunarToSolar(2023, 3, 1));
        // the last lunar month of 2024 runs into solar 2025, and has no 30th
        assertArrayEquals(new int[]{2024, 12, 31}, LunarUtils.lunarToSolar(2024, 12, 1));
        // Lunar 12/1 is solar December 31, so day 29 is 28 days later, January 28. Asking for day
        // 30 gives that same date.
        assertArrayEquals(new int[]{2025, 1, 28}, LunarUtils.lunarToSolar(2024, 12, 30));
    }

    @Test
    public void cityCodeMatchesAKeyInsideTheName() {
        // A key is matched inside the name, so "杭州市" finds the code for "杭州". A name with no key
        // gives an empty string.
        assertEquals("101020100", CityCodeUtil.getCityCode("上海"));
        assertEquals("101210101", CityCodeUtil.getCityCode("杭州市"));
        assertEquals("", CityCodeUtil.getCityCode("火星"));
    }

    @Test
    public void cityCodePrefersTheMostSpecificKey() {
        // Where several keys appear in one name, the longer, more specific match wins. A bare "朝阳"
        // gives a different code from "北京市朝阳区".
        assertEquals("101011900", CityCodeUtil.getCityCode("密云上甸子"));
        assertEquals("101012200", CityCodeUtil.getCityCode("北京城区"));
        assertEquals("101060101", CityCodeUtil.getCityCode("吉林省长春"));
        assertEquals("101310101", CityCodeUtil.getCityCode("海南省海口"));
        assertEquals("101010300", CityCodeUtil.getCityCode("北京市朝阳区"));
        assertEquals("101071201", CityCodeUtil.getCityCode("朝阳"));
    }

    @Test
    public void addReplacesByAlarmID() {
        // Saving the same alarm ID twice keeps one row, holding the newer name.
        TestUtil.save("x", AlarmType.Day, "old", day(1), "");
        TestUtil.save("x", AlarmType.Day, "new", day(1), "");
        assertEquals(1, AlarmBeanSqlUtil.getInstance().searchAll().size());
        assertEquals("new", AlarmBeanSqlUtil.getInstance().searchByID("x").getAlarmName());
    }
}
