package com.drarovia.sltodolist;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.drarovia.sltodolist.Activity.MainActivity;
import com.drarovia.sltodolist.AddAlarm.Enum.AlarmType;
import com.drarovia.sltodolist.Bean.AlarmBean;
import com.drarovia.sltodolist.Bean.AlarmBeanSqlUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared test steps: start the main screen as a debug build does, save a reminder, read texts.
 */
public class TestUtil {

    /** The test itself sets FLAG_DEBUGGABLE, as a debug build has it. */
    public static MainActivity startMain() {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Saves an enabled reminder through AlarmBeanSqlUtil. */
    public static AlarmBean save(String alarmID, AlarmType type, String name, String date, String time) {
        AlarmBean bean = new AlarmBean(null, alarmID, name, type.toString(), null, time, date, null,
                0, 0, 0, 0, null, null, null, null, false, true, 0, 0, null);
        AlarmBeanSqlUtil.getInstance().add(bean);
        return bean;
    }

    /** Row i of the main list, as its adapter builds it. */
    public static View row(MainActivity activity, int i) {
        ListView listView = activity.findViewById(R.id.id_listview);
        return listView.getAdapter().getView(i, null, listView);
    }

    /** The texts of the visible TextViews under view, joined by "|". */
    public static String texts(View view) {
        StringBuilder builder = new StringBuilder();
        collect(view, builder);
        return builder.toString();
    }

    private static void collect(View view, StringBuilder builder) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            builder.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), builder);
            }
        }
    }
}
