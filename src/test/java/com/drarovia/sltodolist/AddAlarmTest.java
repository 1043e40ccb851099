/*
 * Drives the add flow under Robolectric, from MainActivity's add button through ChoseTypeActivity
 * to AddAlarmActivity, then reads back both the AlarmBeanSqlUtil store and the main list's first
 * row through TestUtil. The next helper rebuilds each started screen from the Intent it was
 * started with, so extras such as the chosen type reach the editor as they would in the app. The
 * other cases edit a saved row, reject a blank name with a toast, and refuse a seventh reminder
 * with a dialog once six exist.
 */
package com.drarovia.sltodolist;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.drarovia.sltodolist.Activity.ChoseTypeActivity;
import com.drarovia.sltodolist.Activity.MainActivity;
import com.drarovia.sltodolist.AddAlarm.AddAlarmActivity;
import com.drarovia.sltodolist.AddAlarm.Enum.AlarmType;
import com.drarovia.sltodolist.Bean.AlarmBean;
import com.drarovia.sltodolist.Bean.AlarmBeanSqlUtil;
import com.drarovia.sltodolist.Util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a reminder through the type chooser and the editor, and editing one from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAlarmTest {

    /** Starts the screen that from started last. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the recorded intent it returns, so each call consumes one
        // start, and the class check fails at once if a different screen was opened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void save(AddAlarmActivity editor, String name) {
        ((EditText) editor.findViewById(R.id.id_name)).setText(name);
        editor.findViewById(R.id.id_bt_save).performClick();
    }

    @Test
    public void addsAReminderOfATypeToItsRow() {
        MainActivity main = TestUtil.startMain();
        main.findViewById(R.id.bt_add_remind).performClick();
        // The chooser is built from the intent MainActivity started. The click below picks the row
        // at AlarmType.Dao's ordinal, which relies on the chooser listing types in enum order, and
        // the chooser must finish itself after the pick.
        ChoseTypeActivity chooser = next(main, ChoseTypeActivity.class);
        ((ListView) chooser.findViewById(R.id.id_listview)).performItemClick(null, AlarmType.Dao.ordinal(), 0);
        assertTrue(chooser.isFinishing());
        AddAlarmActivity editor = next(chooser, AddAlarmActivity.class);
        editor.findViewById(R.id.id_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 5 is June; the row assertion below checks for
        // 2099年06月15日.
        date.updateDate(2099, 5, 15);
        date.onClick(date, DialogInterface.BUTTON_POSITIVE);
        editor.findViewById(R.id.id_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(8, 30);
        time.onClick(time, DialogInterface.BUTTON_POSITIVE);
        save(editor, "考试");
        assertTrue(editor.isFinishing());
        AlarmBean bean = AlarmBeanSqlUtil.getInstance().searchAll().get(0);
        assertEquals("Dao", bean.getAlarmType());
        assertTrue(bean.getEnable());
        String row = TestUtil.texts(TestUtil.row(main, 0));
        // The row's texts are joined with '|', so the check pins the date at the start and the
        // name just before the formatted time.
        assertTrue(row, row.startsWith("2099年06月15日|") && row.contains("|考试|时间：   08:30|"));
    }

    @Test
    public void editsAReminderFromItsRow() {
        TestUtil.save("a1", AlarmType.Day, "旧名", TimeUtils.getToday(), null);
        MainActivity main = TestUtil.startMain();
        TestUtil.row(main, 0).performClick();
        AddAlarmActivity editor = next(main, AddAlarmActivity.class);
        assertEquals("旧名", ((EditText) editor.findViewById(R.id.id_name)).getText().toString());
        save(editor, "新名");
        // Still one record: saving an opened reminder replaces it under its id instead of adding a
        // second one.
        assertEquals(1, AlarmBeanSqlUtil.getInstance().searchAll().size());
        String row = TestUtil.texts(TestUtil.row(main, 0));
        assertTrue(row, row.contains("|新名|日期：" + TimeUtils.getToday() + "|"));
    }

    @Test
    public void refusesAnEmptyName() {
        MainActivity main = TestUtil.startMain();
        AddAlarmActivity editor = Robolectric.buildActivity(AddAlarmActivity.class,
                new Intent(main, AddAlarmActivity.class).putExtra("alarmType", "DaKa")).setup().get();
        // A single space is refused like an empty name, so the name is trimmed before the check;
        // nothing is stored and the editor stays open.
        save(editor, " ");
        assertEquals("请输入提醒名称", ShadowToast.getTextOfLatestToast());
        assertTrue(AlarmBeanSqlUtil.getInstance().searchAll().isEmpty());
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void aFreeUserGetsNoSeventhReminder() {
        for (int i = 0; i < 6; i++) {
            TestUtil.save("a" + i, AlarmType.Day, "提醒" + i, TimeUtils.getToday(), null);
        }
        MainActivity main = TestUtil.startMain();
        main.findViewById(R.id.bt_add_remind).performClick();
        // Idling the main looper runs the pending work, so the limit dialog exists before it is
        // read; no screen may have been started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("普通用户最多只能添加6个提醒！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
