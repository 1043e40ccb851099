/*
 * Plain data for one reminder: every field has a getter and setter, and the full constructor takes
 * the fields in declaration order. The editor, the alarm scheduling, the notification and the
 * floating windows all read and write it through AlarmBeanSqlUtil, and find it by alarmID.
 */
package com.drarovia.sltodolist.Bean;

/**
 * Entity mapped to table "ALARM_BEAN".
 */
public class AlarmBean {

    /**
     * The row key is a boxed Long that may be null, as it stays for a bean built by the editor;
     * lookups in the shown code go by alarmID instead.
     */
    private Long id;
    /**
     * A random UUID given when the bean is created. It also keys FloatSDK's window map and the
     * alarm intent's extra, and its hash is the notification ID.
     */
    private String alarmID;
    private String alarmName;
    /**
     * The name of an AlarmType constant, such as DaKa. AlarmUtil.getAlarmType reads it with
     * valueOf, so renaming a constant makes stored rows fail to load.
     */
    private String alarmType;
    private String alarmImg;
    /**
     * HH:mm text such as 09:30, written by the time picker and split on the colon when the editor
     * reopens it.
     */
    private String alarmTime;
    /**
     * Date text in the form %d年%02d月%02d日, which TimeUtils parses back into millis.
     */
    private String alarmDate;
    /**
     * A color string for Color.parseColor; null or empty selects the first ColorEnum color.
     */
    private String bgColor;
    /**
     * Pixel position of the floating window's top-left corner, saved after each drag and used when
     * the window next opens.
     */
    private int startLeft;
    private int startTop;
    private int alpha;
    private long before;
    private String cityCode;
    private String cityName;
    private String moveType;
    private String repeatType;
    /**
     * True when the birthday month and day are lunar; AlarmUtil converts them to this year's solar
     * date.
     */
    private boolean oldDay;
    /**
     * checkAlarm draws only from searchAllEnable, and FloatSDK shows or keeps a window only while
     * this is true.
     */
    private boolean enable;
    /**
     * Month counted from 1 (the picker's month plus one), and day of month. Written for every
     * type, but read only for birthdays.
     */
    private int birthDayMonth;
    private int birthDayDay;
    private String week;

    /**
     * Fields start at Java defaults: null strings, zero numbers and false flags, so a new bean
     * stays disabled until setEnable(true).
     */
    public AlarmBean() {
    }

    /**
     * Takes every field in declaration order, id first.
     */
    public AlarmBean(Long id, String alarmID, String alarmName, String alarmType, String alarmImg,
            String alarmTime, String alarmDate, String bgColor, int startLeft, int startTop,
            int alpha, long before, String cityCode, String cityName, String moveType,
            String repeatType, boolean oldDay, boolean enable, int birthDayMonth, int birthDayDay,
            String week) {
        this.id = id;
        this.alarmID = alarmID;
        this.alarmName = alarmName;
        this.alarmType = alarmType;
        this.alarmImg = alarmImg;
        this.alarmTime = alarmTime;
        this.alarmDate = alarmDate;
        this.bgColor = bgColor;
        this.startLeft = startLeft;
        this.startTop = startTop;
        this.alpha = alpha;
        this.before = before;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.moveType = moveType;
        this.repeatType = repeatType;
        this.oldDay = oldDay;
        this.enable = enable;
        this.birthDayMonth = birthDayMonth;
        this.birthDayDay = birthDayDay;
        this.week = week;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAlarmID() {
        return this.alarmID;
    }

    public void setAlarmID(String alarmID) {
        this.alarmID = alarmID;
    }

    public String getAlarmName() {
        return this.alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getAlarmType() {
        return this.alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmImg() {
        return this.alarmImg;
    }

    public void setAlarmImg(String alarmImg) {
        this.alarmImg = alarmImg;
    }

    public String getAlarmTime() {
        return this.alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmDate() {
        return this.alarmDate;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    public String getBgColor() {
        return this.bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getStartLeft() {
        return this.startLeft;
    }

    public void setStartLeft(int startLeft) {
        this.startLeft = startLeft;
    }

    public int getStartTop() {
        return this.startTop;
    }

    public void setStartTop(int startTop) {
        this.startTop = startTop;
    }

    public int getAlpha() {
        return this.alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public long getBefore() {
        return this.before;
    }

    public void setBefore(long before) {
        this.before = before;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getMoveType() {
        return this.moveType;
    }

    public void setMoveType(String moveType) {
        this.moveType = moveType;
    }

    public String getRepeatType() {
        return this.repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public boolean getOldDay() {
        return this.oldDay;
    }

    public void setOldDay(boolean oldDay) {
        this.oldDay = oldDay;
    }

    public boolean getEnable() {
        return this.enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getBirthDayMonth() {
        return this.birthDayMonth;
    }

    public void setBirthDayMonth(int birthDayMonth) {
        this.birthDayMonth = birthDayMonth;
    }

    public int getBirthDayDay() {
        return this.birthDayDay;
    }

    public void setBirthDayDay(int birthDayDay) {
        this.birthDayDay = birthDayDay;
    }

    public String getWeek() {
        return this.week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

}
