package com.drarovia.sltodolist.AddAlarm.Weather;

import java.util.List;

/**
 * The weather service's answer: only the live entries are read.
 */
public class WeathRes {
    private List<LivesBean> lives;

    public List<LivesBean> getLives() {
        return lives;
    }

    public static class LivesBean {
        private String weather;
        private String temperature;

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }
    }
}
