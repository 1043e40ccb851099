/*
 * Shows a text screen about account deletion and at once raises a confirmation dialog over it.
 * Confirming clears every key in YYPaySDK's SharedPreferences file, so later getSessionID calls
 * return an empty string and checkLogin sends the user to LoginActivity.
 */
package com.drarovia.sltodolist.wxapi;

import android.os.Bundle;
import android.widget.TextView;

import com.drarovia.sltodolist.Activity.BaseActivity;
import com.drarovia.sltodolist.R;
import com.drarovia.sltodolist.Util.LayoutDialogUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

/**
 * Stand-in for the account-deletion screen of a service that is not rebuilt here: after a
 * confirmation it signs out.
 */
public class DelUserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TitleBarView) findViewById(R.id.id_title_bar)).setTitle("注销账号");
        ((TextView) findViewById(R.id.id_text)).setText("账号服务在此不可用，注销即退出登录。");
        // The dialog is raised from onCreate, so it covers the screen as soon as the screen opens,
        // before the user reads the text.
        LayoutDialogUtil.showSureDialog(this, "温馨提示", "您是否要注销账号？", true, true, "取消", "确定",
                new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean isSure) {
                        if (isSure) {
                            YYPaySDK.getInstance().loginOut();
                        }
                        // finish runs for both answers, so cancelling also closes the screen
                        // instead of leaving it open.
                        finish();
                    }
                });
    }
}
