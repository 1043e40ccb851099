// Stand-in for the outside view library com.youyi.yyviewsdklibrary: signature check, list menus and
// share screens, shown as plain android.app.AlertDialogs.
package com.youyi.yyviewsdklibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;

public class YYSDK {

    private static final YYSDK INSTANCE = new YYSDK();

    public static YYSDK getInstance() {
        return INSTANCE;
    }

    /**
     * The maker's signature cannot be verified here, so the check always refuses.
     */
    public boolean isRightSign(SignEnum signEnum) {
        return false;
    }

    /**
     * A list of items; icons and anchor are not used.
     */
    public void showPopup(Activity activity, String[] items, int[] icons, View anchor, OnSelectListener listener) {
        showList(activity, null, items, listener);
    }

    public void showBottomListMenu(Activity activity, String title, String[] items, OnSelectListener listener) {
        showList(activity, title, items, listener);
    }

    public void jumpShareList(Activity activity) {
        showMessage(activity, "分享应用列表：此处为外部分享服务的替身，本机不可用");
    }

    public void jumpShareSDK(Activity activity) {
        showMessage(activity, "分享SDK：此处为外部分享服务的替身，本机不可用");
    }

    private static void showList(Activity activity, String title, final String[] items, final OnSelectListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onSelect(which, items[which]);
            }
        }).show();
    }

    private static void showMessage(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("确定", null).show();
    }
}
