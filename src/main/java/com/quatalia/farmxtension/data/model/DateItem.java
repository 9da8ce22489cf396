package com.quatalia.farmxtension.data.model;

/**
 * The header row of one day in the forecast list; date is the day key, e.g. "2024-01-31".
 */
public class DateItem extends ListItem {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getType() {
        return TYPE_DATE;
    }
}
