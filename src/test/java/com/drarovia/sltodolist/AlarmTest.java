/*
 * Checks under Robolectric that saving reminders keeps one AlarmManager alarm at the soonest
 * enabled future trigger. It also checks that firing that alarm posts a notification with the
 * reminder's name and its type's label, and that the system minute tick makes the main list's
 * adapter notify exactly once. Dates come from MainActivityTest.day as offsets from today, and
 * expected triggers are computed with the same TimeUtils calls the app uses.
 */
package com.drarovia.sltodolist;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.widget.ListView;

import com.drarovia.sltodolist.Activity.MainActivity;
import com.drarovia.sltodolist.AddAlarm.Enum.AlarmType;
import com.drarovia.sltodolist.Bean.AlarmBean;
import com.drarovia.sltodolist.Bean.AlarmBeanSqlUtil;
import com.drarovia.sltodolist.Util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import static com.drarovia.sltodolist.MainActivityTest.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void alarmIsSetForTheSoonerReminder() {
        TestUtil.save("later", AlarmType.Day, "later", day(5), "");
        TestUtil.save("sooner", AlarmType.Dao, "sooner", day(2), "08:00");
        // Two saves still leave one scheduled alarm, so each save reschedules rather than adding
        // another; 08:00 on day 2 beats 00:00 on day 5.
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(TimeUtils.getDaoTimeLong(day(2), "08:00"), alarms().peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void disabledAndPastRemindersAreSkipped() {
        AlarmBean off = TestUtil.save("off", AlarmType.Dao, "off", day(1), "08:00");
        // The bean is disabled after TestUtil.save has stored it, so it is written again through
        // add for the change to reach the store; yesterday's 08:00 reminder is already past.
        off.setEnable(false);
        AlarmBeanSqlUtil.getInstance().add(off);
        TestUtil.save("past", AlarmType.Dao, "past", day(-1), "08:00");
        TestUtil.save("on", AlarmType.Day, "on", day(3), "");
        assertEquals(TimeUtils.parseBirthdayTime(day(3)), alarms().peekNextScheduledAlarm().triggerAtTime);
        // Deleting the only remaining candidate must cancel the alarm rather than leave the old
        // trigger in place.
        AlarmBeanSqlUtil.getInstance().delByID("on");
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void receiverNotifiesTheReminderAndItsType() {
        TestUtil.save("n", AlarmType.Day, "体检", day(1), "");
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("体检", notification.extras.getString(Notification.EXTRA_TITLE));
        // 纪念日 is the label shown for AlarmType.Day, not the enum's name.
        assertEquals("纪念日", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void minuteTickRedrawsTheList() {
        TestUtil.save("a", AlarmType.Dao, "A", day(1), "08:00");
        MainActivity activity = TestUtil.startMain();
        final int[] redrawn = {0};
        ((ListView) activity.findViewById(R.id.id_listview)).getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                redrawn[0]++;
            }
        });
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        // The observer is registered after setup, so start-up refreshes are not counted and
        // exactly one onChanged is expected per tick.
        assertEquals(1, redrawn[0]);
    }
}
