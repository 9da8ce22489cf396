/*
 * An immutable value linking a ParentOrgId to a ChildOrgId, with dates, an OrgType, a Parent
 * string and partner and seaweed-type details. It is built with the builder or create, read from
 * JSON by the Gson adapter, or replaced by the null-valued placeholder from empty(). All eleven
 * properties are @Nullable, so any property left unset reads back as null and build() never fails
 * for a missing value. create fills nine of them, so SeaweedTypeID and SeaweedTypeName can only be
 * given through the builder or JSON.
 */
package com.quatalia.farmxtension.data.model.setting;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingRelationItem {

    public static Builder builder() {
        return new $AutoValue_FgCtSettingRelationItem.Builder();
    }

    /**
     * SeaweedTypeID and SeaweedTypeName are never set here, so they come back null; to fill them,
     * use builder() and set them with the other nine. Example: create(1, 10, 20, ...) gives an
     * item whose ParentOrgId() is 10 and whose SeaweedTypeID() is null.
     */
    public static FgCtSettingRelationItem create(Integer RelId, Integer ParentOrgId, Integer ChildOrgId,
                                                 String StartDate, String EndDate, String OrgType,
                                                 String Parent, Integer PartnerID, String PartnerName) {
        return builder()
               .RelId(RelId)
               .ParentOrgId(ParentOrgId)
               .ChildOrgId(ChildOrgId)
               .StartDate(StartDate)
               .EndDate(EndDate)
               .OrgType(OrgType)
               .Parent(Parent)
               .PartnerID(PartnerID)
               .PartnerName(PartnerName)
               .build();
    }

    /**
     * The anonymous subclass must override every abstract accessor, so a property added to this
     * class also needs an override here or the class will not compile. equals is not overridden,
     * so each empty() result compares by identity.
     */
    public static FgCtSettingRelationItem empty() {
        return new FgCtSettingRelationItem() {
            @Override
            public @Nullable Integer RelId() {
                return null;
            }

            @Override
            public @Nullable Integer ParentOrgId() {
                return null;
            }

            @Override
            public @Nullable Integer ChildOrgId() {
                return null;
            }

            @Override
            public @Nullable String StartDate() {
                return null;
            }

            @Override
            public @Nullable String EndDate() {
                return null;
            }

            @Override
            public @Nullable String OrgType() {
                return null;
            }

            @Override
            public @Nullable String Parent() {
                return null;
            }

            @Override
            public @Nullable Integer PartnerID() {
                return null;
            }

            @Override
            public @Nullable String PartnerName() {
                return null;
            }

            @Override
            public @Nullable Integer SeaweedTypeID() {
                return null;
            }

            @Override
            public @Nullable String SeaweedTypeName() {
                return null;
            }
        };
    }

    public static TypeAdapter<FgCtSettingRelationItem> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingRelationItem.GsonTypeAdapter(gson);
    }

    @SerializedName(value="RelId")
    public abstract @Nullable Integer RelId();

    @SerializedName(value="ParentOrgId")
    public abstract @Nullable Integer ParentOrgId();

    @SerializedName(value="ChildOrgId")
    public abstract @Nullable Integer ChildOrgId();

    @SerializedName(value="StartDate")
    public abstract @Nullable String StartDate();

    @SerializedName(value="EndDate")
    public abstract @Nullable String EndDate();

    @SerializedName(value="OrgType")
    public abstract @Nullable String OrgType();

    @SerializedName(value="Parent")
    public abstract @Nullable String Parent();

    @SerializedName(value="PartnerID")
    public abstract @Nullable Integer PartnerID();

    @SerializedName(value="PartnerName")
    public abstract @Nullable String PartnerName();

    @SerializedName(value="SeaweedTypeID")
    public abstract @Nullable Integer SeaweedTypeID();

    @SerializedName(value="SeaweedTypeName")
    public abstract @Nullable String SeaweedTypeName();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder RelId(Integer RelId);

        public abstract Builder ParentOrgId(Integer ParentOrgId);

        public abstract Builder ChildOrgId(Integer ChildOrgId);

        public abstract Builder StartDate(String StartDate);

        public abstract Builder EndDate(String EndDate);

        public abstract Builder OrgType(String OrgType);

        public abstract Builder Parent(String Parent);

        public abstract Builder PartnerID(Integer PartnerID);

        public abstract Builder PartnerName(String PartnerName);

        public abstract Builder SeaweedTypeID(Integer SeaweedTypeID);

        public abstract Builder SeaweedTypeName(String SeaweedTypeName);

        public abstract FgCtSettingRelationItem build();
    }
}
