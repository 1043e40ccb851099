/*
 * Edits one reminder bean. onCreate loads the bean by the "alarmID" extra; if none is found it
 * builds a new enabled bean with a random UUID and the given type, then fills its date and time
 * through the same picker callbacks the dialogs use. The type then decides which of the date, time
 * and lunar views appear. Each picker callback writes formatted text into the bean and redraws.
 * Save stores the trimmed name and the lunar flag through AlarmBeanSqlUtil.add, then closes.
 */
package com.drarovia.sltodolist.AddAlarm;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.drarovia.sltodolist.Activity.BaseActivity;
import com.drarovia.sltodolist.AddAlarm.Enum.AlarmType;
import com.drarovia.sltodolist.Bean.AlarmBean;
import com.drarovia.sltodolist.Bean.AlarmBeanSqlUtil;
import com.drarovia.sltodolist.R;
import com.drarovia.sltodolist.Util.TimeUtils;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

import java.util.Calendar;
import java.util.UUID;

/**
 * Edits the "alarmID" reminder, or a new one of the "alarmType" type: only what its list row shows.
 * A new one starts today, now; a birthday keeps month and day, lunar with 农历.
 */
public class AddAlarmActivity extends BaseActivity implements View.OnClickListener, TitleBarView.onItemClickListener,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * All edits live only in this bean until save writes it.
     */
    private AlarmBean mBean;
    private AlarmType mType;
    private TextView mIdDate;
    private TextView mIdTime;
    private CheckBox mIdOldDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_alarm);
        mIdDate = findViewById(R.id.id_date);
        mIdTime = findViewById(R.id.id_time);
        mIdOldDay = findViewById(R.id.id_old_day);
        mBean = AlarmBeanSqlUtil.getInstance().searchByID(getIntent().getStringExtra("alarmID"));
        // Any failed lookup, including a start with no "alarmID" extra, leads to a fresh bean.
        if (mBean == null) {
            Calendar c = Calendar.getInstance();
            mBean = new AlarmBean();
            mBean.setAlarmID(UUID.randomUUID().toString());
            mBean.setAlarmType(getIntent().getStringExtra("alarmType"));
            mBean.setEnable(true);
            // Both callbacks run here while mType is still null, so freshView takes the
            // non-birthday text. The freshView at the end of onCreate redraws with the real type.
            onTimeSet(null, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
            // Calendar months count from 0, and onDateSet adds 1: March arrives as 2 and is stored
            // as 03, with a birthDayMonth of 3.
            onDateSet(null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }
        // Uses valueOf on the stored name, so a missing or unknown type throws here.
        mType = AlarmUtil.getAlarmType(mBean.getAlarmType());
        TitleBarView titleBar = findViewById(R.id.id_title_bar);
        titleBar.setTitle(mType.getName());
        titleBar.setOnItemClickListener(this);
        ((EditText) findViewById(R.id.id_name)).setText(mBean.getAlarmName());
        mIdOldDay.setChecked(mBean.getOldDay());
        // Check-in has no date; only countdown and check-in show a time; only birthday shows the
        // lunar box.
        show(mIdDate, mType != AlarmType.DaKa);
        show(mIdTime, mType == AlarmType.Dao || mType == AlarmType.DaKa);
        show(mIdOldDay, mType == AlarmType.BirthDay);
        findViewById(R.id.id_bt_save).setOnClickListener(this);
        freshView();
    }

    /**
     * Every view passed here also sends its clicks to onClick, hidden ones included.
     */
    private void show(View v, boolean visible) {
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
        v.setOnClickListener(this);
    }

    private void freshView() {
        // A birthday shows only month and day, so month 3 and day 7 give 生日：03月07日. Other types
        // show the stored date text.
        mIdDate.setText(mType == AlarmType.BirthDay ? String.format("生日：%02d月%02d日", mBean.getBirthDayMonth(),
                mBean.getBirthDayDay()) : "日期：" + mBean.getAlarmDate());
        mIdTime.setText("时间：" + mBean.getAlarmTime());
    }

    @Override
    public void onClick(View view) {
        Calendar c = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.id_date:
                // The stored date text is turned back into millis, so the dialog opens on the
                // bean's current date.
                c.setTimeInMillis(TimeUtils.parseBirthdayTime(mBean.getAlarmDate()));
                new DatePickerDialog(this, this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.id_time:
                // Time is stored as HH:mm, so 08:05 splits into 8 and 5; true selects the 24-hour
                // picker.
                String[] time = mBean.getAlarmTime().split(":");
                new TimePickerDialog(this, this, Integer.parseInt(time[0]), Integer.parseInt(time[1]), true).show();
                break;
            case R.id.id_bt_save:
                String name = ((EditText) findViewById(R.id.id_name)).getText().toString().trim();
                // The name is trimmed first, so a name of spaces alone counts as empty and nothing
                // is saved.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.warning("请输入提醒名称");
                    return;
                }
                mBean.setAlarmName(name);
                // The checkbox is read only at save; for types that hide it, the loaded value is
                // written back unchanged.
                mBean.setOldDay(mIdOldDay.isChecked());
                AlarmBeanSqlUtil.getInstance().add(mBean);
                finish();
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's 0-based month gets 1 added: month 0 and day 9 give 01月09日 and a
        // birthDayMonth of 1. The birthday fields are written for every type.
        mBean.setAlarmDate(String.format("%d年%02d月%02d日", year, month + 1, day));
        mBean.setBirthDayMonth(month + 1);
        mBean.setBirthDayDay(day);
        freshView();
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Zero-padded 24-hour text, so 7 and 5 give 07:05, the form onClick splits on the colon.
        mBean.setAlarmTime(String.format("%02d:%02d", hour, minute));
        freshView();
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
