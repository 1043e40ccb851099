package com.drarovia.sltodolist.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.drarovia.sltodolist.AD.MyApp;

/**
 * Every screen registers with MyApp, so that MyApp.exit can close them all.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApp.getInstance().removeActivity(this);
    }
}
