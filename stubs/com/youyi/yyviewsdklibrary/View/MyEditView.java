// Stand-in for the outside view library com.youyi.yyviewsdklibrary: a text field (android:hint)
// reporting its text, built in code.
package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MyEditView extends LinearLayout {

    private final EditText mEdit;

    public MyEditView(Context context) {
        this(context, null);
    }

    public MyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEdit = new EditText(context);
        mEdit.setSingleLine(true);
        String hint = TitleBarView.attr(context, attrs, "hint");
        if (hint != null) {
            mEdit.setHint(hint);
        }
        addView(mEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnTextChangeListener(final OnTextChangeListener listener) {
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.change(s.toString());
            }
        });
        mEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onclick(mEdit.getText().toString());
            }
        });
    }

    public interface OnTextChangeListener {
        void change(String text);

        void onclick(String text);
    }
}
