package com.drarovia.sltodolist.AddAlarm;

import com.drarovia.sltodolist.AddAlarm.Enum.AlarmType;

public class AlarmUtil {

    /**
     * The type is stored under its enum name.
     */
    public static AlarmType getAlarmType(String alarmType) {
        return AlarmType.valueOf(alarmType);
    }
}
