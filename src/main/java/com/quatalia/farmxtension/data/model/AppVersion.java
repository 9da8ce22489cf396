/*
 * Holds application version data that Gson fills from JSON keys matching the capitalized field
 * names. The getters and setters use other names, for example getVersion for VersionText,
 * getUpdateUrl for ApplicationUrl and getDescription for VersionDesc.
 */
package com.quatalia.farmxtension.data.model;

import com.google.gson.annotations.SerializedName;

public class AppVersion {

    @SerializedName("Id")
    private String Id;

    @SerializedName("VersionText")
    private String VersionText;

    @SerializedName("ApplicationUrl")
    private String ApplicationUrl;

    @SerializedName("CreatedTimestamp")
    private String CreatedTimestamp;

    @SerializedName("VersionDesc")
    private String VersionDesc;

    /**
     * Kept as text; isForceUpdate interprets it, while getForceUpdate returns it raw.
     */
    @SerializedName("IsForceUpdate")
    private String IsForceUpdate;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getVersion() {
        return VersionText;
    }

    public void setVersion(String version) {
        VersionText = version;
    }

    public String getUpdateUrl() {
        return ApplicationUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        ApplicationUrl = updateUrl;
    }

    public String getCreatedTimestamp() {
        return CreatedTimestamp;
    }

    public void setCreatedTimestamp(String createdTimestamp) {
        CreatedTimestamp = createdTimestamp;
    }

    public String getDescription() {
        return VersionDesc;
    }

    public void setDescription(String description) {
        VersionDesc = description;
    }

    public String getForceUpdate() {
        return IsForceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        IsForceUpdate = forceUpdate;
    }

    /**
     * True only when the field is "1"; "0" or any other text gives false. IsForceUpdate must be
     * set first, since calling equalsIgnoreCase on a null field throws NullPointerException.
     */
    public boolean isForceUpdate() {
        return IsForceUpdate.equalsIgnoreCase("1");
    }
}
