package com.drarovia.sltodolist.AddAlarm.DaoCore;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DateSDKDelay {
    private final int mDays;

    private DateSDKDelay(int days) {
        mDays = days;
    }

    public static DateSDKDelay getInstance(Context context, int days) {
        return new DateSDKDelay(days);
    }

    public List<GetDateBean> getNewDayList() {
        return new ArrayList<>();
    }

    public List<GetDateBean> getOldeDayList() {
        return new ArrayList<>();
    }

    public List<GetDateBean> getDay24List() {
        return new ArrayList<>();
    }
}
