/*
 * Holds one dated entry: a name, a date, a time and a detail text, set only in the constructor and
 * read through getters.
 */
package com.drarovia.sltodolist.AddAlarm.DaoCore;

public class GetDateBean {
    private String name;
    private String date;
    private String time;
    private String detail;

    public GetDateBean(String name, String date, String time, String detail) {
        this.name = name;
        this.date = date;
        this.time = time;
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getDetail() {
        return detail;
    }
}
