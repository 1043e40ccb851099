/*
 * Robolectric tests of the main screen. Each test saves reminders through TestUtil and
 * AlarmBeanSqlUtil, starts MainActivity, then reads or clicks the list rows, the empty
 * placeholder, a row's switch and the title menu dialogs. It checks both the views and the stored
 * beans afterwards. Dates are built from the current clock with day, so the expected texts are
 * worked out at run time. Dialogs are read through ShadowAlertDialog's latest dialog, so each
 * click must open its dialog before that dialog is read.
 */
package com.drarovia.sltodolist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ListView;

import com.drarovia.sltodolist.Activity.MainActivity;
import com.drarovia.sltodolist.AddAlarm.Enum.AlarmType;
import com.drarovia.sltodolist.Bean.AlarmBean;
import com.drarovia.sltodolist.Bean.AlarmBeanSqlUtil;
import com.drarovia.sltodolist.Bean.SaveBeanSqlUtil;
import com.drarovia.sltodolist.Util.TimeUtils;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Formats the date offset whole days from now with TimeUtils.pastDateDay, so day(-3) is three
     * days ago and day(0) is today. offset * 24 * 60 * 60 is multiplied in int before the 1000L,
     * which holds for small offsets: 10 days gives 864000 before widening.
     */
    static String day(int offset) {
        return TimeUtils.pastDateDay(System.currentTimeMillis() + offset * 24 * 60 * 60 * 1000L);
    }

    /**
     * TestUtil.save has already stored the bean, so this second add overwrites that row rather
     * than adding a second one. RulesTest.addReplacesByAlarmID shows that add replaces by alarm
     * ID.
     */
    private static void birthday(String name, int month, int day, boolean lunar) {
        AlarmBean bean = TestUtil.save(name, AlarmType.BirthDay, name, "", "");
        bean.setBirthDayMonth(month);
        bean.setBirthDayDay(day);
        bean.setOldDay(lunar);
        AlarmBeanSqlUtil.getInstance().add(bean);
    }

    @Test
    public void startClosesWithoutDebugBuildAndRunsBehindTheCheck() {
        // Without FLAG_DEBUGGABLE the activity finishes at once and Robolectric records that the
        // process was killed. startMain then sets the flag, and the next launch stays open.
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(TestUtil.startMain().isFinishing());
        // the festivals of the coming year are saved as dated entries
        assertTrue(SaveBeanSqlUtil.getInstance().searchByID("国庆节").getDate().endsWith("10月01日"));
    }

    @Test
    public void listShowsEachTypeSoonestFirst() {
        Calendar in5 = Calendar.getInstance();
        in5.add(Calendar.DAY_OF_YEAR, 5);
        // in5 is five days ahead and next(35) adds 35 more, so this is the lunar date 40 days from
        // today.
        Lunar in40 = Solar.fromYmd(in5.get(Calendar.YEAR), in5.get(Calendar.MONTH) + 1, in5.get(Calendar.DAY_OF_MONTH)).next(35).getLunar();
        // abs drops any sign that getMonth returns, so the birthday is saved with a positive month
        // number.
        int lunarMonth = Math.abs(in40.getMonth());
        // The four reminder types are saved at day offsets of 1, 3, 10 and -3, so their countdowns
        // differ and their order is testable.
        TestUtil.save("dao", AlarmType.Dao, "倒计时", day(1), "10:00");
        TestUtil.save("day", AlarmType.Day, "纪念日", day(3), "");
        TestUtil.save("off", AlarmType.OffTime, "过期", day(10), "");
        TestUtil.save("daka", AlarmType.DaKa, "打卡", day(-3), "00:00");
        birthday("公历", in5.get(Calendar.MONTH) + 1, in5.get(Calendar.DAY_OF_MONTH), false);
        birthday("农历", lunarMonth, in40.getDay(), true);
        MainActivity activity = TestUtil.startMain();
        assertEquals(View.GONE, activity.findViewById(R.id.id_empty).getVisibility());
        // Rows are expected soonest first. The daily check-in comes first, then day 1, 3, 5, 10
        // and the lunar birthday about 40 days out. Each entry is a substring of the row's texts
        // joined by "|". Bars on both sides, as in "|3天|", pin a whole TextView's text.
        String[][] rows = {
                {"打卡", TimeUtils.getToday(), TimeUtils.getWeek(), "时间：00:00", "后打卡|"},
                {"倒计时", day(1), TimeUtils.getWeekByTime(TimeUtils.parseBirthdayTime(day(1))), "时间：   10:00", "分钟|"},
                {"纪念日", day(3), "日期：" + day(3), "|3天|"},
                {"公历", day(5), TimeUtils.getWeekByTime(TimeUtils.parseBirthdayTime(day(5))),
                        String.format("公历生日：%02d月%02d日", in5.get(Calendar.MONTH) + 1, in5.get(Calendar.DAY_OF_MONTH)), "|5天后生日|"},
                {"过期", "过期日期：" + day(10), "|10天后过期|"},
                {"农历", "农历生日：" + TimeUtils.getDateOld(lunarMonth, in40.getDay()), "天后生日|"}};
        // Each row view is built fresh from the adapter at index i, so a wrong order fails on the
        // first mismatching substring.
        for (int i = 0; i < rows.length; i++) {
            String texts = TestUtil.texts(TestUtil.row(activity, i));
            for (String text : rows[i]) {
                assertTrue(texts + " lacks " + text, texts.contains(text));
            }
        }
    }

    @Test
    public void emptyListShowsThePlaceholder() {
        MainActivity activity = TestUtil.startMain();
        // With no saved reminders, the placeholder is visible and the adapter has no rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_empty).getVisibility());
        assertEquals(0, ((ListView) activity.findViewById(R.id.id_listview)).getAdapter().getCount());
    }

    @Test
    public void rowSwitchSavesAndLongPressDeletes() {
        TestUtil.save("a", AlarmType.Day, "A", day(2), "");
        TestUtil.save("b", AlarmType.Day, "B", day(4), "");
        MainActivity activity = TestUtil.startMain();
        // Row 0 is "a" because its date, two days out, is sooner than "b".
        View row = TestUtil.row(activity, 0);
        ((SwitchCompat) row.findViewById(R.id.id_switch)).performClick();
        // TestUtil.save stores beans enabled, so one click on the switch must have saved enable as
        // false.
        assertFalse(AlarmBeanSqlUtil.getInstance().searchByID("a").getEnable());
        row.performLongClick();
        // Item 1 of the long-press menu deletes the row's reminder. After that, "B" moves to row 0
        // and the list holds one row.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertNull(AlarmBeanSqlUtil.getInstance().searchByID("a"));
        assertTrue(TestUtil.texts(TestUtil.row(activity, 0)).contains("B"));
        assertEquals(1, ((ListView) activity.findViewById(R.id.id_listview)).getAdapter().getCount());
    }

    @Test
    public void titleMenuClearsAllOnceConfirmedAndExits() {
        TestUtil.save("a", AlarmType.Day, "A", day(2), "");
        MainActivity activity = TestUtil.startMain();
        // Child 2 of the title bar is used as the menu button.
        View menu = ((TitleBarView) activity.findViewById(R.id.id_title_bar)).getChildAt(2);
        menu.performClick();
        // Item 0 asks for confirmation. The negative button keeps all reminders, as the count of 1
        // shows, and the positive one clears them.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(1, AlarmBeanSqlUtil.getInstance().searchAll().size());
        menu.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work posted by the confirm handler before the database and
        // placeholder are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, AlarmBeanSqlUtil.getInstance().searchAll().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_empty).getVisibility());
        menu.performClick();
        // Item 1 of the same menu finishes the activity.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(activity.isFinishing());
    }
}
