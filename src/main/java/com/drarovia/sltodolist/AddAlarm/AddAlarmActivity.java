package com.drarovia.sltodolist.AddAlarm;

import com.drarovia.sltodolist.Activity.BaseActivity;

public class AddAlarmActivity extends BaseActivity {
}
