package com.drarovia.sltodolist;

import com.drarovia.sltodolist.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README: mvn exec:exec), not a test: launches MyApp and MainActivity under
 * Robolectric as a user's run (no debug flag) and prints what the main screen shows, or that the
 * app closed and why.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (activity.isFinishing()) {
            System.out.println("The app closed: not a debug build, and the signature check (YYSDK stand-in) refused, so MainActivity called MyApp.exit().");
            return;
        }
        System.out.println("The main screen shows: " + TestUtil.texts(activity.getWindow().getDecorView()));
    }
}
