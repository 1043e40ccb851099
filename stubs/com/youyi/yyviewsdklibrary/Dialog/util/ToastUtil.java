// Stand-in for the outside view library com.youyi.yyviewsdklibrary: short toasts on the application.
package com.youyi.yyviewsdklibrary.Dialog.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Context sApp;

    public static void warning(String msg) {
        show(msg);
    }

    public static void err(String msg) {
        show(msg);
    }

    public static void success(String msg) {
        show(msg);
    }

    private static void show(String msg) {
        Toast.makeText(app(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The library has no init call, so the application is found once through ActivityThread.
     */
    private static Context app() {
        if (sApp == null) {
            try {
                sApp = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return sApp;
    }
}
