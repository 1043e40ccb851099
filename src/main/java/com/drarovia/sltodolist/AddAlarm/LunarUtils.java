package com.drarovia.sltodolist.AddAlarm;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.Solar;

/**
 * Lunar to solar date conversion, handed on to the lunar calendar library.
 */
public class LunarUtils {

    /**
     * Solar {year, month, day} of the given lunar year, ordinary (non-leap) month and day. A day the
     * month does not have (30 in a 29-day month) becomes the month's last day.
     */
    public static int[] lunarToSolar(int year, int month, int day) {
        int last = LunarMonth.fromYm(year, month).getDayCount();
        Solar solar = Lunar.fromYmd(year, month, Math.min(day, last)).getSolar();
        return new int[]{solar.getYear(), solar.getMonth(), solar.getDay()};
    }
}
