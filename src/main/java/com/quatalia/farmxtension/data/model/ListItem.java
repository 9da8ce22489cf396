package com.quatalia.farmxtension.data.model;

/**
 * A row of the forecast list: either a day header (DateItem) or one forecast entry (WeatherItem).
 * The adapter picks the row layout from getType.
 */
public abstract class ListItem {

    public static final int TYPE_DATE = 0;
    public static final int TYPE_GENERAL = 1;

    public abstract int getType();
}
