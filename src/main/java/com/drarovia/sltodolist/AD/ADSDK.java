package com.drarovia.sltodolist.AD;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the ad service, which is not rebuilt here: it shows no ad and answers at once.
 * HOST points at the policy pages that the app ships in its assets.
 */
public class ADSDK {
    public static boolean mIsGDT = false;
    public static String HOST = "file:///android_asset";

    private static final ADSDK ourInstance = new ADSDK();

    public static ADSDK getInstance() {
        return ourInstance;
    }

    private ADSDK() {
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = cm.getActiveNetworkInfo();
        return activeInfo != null && activeInfo.isAvailable();
    }

    /**
     * No ad service here: answers "not shown" at once.
     */
    public void showAD(Activity activity, boolean isShow, OnADFinishListener listener) {
        listener.result(false);
    }

    public interface OnADFinishListener {
        void result(boolean isPass);
    }
}
