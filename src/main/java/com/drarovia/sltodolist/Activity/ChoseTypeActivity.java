/*
 * Shows every AlarmType in a list, each row with its display name and image. Tapping a row opens
 * that type's editor with the enum name as the "alarmType" extra, then finishes this chooser, so
 * going back from the editor skips it.
 */
package com.drarovia.sltodolist.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drarovia.sltodolist.AddAlarm.Enum.AlarmType;
import com.drarovia.sltodolist.R;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

/**
 * Lists the reminder types; a tap opens that type's editor for a new reminder.
 */
public class ChoseTypeActivity extends BaseActivity implements AdapterView.OnItemClickListener, TitleBarView.onItemClickListener {

    /**
     * The adapter and onItemClick share this one array, so a row position indexes the tapped type
     * directly.
     */
    private final AlarmType[] mTypes = AlarmType.values();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_type);
        ((TitleBarView) findViewById(R.id.id_title_bar)).setOnItemClickListener(this);
        ListView listView = findViewById(R.id.id_listview);
        listView.setAdapter(new ArrayAdapter<AlarmType>(this, android.R.layout.simple_list_item_1, mTypes) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The root of simple_list_item_1 is a TextView, so the cast holds. Its default
                // text, the enum's toString, is replaced by the display name, and the type image
                // is placed on the left.
                TextView v = (TextView) super.getView(position, convertView, parent);
                v.setText(mTypes[position].getName());
                v.setCompoundDrawablesWithIntrinsicBounds(mTypes[position].getImg(), 0, 0, 0);
                return v;
            }
        });
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, mTypes[position].getCls());
        // toString gives the constant's name, which AlarmUtil.getAlarmType turns back into the
        // type with valueOf.
        intent.putExtra("alarmType", mTypes[position].toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onMenuClick(View view) {

    }

    @Override
    public void onTitleClick(View view) {

    }
}
