package com.drarovia.sltodolist;

import com.drarovia.sltodolist.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsBehindTheSignatureCheck() {
        MainActivity activity = TestUtil.startMain();
        assertFalse(activity.isFinishing());
        System.out.println(TestUtil.texts(activity.getWindow().getDecorView()));
    }
}
