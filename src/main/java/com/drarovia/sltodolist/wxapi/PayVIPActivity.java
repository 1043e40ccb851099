package com.drarovia.sltodolist.wxapi;

import android.os.Bundle;
import android.widget.TextView;

import com.drarovia.sltodolist.Activity.BaseActivity;
import com.drarovia.sltodolist.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

/**
 * Stand-in for the 开通会员 screen of a service that is not rebuilt here: it only says so.
 */
public class PayVIPActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TitleBarView) findViewById(R.id.id_title_bar)).setTitle("开通会员");
        ((TextView) findViewById(R.id.id_text)).setText("支付服务在此不可用：本机不出售会员。");
    }
}
