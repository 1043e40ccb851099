package com.drarovia.sltodolist.AddAlarm.DaoCore;

import android.content.Context;

import com.drarovia.sltodolist.AddAlarm.LunarUtils;
import com.drarovia.sltodolist.Util.TimeUtils;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The festivals and solar terms of the next given number of days, today included.
 */
public class DateSDKDelay {
    private static final String[] NEW_NAMES = {"元旦", "情人节", "妇女节", "植树节", "劳动节", "青年节",
            "儿童节", "建党节", "建军节", "教师节", "国庆节", "圣诞节"};
    private static final int[] NEW_DAYS = {101, 214, 308, 312, 501, 504, 601, 701, 801, 910, 1001, 1225};
    private static final String[] OLD_NAMES = {"春节", "元宵节", "端午节", "七夕", "中秋节", "重阳节", "腊八节"};
    private static final int[] OLD_DAYS = {101, 115, 505, 707, 815, 909, 1208};
    private final String mStart;
    private final String mEnd;
    private final int mStartYear;
    private final int mEndYear;

    private DateSDKDelay(int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        mStart = format.format(calendar.getTime());
        mStartYear = calendar.get(Calendar.YEAR);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        mEnd = format.format(calendar.getTime());
        mEndYear = calendar.get(Calendar.YEAR);
    }

    public static DateSDKDelay getInstance(Context context, int days) {
        return new DateSDKDelay(days);
    }

    /** Fixed solar-calendar festivals. */
    public List<GetDateBean> getNewDayList() {
        List<GetDateBean> list = new ArrayList<>();
        for (int year = mStartYear; year <= mEndYear; year++) {
            for (int i = 0; i < NEW_NAMES.length; i++) {
                int month = NEW_DAYS[i] / 100, day = NEW_DAYS[i] % 100;
                add(list, NEW_NAMES[i], year, month, day, "公历" + month + "月" + day + "日");
            }
        }
        return list;
    }

    /** Lunar festivals; a lunar year's festivals fall in its own solar year or early in the next. */
    public List<GetDateBean> getOldeDayList() {
        List<GetDateBean> list = new ArrayList<>();
        for (int year = mStartYear - 1; year <= mEndYear; year++) {
            for (int i = 0; i < OLD_NAMES.length; i++) {
                int month = OLD_DAYS[i] / 100, day = OLD_DAYS[i] % 100;
                int[] solar = LunarUtils.lunarToSolar(year, month, day);
                add(list, OLD_NAMES[i], solar[0], solar[1], solar[2], "农历" + TimeUtils.getDateOld(month, day));
            }
        }
        return list;
    }

    /**
     * The 24 solar terms. Lunar year y's table names in Chinese the terms from 冬至 of y-1 to 大雪 of y
     * (the keys in Latin letters repeat neighbouring years' terms).
     */
    public List<GetDateBean> getDay24List() {
        List<GetDateBean> list = new ArrayList<>();
        for (int year = mStartYear; year <= mEndYear + 1; year++) {
            for (Map.Entry<String, Solar> entry : Lunar.fromYmd(year, 1, 1).getJieQiTable().entrySet()) {
                Solar solar = entry.getValue();
                if (entry.getKey().charAt(0) > 'z') {
                    add(list, entry.getKey(), solar.getYear(), solar.getMonth(), solar.getDay(), "二十四节气");
                }
            }
        }
        return list;
    }

    /** Adds the entry when its date lies in the window. */
    private void add(List<GetDateBean> list, String name, int year, int month, int day, String detail) {
        String date = String.format(Locale.CHINA, "%d年%02d月%02d日", year, month, day);
        if (date.compareTo(mStart) >= 0 && date.compareTo(mEnd) <= 0) {
            list.add(new GetDateBean(name, date, "00:00", detail));
        }
    }
}
