// Stand-in for the outside view library com.youyi.yyviewsdklibrary: a settings row with a name
// (android:text), a detail and, with android:checkable="true", a switch, built in code.
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyNameDetailView extends LinearLayout {

    private final TextView mDetail;
    private final SwitchCompat mSwitch;
    private onItemClickListener mListener;
    /** True while setChecked changes the switch, so that onChecked is not called. */
    private boolean mSetting;

    public MyNameDetailView(Context context) {
        this(context, null);
    }

    public MyNameDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setPadding(32, 32, 32, 32);
        TextView name = new TextView(context);
        name.setText(TitleBarView.attr(context, attrs, "text"));
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mDetail = new TextView(context);
        addView(mDetail);
        mSwitch = new SwitchCompat(context);
        mSwitch.setVisibility(attrs != null && attrs.getAttributeBooleanValue(
                "http://schemas.android.com/apk/res/android", "checkable", false) ? VISIBLE : GONE);
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!mSetting && mListener != null) {
                    mListener.onChecked(isChecked);
                }
            }
        });
        addView(mSwitch);
    }

    public void setDetail(String detail) {
        mDetail.setText(detail);
    }

    public void setChecked(boolean checked) {
        mSetting = true;
        mSwitch.setChecked(checked);
        mSetting = false;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(MyNameDetailView.this);
            }
        });
    }

    public interface onItemClickListener {
        void onItemClick(View view);

        void onChecked(boolean isChecked);
    }
}
