package com.quatalia.farmxtension.data.model;

import com.quatalia.farmxtension.data.model.weather.GroupedWeather;

/**
 * One forecast entry row of the forecast list, under the header of its day.
 */
public class WeatherItem extends ListItem {

    private GroupedWeather groupedWeather;

    public GroupedWeather getGroupedWeather() {
        return groupedWeather;
    }

    public void setGroupedWeather(GroupedWeather groupedWeather) {
        this.groupedWeather = groupedWeather;
    }

    @Override
    public int getType() {
        return TYPE_GENERAL;
    }
}
