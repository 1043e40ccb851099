/*
 * Runs the live-wallpaper feature. open draws the current system wallpaper into a PNG in the app's
 * files directory, records its path in the "DoubleUtils" preferences and asks the system to set
 * DoubleWallpaperService as the live wallpaper; that service later paints the file as its
 * background. stop clears the wallpaper through WallpaperManager, and isRunning tells whether the
 * active live wallpaper comes from a given package. The same preferences hold a showTip flag, and
 * shwoTip shows an explanatory dialog whose answer comes back through OnResultClickListener.
 */
package com.drarovia.sltodolist.Service;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.drarovia.sltodolist.AD.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The wallpaper switch: saves the system wallpaper, starts DoubleWallpaperService, puts it back.
 */
public class DoubleUtils {
    private static final DoubleUtils ourInstance = new DoubleUtils();

    public static DoubleUtils getInstance() {
        return ourInstance;
    }

    private DoubleUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("DoubleUtils", Context.MODE_PRIVATE);
    }

    public static boolean getShowTip(Context context) {
        // False until setShowTip stores a value.
        return sp(context).getBoolean("showTip", false);
    }

    public static void setShowTip(Context context, boolean value) {
        sp(context).edit().putBoolean("showTip", value).apply();
    }

    /**
     * 解释壁纸功能：确定 -> result(true)，取消 -> result(false)
     */
    public static void shwoTip(Activity activity, final OnResultClickListener listener) {
        // setCancelable(false) blocks dismissal by the back key or an outside touch, so the
        // listener gets an answer only through one of the two buttons.
        new AlertDialog.Builder(activity).setTitle("桌面提醒壁纸")
                .setMessage("开启后，已启用的提醒会显示在桌面壁纸上（原壁纸作为背景），关闭后恢复原壁纸。")
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.result(false);
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.result(true);
                    }
                }).show();
    }

    public static void setSaveBitmap(Context context, String path) {
        sp(context).edit().putString("saveBitmap", path).apply();
    }

    /** Path of the saved wallpaper picture, "" when there is none. */
    public static String getSaveBitmap(Context context) {
        return sp(context).getString("saveBitmap", "");
    }

    /**
     * 保存当前壁纸，再打开系统的动态壁纸设置
     */
    public void open(Activity activity) {
        // If any step below throws, path keeps this initial value and that is what gets stored,
        // replacing any earlier path; the wallpaper service then finds no picture to decode and
        // paints a plain colour.
        String path = "";
        try {
            Drawable drawable = WallpaperManager.getInstance(activity).getDrawable();
            // A drawable without a fixed size reports -1, which createBitmap rejects; Math.max
            // turns that into 1, so such a wallpaper becomes a 1 by 1 picture.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                    Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            File file = new File(activity.getFilesDir(), "wallpaper.png");
            FileOutputStream out = new FileOutputStream(file);
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            path = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is saved before the wallpaper picker starts, so the service can read it as soon
        // as it draws.
        setSaveBitmap(activity, path);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, DoubleWallpaperService.class));
        activity.startActivity(intent);
    }

    /**
     * 恢复系统壁纸
     */
    public void stop() {
        try {
            WallpaperManager.getInstance(MyApp.getContext()).clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isRunning(Context context, String packageName) {
        android.app.WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // With a static wallpaper getWallpaperInfo gives null, which yields false.
        return info != null && info.getPackageName().equals(packageName);
    }

    public interface OnResultClickListener {
        void result(boolean isSure);
    }
}
