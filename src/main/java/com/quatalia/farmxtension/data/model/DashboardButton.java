package com.quatalia.farmxtension.data.model;

/**
 * A button of a dashboard button grid: an id the click handler switches on, a label and an icon
 * resource.
 */
public class DashboardButton {

    private final int id;
    private final String name;
    private final int icon;

    public DashboardButton(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
