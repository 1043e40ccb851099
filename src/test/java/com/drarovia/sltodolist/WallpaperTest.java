/*
 * Robolectric tests of the double wallpaper switch on the main screen and of the wallpaper
 * drawing. grant, run before each test, gives the overlay and image-read permissions, so the
 * permission helper answers at once without its explaining dialog. toggle clicks the switch,
 * optionally answers the tip dialog, and idles the main looper so posted work has run before the
 * checks. The tests check the started live wallpaper chooser, the saved picture path in
 * DoubleUtils, and the text drawn by DoubleWallpaperService.draw.
 */
package com.drarovia.sltodolist;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.CompoundButton;

import com.drarovia.sltodolist.Activity.MainActivity;
import com.drarovia.sltodolist.AddAlarm.AlarmUtil;
import com.drarovia.sltodolist.AddAlarm.Enum.AlarmType;
import com.drarovia.sltodolist.Bean.AlarmBean;
import com.drarovia.sltodolist.Service.DoubleUtils;
import com.drarovia.sltodolist.Service.DoubleWallpaperService;
import com.youyi.yyviewsdklibrary.View.MyNameDetailView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /** Robolectric has no getDrawable: give the bitmap set by setBitmap. */
    @Implements(WallpaperManager.class)
    public static class ShadowWallpaper extends ShadowWallpaperManager {
        @Implementation
        protected Drawable getDrawable() {
            // Wraps the system wallpaper bitmap stored by setBitmap, so code that reads the
            // wallpaper as a Drawable gets the picture the test set.
            return new BitmapDrawable(getBitmap(WallpaperManager.FLAG_SYSTEM));
        }
    }

    @Before
    public void grant() {
        // YYPerUtils.ask calls its listener directly when the permission is already granted.
        // Granting both read permissions therefore covers either SDK branch.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Toggles the switch, then clicks the dialog's button (0: none). */
    private static CompoundButton toggle(MainActivity activity, int button) {
        MyNameDetailView row = activity.findViewById(R.id.id_double_layout);
        // Child 2 of the row is used as its switch.
        CompoundButton view = (CompoundButton) row.getChildAt(2);
        view.performClick();
        // A button of 0 means the toggle opens no dialog, as when the switch is turned off.
        if (button != 0) {
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    @Config(shadows = ShadowWallpaper.class)
    public void acceptedTipSavesPictureAndAsksForLiveWallpaper() throws Exception {
        // An 8 by 8 bitmap gives the code a wallpaper picture to save.
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication())
                .setBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        MainActivity activity = TestUtil.startMain();
        toggle(activity, AlertDialog.BUTTON_POSITIVE);
        // Accepting the tip starts the live wallpaper chooser, preset to DoubleWallpaperService,
        // after the picture has been written to the saved path.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName(activity, DoubleWallpaperService.class),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertTrue(new File(DoubleUtils.getSaveBitmap(activity)).isFile());
    }

    @Test
    public void refusedTipTurnsSwitchBackOff() {
        // Refusing the tip leaves the switch unchecked.
        assertFalse(toggle(TestUtil.startMain(), AlertDialog.BUTTON_NEGATIVE).isChecked());
    }

    @Test
    public void switchOffClearsSavedPicture() {
        MainActivity activity = TestUtil.startMain();
        // The path "/x" is stored and the switch is forced on, so the toggle turns it off. The
        // path must then be emptied.
        DoubleUtils.setSaveBitmap(activity, "/x");
        ((MyNameDetailView) activity.findViewById(R.id.id_double_layout)).setChecked(true);
        toggle(activity, 0);
        assertEquals("", DoubleUtils.getSaveBitmap(activity));
        // The same is done again without the overlay permission, so clearing does not depend on
        // it.
        ShadowSettings.setCanDrawOverlays(false);
        DoubleUtils.setSaveBitmap(activity, "/x");
        ((MyNameDetailView) activity.findViewById(R.id.id_double_layout)).setChecked(true);
        toggle(activity, 0);
        assertEquals("", DoubleUtils.getSaveBitmap(activity));
    }

    @Test
    public void drawsRemindersWithCountdown() {
        // A 2099 date keeps the reminder in the future.
        AlarmBean bean = TestUtil.save("w", AlarmType.Day, "交房租", "2099年01月01日", "08:00");
        Canvas canvas = new Canvas(Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888));
        // Exactly one text is drawn: the name, a space, and the same countdown text
        // AlarmUtil.getDaoText gives.
        DoubleWallpaperService.draw(canvas);
        assertEquals(1, shadowOf(canvas).getTextHistoryCount());
        assertEquals("交房租 " + AlarmUtil.getDaoText(bean), shadowOf(canvas).getDrawnTextEvent(0).text);
    }
}
