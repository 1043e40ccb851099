/*
 * Holds the application singleton and the list of live activities, and drives the work that
 * depends on the clock. At start it opens both reminder databases. It then registers a receiver
 * for the system minute tick, which posts a NowTime event and refreshes every floating window.
 * checkAlarm keeps a single pending broadcast to AlarmReceiver for the soonest future reminder.
 * AlarmReceiver calls checkAlarm again after each firing, so reminders are scheduled one at a time
 * in a chain.
 */
package com.drarovia.sltodolist.AD;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;

import com.drarovia.sltodolist.AddAlarm.AlarmReceiver;
import com.drarovia.sltodolist.AddAlarm.AlarmUtil;
import com.drarovia.sltodolist.AddAlarm.FloatSDK;
import com.drarovia.sltodolist.AddAlarm.NowTime;
import com.drarovia.sltodolist.Bean.AlarmBean;
import com.drarovia.sltodolist.Bean.AlarmBeanSqlUtil;
import com.drarovia.sltodolist.Bean.SaveBeanSqlUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: opens the databases at start, keeps the open activities, so that exit can
 * finish them all, posts NowTime once a minute and schedules the next due reminder.
 */
public class MyApp extends Application {
    /**
     * Set at the start of onCreate; until then both static getters return null.
     */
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
        // Assigned first, so getContext and getInstance already answer for anything run later in
        // onCreate.
        sInstance = this;
        AlarmBeanSqlUtil.getInstance().initDbHelp(this);
        SaveBeanSqlUtil.getInstance().initDbHelp(this);
        // The minute tick reaches only receivers registered at run time; this one stays registered
        // for the life of the process.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                EventBus.getDefault().post(new NowTime());
                FloatSDK.getInstance().updateAll();
            }
        }, new IntentFilter(Intent.ACTION_TIME_TICK));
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
        // Loops over a copy, so removals made by BaseActivity.onDestroy cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }

    /**
     * Sets one alarm for the enabled reminder that is due soonest, replacing the one set before;
     * with none ahead, the alarm is cancelled.
     */
    public void checkAlarm() {
        AlarmBean next = null;
        // Long.MAX_VALUE means nothing has been found yet. With due times of now plus 5 minutes
        // and now plus 2 hours, the first wins; times at or before now are skipped.
        long nextTime = Long.MAX_VALUE;
        for (AlarmBean bean : AlarmBeanSqlUtil.getInstance().searchAllEnable()) {
            long time = AlarmUtil.getNextTime(bean);
            if (time > System.currentTimeMillis() && time < nextTime) {
                next = bean;
                nextTime = time;
            }
        }
        Intent intent = new Intent(this, AlarmReceiver.class);
        if (next != null) {
            intent.putExtra("alarmID", next.getAlarmID());
        }
        // Request code 0 and the same receiver class give the same pending intent each time.
        // FLAG_UPDATE_CURRENT therefore swaps in the new alarmID extra, and set or cancel act on
        // the alarm set before.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (next == null) {
            alarmManager.cancel(pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, nextTime, pendingIntent);
        }
    }
}
