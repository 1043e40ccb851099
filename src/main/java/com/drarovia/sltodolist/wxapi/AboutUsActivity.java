/*
 * Fills the shared one-text layout with a fixed title and the app's name, followed on a new line
 * by the versionName that PhoneUtil.getVersion returns, which is empty when it cannot be read.
 */
package com.drarovia.sltodolist.wxapi;

import android.os.Bundle;
import android.widget.TextView;

import com.drarovia.sltodolist.Activity.BaseActivity;
import com.drarovia.sltodolist.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

/**
 * Shows the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar and text view are looked up only after setContentView, because before a
        // layout is set findViewById finds nothing.
        setContentView(R.layout.activity_text);
        ((TitleBarView) findViewById(R.id.id_title_bar)).setTitle("关于我们");
        ((TextView) findViewById(R.id.id_text)).setText(getString(R.string.app_name) + "\n版本 " + PhoneUtil.getVersion());
    }
}
