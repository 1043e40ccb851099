package com.drarovia.sltodolist.Service;

import android.app.Activity;
import android.content.Context;

public class DoubleUtils {
    private static final DoubleUtils ourInstance = new DoubleUtils();

    public static DoubleUtils getInstance() {
        return ourInstance;
    }

    private DoubleUtils() {
    }

    public static boolean getShowTip(Context context) {
        return false;
    }

    public static void setShowTip(Context context, boolean value) {
    }

    public static void shwoTip(Activity activity, OnResultClickListener listener) {
    }

    public static void setSaveBitmap(Context context, String path) {
    }

    public void open(Activity activity) {
    }

    public void stop() {
    }

    public boolean isRunning(Context context, String packageName) {
        return false;
    }

    public interface OnResultClickListener {
        void result(boolean isSure);
    }
}
