package com.drarovia.sltodolist.wxapi;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.drarovia.sltodolist.AD.MyApp;

public class PhoneUtil {

    /**
     * The device's ANDROID_ID, the id that Android still gives to apps.
     */
    public static String getIMEI(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The app's versionName, or "" when it cannot be read.
     */
    public static String getVersion() {
        try {
            Context context = MyApp.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
