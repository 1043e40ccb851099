package com.drarovia.sltodolist.AddAlarm.Enum;

import com.drarovia.sltodolist.AddAlarm.AddAlarmActivity;
import com.drarovia.sltodolist.R;

/**
 * The reminder types: the name the chooser shows, the image of the list row and the editor.
 */
public enum AlarmType {
    Dao("倒计时", R.drawable.type_dao),
    Day("纪念日", R.drawable.type_day),
    OffTime("过期提醒", R.drawable.type_offtime),
    DaKa("打卡提醒", R.drawable.type_daka),
    BirthDay("生日提醒", R.drawable.type_birthday);

    private final String name;
    private final int img;

    AlarmType(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public Class getCls() {
        return AddAlarmActivity.class;
    }
}
