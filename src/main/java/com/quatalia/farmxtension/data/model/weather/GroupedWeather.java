package com.quatalia.farmxtension.data.model.weather;

/**
 * A forecast entry together with the day it is grouped under ("2024-01-31").
 */
public class GroupedWeather {

    private final String date;
    private final Forecast forecast;

    public GroupedWeather(String date, Forecast forecast) {
        this.date = date;
        this.forecast = forecast;
    }

    public String getDate() {
        return date;
    }

    public Forecast getForecast() {
        return forecast;
    }
}
