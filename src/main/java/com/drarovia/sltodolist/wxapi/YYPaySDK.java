package com.drarovia.sltodolist.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.drarovia.sltodolist.AD.MyApp;
import com.drarovia.sltodolist.Util.ActivityUtil;
import com.drarovia.sltodolist.Util.LayoutDialogUtil;

/**
 * Stand-in for the sign-in and billing service, which is not rebuilt here. It keeps its state in
 * SharedPreferences and answers "not signed in" and "not VIP": nothing in the app sets a session
 * or VIP (only a test's own call may write them).
 */
public class YYPaySDK {
    private static final YYPaySDK ourInstance = new YYPaySDK();

    public static YYPaySDK getInstance() {
        return ourInstance;
    }

    private YYPaySDK() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("YYPaySDK", Context.MODE_PRIVATE);
    }

    public static boolean getVip(Context context) {
        return sp(context).getBoolean("vip", false);
    }

    public static String getSessionID(Context context) {
        return sp(context).getString("sessionID", "");
    }

    public static boolean getLoginByWx(Context context) {
        return sp(context).getBoolean("loginByWx", false);
    }

    public static String getWxNickName(Context context) {
        return sp(context).getString("wxNickName", "");
    }

    public static String getWxImg(Context context) {
        return sp(context).getString("wxImg", "");
    }

    public static String getOffTime(Context context) {
        return sp(context).getString("offTime", null);
    }

    /**
     * Shows the message with a way to the VIP screen.
     */
    public static void checkVIP(final Activity activity, String msg) {
        LayoutDialogUtil.showSureDialog(activity, "温馨提示", msg, true, true, "取消", "开通会员",
                new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean isSure) {
                        if (isSure) {
                            ActivityUtil.skipActivity(activity, PayVIPActivity.class);
                        }
                    }
                });
    }

    /**
     * Returns true when there is no session and the user was sent to sign in.
     */
    public boolean checkLogin(Activity activity) {
        if (getSessionID(activity).isEmpty()) {
            ActivityUtil.skipActivity(activity, LoginActivity.class);
            return true;
        }
        return false;
    }

    public void loginOut() {
        sp(MyApp.getContext()).edit().clear().apply();
    }

    public void showSureDialog(Activity activity, boolean isCancel, String title, String msg, boolean cancelable,
                               boolean showCancel, String cancel, String sure, final OnResultClickListener listener) {
        LayoutDialogUtil.showSureDialog(activity, title, msg, cancelable, showCancel, cancel, sure,
                new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean isSure) {
                        listener.result(isSure);
                    }
                });
    }

    public interface OnResultClickListener {
        void result(boolean isSure);
    }
}
