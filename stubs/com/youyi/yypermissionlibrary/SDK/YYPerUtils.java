// Stand-in for the outside permission library com.youyi.yypermissionlibrary: overlay permission and
// image / storage read permission, asked after a dialog that explains why.
package com.youyi.yypermissionlibrary.SDK;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

public class YYPerUtils {

    private static Context sApp;

    /** Whether the app may draw over other apps. */
    public static boolean hasOp() {
        return Settings.canDrawOverlays(app());
    }

    /** Opens the setting that lets the app draw over other apps. */
    public static void openOp() {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + app().getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void image(Activity activity, String message, OnPerListener listener) {
        ask(activity, Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE, message, listener);
    }

    /** From Android 13 storage read is split by media type; images are what is read here. */
    public static void sdThree(Activity activity, String message, OnPerListener listener) {
        ask(activity, Build.VERSION.SDK_INT < 33 ? Manifest.permission.READ_EXTERNAL_STORAGE
                : Manifest.permission.READ_MEDIA_IMAGES, message, listener);
    }

    private static void ask(final Activity activity, final String permission, final String message,
                            final OnPerListener listener) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.result(true, message);
            return;
        }
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.result(false, message);
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PerFragment fragment = new PerFragment();
                        Bundle args = new Bundle();
                        args.putString("permission", permission);
                        fragment.setArguments(args);
                        fragment.mMessage = message;
                        fragment.mListener = listener;
                        activity.getFragmentManager().beginTransaction().add(fragment, "YYPerUtils")
                                .commitAllowingStateLoss();
                    }
                }).show();
    }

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

    /** Headless fragment that asks for the permission and hands the answer on. */
    public static class PerFragment extends Fragment {
        String mMessage;
        OnPerListener mListener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                requestPermissions(new String[]{getArguments().getString("permission")}, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (mListener != null) {
                mListener.result(allGranted, mMessage);
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
