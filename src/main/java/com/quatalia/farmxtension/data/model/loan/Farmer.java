package com.quatalia.farmxtension.data.model.loan;

import java.io.Serializable;

/**
 * A farmer a loan is applied for, as the loan screens pass it along: the farmer's registration
 * event, the path and URL of the photo, the name, the farmer id, phone, farmer group and the full
 * address.
 */
public class Farmer implements Serializable {

    private String event;
    private String path;
    private String photo;
    private String name;
    private String id;
    private String phone;
    private String group;
    private String address;

    public Farmer() {
    }

    public Farmer(String event, String path, String photo, String name, String id, String phone, String group,
                  String address) {
        this.event = event;
        this.path = path;
        this.photo = photo;
        this.name = name;
        this.id = id;
        this.phone = phone;
        this.group = group;
        this.address = address;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
