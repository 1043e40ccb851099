package com.drarovia.sltodolist.AD;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.drarovia.sltodolist.Bean.AlarmBeanSqlUtil;
import com.drarovia.sltodolist.Bean.SaveBeanSqlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: opens the databases at start and keeps the open activities, so that exit can
 * finish them all.
 */
public class MyApp extends Application {
    private static MyApp sInstance;
    private final List<Activity> mActivityList = new ArrayList<>();

    public static Context getContext() {
        return sInstance;
    }

    public static MyApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        AlarmBeanSqlUtil.getInstance().initDbHelp(this);
        SaveBeanSqlUtil.getInstance().initDbHelp(this);
    }

    public void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * Finishes every open activity, then ends the process.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }

    /**
     * Schedules the next due reminder.
     */
    public void checkAlarm() {
    }
}
