package com.drarovia.sltodolist.Activity;

public class ChoseTypeActivity extends BaseActivity {
}
