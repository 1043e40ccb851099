/*
 * Reads and writes two strings in the private "DataUtil" preferences file. Each getter returns ""
 * when nothing was stored. The setters use apply, so the new value can be read at once while the
 * write to disk happens in the background.
 */
package com.drarovia.sltodolist.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in SharedPreferences: the chosen weather city (a CityBean as JSON) and the last
 * weather text.
 */
public class DataUtil {
    private static final String FILE = "DataUtil";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getWeatherCity(Context context) {
        return sp(context).getString("weatherCity", "");
    }

    public static void setWeatherCity(Context context, String value) {
        sp(context).edit().putString("weatherCity", value).apply();
    }

    public static String getWeatherValue(Context context) {
        return sp(context).getString("weatherValue", "");
    }

    public static void setWeatherValue(Context context, String value) {
        sp(context).edit().putString("weatherValue", value).apply();
    }
}
