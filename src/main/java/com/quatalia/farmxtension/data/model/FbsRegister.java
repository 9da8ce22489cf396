package com.quatalia.farmxtension.data.model;

import java.io.Serializable;

/**
 * What the old forgot-password flow collects across its steps: the account (e-mail or user name),
 * where the code was sent (destination and delivery medium) and the new password twice.
 */
public class FbsRegister implements Serializable {

    private String email;
    private String destination;
    private String deliveryMed;
    private String password;
    private String confirmPassword;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDeliveryMed() {
        return deliveryMed;
    }

    public void setDeliveryMed(String deliveryMed) {
        this.deliveryMed = deliveryMed;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
