package com.drarovia.sltodolist.AddAlarm;

import com.drarovia.sltodolist.AddAlarm.Enum.AlarmType;
import com.drarovia.sltodolist.Bean.AlarmBean;
import com.drarovia.sltodolist.Util.TimeUtils;

import java.util.Calendar;

public class AlarmUtil {
    /**
     * The type is stored under its enum name.
     */
    public static AlarmType getAlarmType(String alarmType) {
        return AlarmType.valueOf(alarmType);
    }

    /**
     * The countdown text of a reminder, as its row in MainActivity's list shows it.
     */
    public static String getDaoText(AlarmBean bean) {
        switch (getAlarmType(bean.getAlarmType())) {
            case Dao:
                return TimeUtils.getDaoTimeString(bean.getAlarmDate(), bean.getAlarmTime());
            case Day:
                return TimeUtils.getDayTimeString(bean.getAlarmDate());
            case OffTime:
                return TimeUtils.getDayTimeString(bean.getAlarmDate()) + "后过期";
            case DaKa:
                return TimeUtils.getWrokTimeString(bean.getAlarmTime()) + "后打卡";
            default:
                return TimeUtils.getDayTimeStringBirthday(birthday(bean)) + "后生日";
        }
    }

    /**
     * The next moment a reminder is due, by the rule of MainActivity.getRealTime, except that a
     * check-in whose time has passed today is due tomorrow.
     */
    public static long getNextTime(AlarmBean bean) {
        switch (getAlarmType(bean.getAlarmType())) {
            case DaKa:
                long time = TimeUtils.getDaoTimeLong(TimeUtils.getToday(), bean.getAlarmTime());
                return time > System.currentTimeMillis() ? time : time + TimeUtils.DAY;
            case BirthDay:
                return TimeUtils.parseBirthdayTime(TimeUtils.pastDateDay(System.currentTimeMillis()))
                        + TimeUtils.getDayTimeStringBirthdayNum(birthday(bean)) * TimeUtils.DAY;
            default:
                return TimeUtils.getDaoTimeLong(bean.getAlarmDate(), bean.getAlarmTime());
        }
    }

    /**
     * This year's birthday at 00:00; a lunar one on the solar date it falls on this year.
     */
    private static long birthday(AlarmBean bean) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int[] date = {year, bean.getBirthDayMonth(), bean.getBirthDayDay()};
        if (bean.getOldDay()) {
            date = LunarUtils.lunarToSolar(year, date[1], date[2]);
        }
        return TimeUtils.parseBirthdayTime(String.format("%d年%02d月%02d日", date[0], date[1], date[2]));
    }
}
