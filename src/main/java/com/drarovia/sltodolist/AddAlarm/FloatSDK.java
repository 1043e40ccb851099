package com.drarovia.sltodolist.AddAlarm;

import android.app.Activity;

public class FloatSDK {
    private static final FloatSDK ourInstance = new FloatSDK();

    public static FloatSDK getInstance() {
        return ourInstance;
    }

    private FloatSDK() {
    }

    public void show(Activity activity, String alarmID) {
    }

    public void update(String alarmID) {
    }

    public void updateAll() {
    }
}
