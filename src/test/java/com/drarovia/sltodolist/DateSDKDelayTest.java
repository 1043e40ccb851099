/*
 * Builds DateSDKDelay for a 366-day window starting today and checks its three festival lists.
 * Every entry must lie between today and the window's end and carry the time 00:00, and the
 * solar-term list must name all 24 terms. Because yyyy年MM月dd日 is zero-padded, plain string
 * comparison orders the dates correctly.
 */
package com.drarovia.sltodolist;

import com.drarovia.sltodolist.AddAlarm.DaoCore.DateSDKDelay;
import com.drarovia.sltodolist.AddAlarm.DaoCore.GetDateBean;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The festival lists hold the festivals of the next days with their right dates, and nothing past them.
 */
public class DateSDKDelayTest {

    @Test
    public void listsHoldTheFestivalsOfTheWindow() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        String today = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 366);
        String end = format.format(calendar.getTime());
        DateSDKDelay sdk = DateSDKDelay.getInstance(null, 366);
        List<String> all = new ArrayList<>();
        Set<String> terms = new HashSet<>();
        for (GetDateBean bean : sdk.getDay24List()) {
            terms.add(bean.getName());
            if (bean.getName().equals("清明")) {
                assertTrue(bean.getDate(), bean.getDate().matches("\\d{4}年04月0[45]日"));
            }
        }
        assertEquals(24, terms.size());
        for (List<GetDateBean> list : new List[]{sdk.getNewDayList(), sdk.getOldeDayList(), sdk.getDay24List()}) {
            for (GetDateBean bean : list) {
                assertTrue(bean.getDate(), bean.getDate().compareTo(today) >= 0 && bean.getDate().compareTo(end) <= 0);
                assertEquals("00:00", bean.getTime());
                all.add(bean.getName() + bean.getDate());
            }
        }
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // National Day is expected in the current year if today is on or before October 1;
        // otherwise the next year's October 1 is expected.
        String national = (today.compareTo(year + "年10月01日") <= 0 ? year : year + 1) + "年10月01日";
        assertTrue(all.contains("国庆节" + national));
        for (String spring : new String[]{"2027年02月06日", "2028年01月26日"}) {
            // Each fixed 春节 date must appear exactly when it falls inside the window, so the check
            // holds on whatever day the test runs.
            assertEquals(spring.compareTo(today) >= 0 && spring.compareTo(end) <= 0, all.contains("春节" + spring));
        }
        // Solar terms of any year: 冬至 of 2030 and 2100.
        List<String> winter = new ArrayList<>();
        // A window of 366 × 80 days reaches past 2100 from the current year, so 冬至 of both 2030
        // and 2100 falls inside it; for 2100 either the 21st or the 22nd is accepted.
        for (GetDateBean bean : DateSDKDelay.getInstance(null, 366 * 80).getDay24List()) {
            winter.add(bean.getName() + bean.getDate());
        }
        assertTrue(winter.contains("冬至2030年12月22日"));
        assertTrue(winter.contains("冬至2100年12月21日") || winter.contains("冬至2100年12月22日"));
    }
}
