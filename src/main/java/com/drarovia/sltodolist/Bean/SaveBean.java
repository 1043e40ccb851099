/*
 * Plain record for one row of the SAVE_BEAN table, filled by SaveBeanDao from a cursor and written
 * back through its getters. It holds an item's text fields, display flags, sort position and
 * reminder settings. It has no logic of its own, so every rule on its values (uniqueness,
 * ordering, null handling) lives in the DAO and in SaveBeanSqlUtil.
 */
package com.drarovia.sltodolist.Bean;

/**
 * Entity mapped to table "SAVE_BEAN".
 */
public class SaveBean {

    /**
     * Null until the row is inserted; SaveBeanDao.updateKeyAfterInsert then stores the new row id
     * here, and hasKey tests for that null.
     */
    private Long id;
    /**
     * Stored in a UNIQUE column, so two rows cannot share a non-null saveID; SaveBeanSqlUtil looks
     * rows up by this value, not by id.
     */
    private String saveID;
    private String saveName;
    private String saveType;
    private String saveDetail;
    private String date;
    private String time;
    /**
     * The boolean fields are stored as INTEGER NOT NULL, written as 1 or 0 and read back as true
     * for any non-zero value.
     */
    private boolean top;
    private boolean hide;
    private String saveImg;
    /**
     * SaveBeanSqlUtil.searchAll returns beans in ascending order of this value; the query sets no
     * order among equal values.
     */
    private int sortNum;
    private boolean remind;
    private boolean enable;
    private String remindTime;
    private boolean lunar;

    /**
     * Arguments follow the column order 0 to 14 of SaveBeanDao, and readEntity relies on it when
     * building a bean from a cursor; reordering the parameters without changing readEntity would
     * put values in the wrong fields.
     */
    public SaveBean(Long id, String saveID, String saveName, String saveType, String saveDetail,
            String date, String time, boolean top, boolean hide, String saveImg, int sortNum,
            boolean remind, boolean enable, String remindTime, boolean lunar) {
        this.id = id;
        this.saveID = saveID;
        this.saveName = saveName;
        this.saveType = saveType;
        this.saveDetail = saveDetail;
        this.date = date;
        this.time = time;
        this.top = top;
        this.hide = hide;
        this.saveImg = saveImg;
        this.sortNum = sortNum;
        this.remind = remind;
        this.enable = enable;
        this.remindTime = remindTime;
        this.lunar = lunar;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSaveID() {
        return this.saveID;
    }

    public void setSaveID(String saveID) {
        this.saveID = saveID;
    }

    public String getSaveName() {
        return this.saveName;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public String getSaveType() {
        return this.saveType;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    public String getSaveDetail() {
        return this.saveDetail;
    }

    public void setSaveDetail(String saveDetail) {
        this.saveDetail = saveDetail;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean getTop() {
        return this.top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean getHide() {
        return this.hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public String getSaveImg() {
        return this.saveImg;
    }

    public void setSaveImg(String saveImg) {
        this.saveImg = saveImg;
    }

    public int getSortNum() {
        return this.sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public boolean getRemind() {
        return this.remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public boolean getEnable() {
        return this.enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getRemindTime() {
        return this.remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public boolean getLunar() {
        return this.lunar;
    }

    public void setLunar(boolean lunar) {
        this.lunar = lunar;
    }

}
