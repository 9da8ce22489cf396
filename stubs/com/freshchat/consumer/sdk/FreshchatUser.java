// Stand-in for the Freshchat SDK (not served by any registry): the support user's details and
// the ids that tie the user to its stored conversation.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    private String firstName;
    private String email;
    private String phoneCountryCode;
    private String phone;
    private String externalId;
    private String restoreId;

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getPhone() {
        return phone;
    }

    /** Set by Freshchat.identifyUser. */
    public String getExternalId() {
        return externalId;
    }

    /** Set by Freshchat.identifyUser; it brings the user's conversation back on another install. */
    public String getRestoreId() {
        return restoreId;
    }

    void setIds(String externalId, String restoreId) {
        this.externalId = externalId;
        this.restoreId = restoreId;
    }
}
