/*
 * Returns true when the app's FLAG_DEBUGGABLE bit is set, as in a debug build.
 */
package com.drarovia.sltodolist.Util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebugUtli {

    public static boolean isDebugVersion(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
