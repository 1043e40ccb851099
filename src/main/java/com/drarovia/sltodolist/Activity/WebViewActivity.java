/*
 * Displays a page in a WebView. The title bar shows the "title" extra and its back button finishes
 * the screen; the "url" extra is loaded as given.
 */
package com.drarovia.sltodolist.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.drarovia.sltodolist.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        TitleBarView titleBarView = findViewById(R.id.id_title_bar);
        titleBarView.setTitle(getIntent().getStringExtra("title"));
        // Only back does anything; menu and title taps are ignored.
        titleBarView.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View clickView) {
                finish();
            }

            @Override
            public void onMenuClick(View clickView) {
            }

            @Override
            public void onTitleClick(View clickView) {
            }
        });
        WebView webView = findViewById(R.id.id_webview);
        // No WebViewClient is set, so links followed from the page may be handed to another app
        // rather than opened here.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
