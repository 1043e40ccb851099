/*
 * A read-only pair of city name and adcode; nothing in this class sets either field.
 */
package com.drarovia.sltodolist.AddAlarm.Weather;

/**
 * One entry of res/raw/citycode.json.
 */
public class CityBean {
    private String cityname;
    private String adcode;

    public String getCityname() {
        return cityname;
    }

    public String getAdcode() {
        return adcode;
    }
}
