/*
 * Keeps one overlay TextView per reminder ID in mViews, attached through the window manager over
 * other apps. show creates the window on its first call and fills it. MyApp's minute tick calls
 * updateAll, which refreshes each open window or removes it once its reminder is missing or
 * disabled. A drag moves the window and stores its position in the reminder.
 */
package com.drarovia.sltodolist.AddAlarm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.drarovia.sltodolist.AD.MyApp;
import com.drarovia.sltodolist.Bean.AlarmBean;
import com.drarovia.sltodolist.Bean.AlarmBeanSqlUtil;
import com.drarovia.sltodolist.Color.ColorEnum;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Floating windows over other apps, one per reminder, showing its name and countdown.
 */
public class FloatSDK {
    private static final FloatSDK ourInstance = new FloatSDK();

    public static FloatSDK getInstance() {
        return ourInstance;
    }

    private FloatSDK() {
    }

    /**
     * Keyed by alarmID. An entry exists exactly while its view is attached, because every
     * removeView call also removes the entry.
     */
    private final Map<String, TextView> mViews = new HashMap<>();

    /**
     * Needs the overlay permission; shown again, a reminder keeps its window.
     */
    public void show(Activity activity, String alarmID) {
        AlarmBean bean = AlarmBeanSqlUtil.getInstance().searchByID(alarmID);
        if (!YYPerUtils.hasOp() || bean == null || !bean.getEnable()) {
            return;
        }
        if (!mViews.containsKey(alarmID)) {
            mViews.put(alarmID, addView(activity, alarmID, bean));
        }
        setData(mViews.get(alarmID), bean);
    }

    private TextView addView(Activity activity, final String alarmID, AlarmBean bean) {
        // The system distance a finger may travel before a gesture counts as a drag; smaller
        // movements stay a tap.
        final int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        // TYPE_APPLICATION_OVERLAY draws over other apps; FLAG_NOT_FOCUSABLE leaves key input to
        // the windows below.
        final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                LayoutParams.TYPE_APPLICATION_OVERLAY, LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // The window opens where the last saved drag left it, measured from the top-left corner
        // because of TOP|START gravity.
        params.x = bean.getStartLeft();
        params.y = bean.getStartTop();
        TextView view = new TextView(activity.getApplicationContext());
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 16, 24, 16);
        view.setOnTouchListener(new View.OnTouchListener() {
            private float mDx, mDy;
            private boolean mMoved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Where the window's corner would be if it followed the finger, using the offsets
                // taken at ACTION_DOWN.
                int x = (int) (event.getRawX() - mDx), y = (int) (event.getRawY() - mDy);
                if (action == MotionEvent.ACTION_DOWN) {
                    // The offset between finger and corner: a touch at raw 300 with params.x at
                    // 250 gives mDx 50, so a later raw 340 puts the window at 290.
                    mDx = event.getRawX() - params.x;
                    mDy = event.getRawY() - params.y;
                    mMoved = false;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // Distance is x plus y, so moves of 3 and 6 exceed a slop of 8. Once set, the
                    // drag flag stays on for the rest of the gesture.
                    mMoved |= Math.abs(x - params.x) + Math.abs(y - params.y) > slop;
                    if (mMoved) {
                        params.x = x;
                        params.y = y;
                        windowManager().updateViewLayout(v, params);
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    // A tap closes; a drag saves (add's update only refreshes).
                    AlarmBean moved = AlarmBeanSqlUtil.getInstance().searchByID(alarmID);
                    // The bean is reloaded so the position is stored on current data; if the
                    // reminder is gone, the window is removed as for a tap.
                    if (!mMoved || moved == null) {
                        windowManager().removeView(mViews.remove(alarmID));
                    } else {
                        moved.setStartLeft(params.x);
                        moved.setStartTop(params.y);
                        AlarmBeanSqlUtil.getInstance().add(moved);
                    }
                }
                return true;
            }
        });
        windowManager().addView(view, params);
        return view;
    }

    /**
     * Refreshes an open window; closes it when the reminder is gone or disabled.
     */
    public void update(String alarmID) {
        if (!mViews.containsKey(alarmID)) {
            return;
        }
        AlarmBean bean = AlarmBeanSqlUtil.getInstance().searchByID(alarmID);
        if (bean == null || !bean.getEnable()) {
            windowManager().removeView(mViews.remove(alarmID));
        } else {
            setData(mViews.get(alarmID), bean);
        }
    }

    public void updateAll() {
        // Copies the keys first, because update may remove entries while the loop runs.
        for (String alarmID : mViews.keySet().toArray(new String[0])) {
            update(alarmID);
        }
    }

    private void setData(TextView view, AlarmBean bean) {
        view.setText(bean.getAlarmName() + "\n" + AlarmUtil.getDaoText(bean));
        String bgColor = bean.getBgColor();
        // A missing or empty color falls back to the first ColorEnum value's color.
        view.setBackgroundColor(Color.parseColor(bgColor == null || bgColor.isEmpty() ? ColorEnum.values()[0].getColor() : bgColor));
    }

    private WindowManager windowManager() {
        return (WindowManager) MyApp.getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
