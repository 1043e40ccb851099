package com.drarovia.sltodolist.wxapi;

import android.os.Bundle;
import android.widget.TextView;

import com.drarovia.sltodolist.Activity.BaseActivity;
import com.drarovia.sltodolist.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

/**
 * Stand-in for the 登录账号 screen of a service that is not rebuilt here: it only says so.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TitleBarView) findViewById(R.id.id_title_bar)).setTitle("登录账号");
        ((TextView) findViewById(R.id.id_text)).setText("登录服务在此不可用：本机没有账号服务器，无法登录。");
    }
}
