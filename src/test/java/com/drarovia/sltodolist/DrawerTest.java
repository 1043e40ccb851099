/*
 * Checks under Robolectric MainActivity's side drawer. The account header reads YYPaySDK's
 * SharedPreferences and the device's ANDROID_ID, the drawer's entries start LoginActivity,
 * PayVIPActivity, AboutUsActivity and WebViewActivity, and the feedback, update and share buttons
 * fire system intents. click performs a view click and returns the intent the activity recorded,
 * which each case either inspects or rebuilds into the started screen. The signed-in state comes
 * only from writing sessionID into the preferences file YYPaySDK reads, before MainActivity
 * starts.
 */
package com.drarovia.sltodolist;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import com.drarovia.sltodolist.Activity.MainActivity;
import com.drarovia.sltodolist.Activity.WebViewActivity;
import com.drarovia.sltodolist.wxapi.AboutUsActivity;
import com.drarovia.sltodolist.wxapi.LoginActivity;
import com.drarovia.sltodolist.wxapi.PayVIPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void notSignedInOffersLogin() {
        MainActivity activity = TestUtil.startMain();
        assertEquals("登录账号", text(activity, R.id.id_user_name));
        assertEquals(LoginActivity.class.getName(), click(activity, R.id.id_login_layout).getComponent().getClassName());
    }

    @Test
    public void signedInShowsTheAccountCopiesTheIdAndSignsOut() {
        // commit writes synchronously, so the session is visible when MainActivity reads it during
        // setup; ANDROID_ID is set before the start for the same reason.
        app.getSharedPreferences("YYPaySDK", Context.MODE_PRIVATE).edit().putString("sessionID", "s1").commit();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "id42");
        MainActivity activity = TestUtil.startMain();
        // When signed in, the name line shows brand and model joined by a carriage return, the id
        // line shows ANDROID_ID, and without vip the status line reads 普通用户.
        assertEquals(Build.BRAND + "\r" + Build.MODEL, text(activity, R.id.id_user_name));
        assertEquals("id42", text(activity, R.id.id_user_id));
        assertEquals("普通用户", text(activity, R.id.id_offtime));
        assertEquals(PayVIPActivity.class.getName(), click(activity, R.id.id_vip_layout).getComponent().getClassName());
        activity.findViewById(R.id.id_user_id_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("id42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Confirming sign-out clears the preferences, and idling the looper lets the header go
        // back to 登录账号.
        activity.findViewById(R.id.id_login_out).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录账号", text(activity, R.id.id_user_name));
    }

    @Test
    public void aboutAndPolicyScreensShowTheirTitlesAndPages() throws Exception {
        MainActivity activity = TestUtil.startMain();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, click(activity, R.id.id_about_us)).setup().get();
        String aboutText = TestUtil.texts(about.getWindow().getDecorView());
        // Version 1.0 is the versionName reported through PhoneUtil.getVersion.
        assertTrue(aboutText, aboutText.contains("关于我们") && aboutText.contains(app.getString(R.string.app_name) + "\n版本 1.0"));
        int[] ids = {R.id.id_private, R.id.id_server};
        String[] pages = {"private", "server"};
        String[] titles = {"隐私政策", "服务协议"};
        for (int i = 0; i < ids.length; i++) {
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, click(activity, ids[i])).setup().get();
            assertTrue(TestUtil.texts(web.getWindow().getDecorView()).contains("《" + titles[i] + "》"));
            String url = shadowOf((WebView) web.findViewById(R.id.id_webview)).getLastLoadedUrl();
            // Each policy page loads from the app's assets, and the asset file itself must contain
            // the same title the screen shows inside 《》.
            assertEquals("file:///android_asset/" + pages[i] + ".html", url);
            InputStream page = app.getAssets().open(pages[i] + ".html");
            // The \A delimiter makes Scanner return the whole stream as a single token.
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains(titles[i]));
        }
    }

    @Test
    public void feedbackUpdateAndShareFireTheirIntents() {
        MainActivity activity = TestUtil.startMain();
        Intent mail = click(activity, R.id.id_bt_quetion);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The feedback mail body holds the pbb string followed directly by the device brand.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(app.getString(R.string.pbb) + Build.BRAND));
        // Update opens the market page for this app's package name.
        assertEquals("market://details?id=" + app.getPackageName(), click(activity, R.id.id_bt_update).getDataString());
        // Share starts a chooser, so the actual ACTION_SEND intent is the EXTRA_INTENT wrapped
        // inside it.
        Intent share = click(activity, R.id.id_bt_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }
}
