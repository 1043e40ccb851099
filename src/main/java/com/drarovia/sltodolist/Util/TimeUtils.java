package com.drarovia.sltodolist.Util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date and countdown helpers. Dates are "yyyy年MM月dd日", times "HH:mm".
 */
public class TimeUtils {
    private static final String DATE = "yyyy年MM月dd日";
    public static final long DAY = 24 * 60 * 60 * 1000L;
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] NUMS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    public static String getToday() {
        return pastDateDay(System.currentTimeMillis());
    }

    public static String getWeek() {
        return getWeekByTime(System.currentTimeMillis());
    }

    public static String getWeekByTime(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        return WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** ms at 00:00 of the date, 0 when it cannot be parsed. */
    public static long parseBirthdayTime(String date) {
        return getDaoTimeLong(date, null);
    }

    /** ms of the date at the time (none = 00:00), 0 when it cannot be parsed. */
    public static long getDaoTimeLong(String date, String time) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(DATE + " HH:mm").parse(date + " " + (TextUtils.isEmpty(time) ? "00:00" : time)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getDaoTimeString(String date, String time) {
        return leftString(getDaoTimeLong(date, time) - System.currentTimeMillis());
    }

    public static String getDayTimeString(String date) {
        return Math.max(0, days(parseBirthdayTime(date))) + "天";
    }

    /** Time left to the clock time today, or tomorrow once it has passed today. */
    public static String getWrokTimeString(String time) {
        long left = getDaoTimeLong(getToday(), time) - System.currentTimeMillis();
        return leftString(left < 0 ? left + DAY : left);
    }

    public static String getDateOld(int month, int day) {
        String dayName = day <= 10 ? "初" + NUMS[day] : day < 20 ? "十" + NUMS[day - 10]
                : day == 20 ? "二十" : day < 30 ? "廿" + NUMS[day - 20] : "三十";
        return MONTHS[month - 1] + dayName;
    }

    public static String getDayTimeStringBirthday(long dayMs) {
        return getDayTimeStringBirthdayNum(dayMs) + "天";
    }

    /** Days to that day, or to the same month/day next year once it has passed. */
    public static long getDayTimeStringBirthdayNum(long dayMs) {
        long n = days(dayMs);
        if (n >= 0) {
            return n;
        }
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        c.setTimeInMillis(dayMs);
        c.set(Calendar.YEAR, year);
        if (days(c.getTimeInMillis()) < 0) {
            c.add(Calendar.YEAR, 1);
        }
        return days(c.getTimeInMillis());
    }

    public static String pastDateDay(long ms) {
        return new SimpleDateFormat(DATE).format(new Date(ms));
    }

    /** Calendar days from today 00:00 to the 00:00 of the day holding ms. */
    private static long days(long ms) {
        return Math.round((startOfDay(ms) - startOfDay(System.currentTimeMillis())) / (double) DAY);
    }

    private static long startOfDay(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** "N天N小时N分钟" without leading zero units; nothing left gives "0分钟". */
    private static String leftString(long ms) {
        long min = Math.max(0, ms) / 60000;
        long d = min / 1440, h = min / 60 % 24;
        return (d > 0 ? d + "天" : "") + (d > 0 || h > 0 ? h + "小时" : "") + min % 60 + "分钟";
    }
}
