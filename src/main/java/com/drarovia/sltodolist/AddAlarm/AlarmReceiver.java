/*
 * Runs when the alarm set by MyApp.checkAlarm fires. It looks up the reminder named by the
 * "alarmID" extra and, if the reminder exists, posts a high-importance notification with its name
 * as title and its type's display name as text. MyApp is asked for the next alarm in every case,
 * even when the reminder is gone.
 */
package com.drarovia.sltodolist.AddAlarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.drarovia.sltodolist.AD.MyApp;
import com.drarovia.sltodolist.Bean.AlarmBean;
import com.drarovia.sltodolist.Bean.AlarmBeanSqlUtil;
import com.drarovia.sltodolist.R;

/**
 * The alarm of MyApp.checkAlarm went off: notifies the reminder, then schedules the next one.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmBean bean = AlarmBeanSqlUtil.getInstance().searchByID(intent.getStringExtra("alarmID"));
        if (bean != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists keeps the existing one, so repeating this on
            // every firing changes nothing.
            manager.createNotificationChannel(new NotificationChannel("alarm", "提醒", NotificationManager.IMPORTANCE_HIGH));
            // The notification ID is the hash of the reminder ID, so a later firing of the same
            // reminder replaces its earlier notification.
            manager.notify(bean.getAlarmID().hashCode(), new NotificationCompat.Builder(context, "alarm")
                    .setSmallIcon(R.drawable.icon)
                    .setContentTitle(bean.getAlarmName())
                    .setContentText(AlarmUtil.getAlarmType(bean.getAlarmType()).getName())
                    .setAutoCancel(true)
                    .build());
        }
        MyApp.getInstance().checkAlarm();
    }
}
