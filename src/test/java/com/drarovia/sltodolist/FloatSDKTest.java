/*
 * Checks under Robolectric FloatSDK's floating window, reached through the first list row's
 * long-press menu, where item 0 shows the window and item 1 deletes the reminder. overlays keeps
 * only the WindowManager views of type TYPE_APPLICATION_OVERLAY, so only the floating window is
 * counted. Each case sets the overlay permission through ShadowSettings before it starts.
 */
package com.drarovia.sltodolist;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarovia.sltodolist.Activity.MainActivity;
import com.drarovia.sltodolist.AddAlarm.Enum.AlarmType;
import com.drarovia.sltodolist.AddAlarm.FloatSDK;
import com.drarovia.sltodolist.Bean.AlarmBeanSqlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FloatSDKTest {

    private static List<View> overlays() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> list = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) shadowOf(wm)).getViews()) {
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                list.add(view);
            }
        }
        return list;
    }

    /** Picks item of the first row's long-press menu. */
    private static void menu(MainActivity activity, int item) {
        TestUtil.row(activity, 0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private static void touch(View view, int action, int x) {
        // Down time, event time and both coordinates share one value, so going from 5 to 105 moves
        // the pointer by 100 on each axis.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, x, 0));
    }

    @Test
    public void showsOneWindowDragSavesTapCloses() {
        ShadowSettings.setCanDrawOverlays(true);
        TestUtil.save("f1", AlarmType.Day, "考试", "2099年01月01日", "08:00");
        MainActivity activity = TestUtil.startMain();
        menu(activity, 0);
        // Picking show twice still leaves one window, so a second show for the same reminder does
        // not add another.
        menu(activity, 0);
        assertEquals(1, overlays().size());
        TextView window = (TextView) overlays().get(0);
        TextView dao = TestUtil.row(activity, 0).findViewById(R.id.tv_dao);
        // The window shows the reminder's name above the same countdown text that the row shows in
        // tv_dao.
        assertEquals("考试\n" + dao.getText(), window.getText().toString());
        touch(window, MotionEvent.ACTION_DOWN, 5);
        touch(window, MotionEvent.ACTION_MOVE, 105);
        touch(window, MotionEvent.ACTION_UP, 105);
        // The 100-pixel drag is stored as startTop on release, so the window's position is kept
        // with the reminder.
        assertEquals(100, AlarmBeanSqlUtil.getInstance().searchByID("f1").getStartTop());
        touch(window, MotionEvent.ACTION_DOWN, 5);
        touch(window, MotionEvent.ACTION_UP, 5);
        // A press and release with no movement counts as a tap and removes the window.
        assertEquals(0, overlays().size());
    }

    @Test
    public void deletingTheReminderClosesItsWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        TestUtil.save("f2", AlarmType.Day, "考试", "2099年01月01日", "08:00");
        MainActivity activity = TestUtil.startMain();
        menu(activity, 0);
        assertEquals(1, overlays().size());
        menu(activity, 1);
        // Deleting from the menu must also remove that reminder's open window.
        assertEquals(0, overlays().size());
    }

    @Test
    public void withoutThePermissionNoWindow() {
        ShadowSettings.setCanDrawOverlays(false);
        TestUtil.save("f3", AlarmType.Day, "考试", "2099年01月01日", "08:00");
        // show is called directly with the reminder's id; without the permission it adds no
        // window.
        FloatSDK.getInstance().show(TestUtil.startMain(), "f3");
        assertEquals(0, overlays().size());
    }
}
