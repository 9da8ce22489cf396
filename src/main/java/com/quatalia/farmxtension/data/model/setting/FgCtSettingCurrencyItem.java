/*
 * Immutable currency record read from the JSON keys "CountryCode", "CurrencyCode", "IsDefault",
 * "CurrencyID", "CurrencySymbol" and "CurrencyName". Values are built with create or builder, or
 * parsed by the adapter from typeAdapter. Unlike most sibling settings types, this class declares
 * no empty placeholder.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingCurrencyItem {
    @SerializedName("CountryCode")
    public abstract String countryCode();

    @SerializedName("CurrencyCode")
    public abstract String currencyCode();

    /**
     * Held as an int flag, not a boolean; nothing here limits its range.
     */
    @SerializedName("IsDefault")
    public abstract int isDefault();

    @SerializedName("CurrencyID")
    public abstract int currencyID();

    @SerializedName("CurrencySymbol")
    public abstract String currencySymbol();

    @SerializedName("CurrencyName")
    public abstract String currencyName();

    /**
     * Parameters follow neither the accessor order nor the builder order: currencyCode, isDefault,
     * countryCode, currencyID, currencySymbol, currencyName. Four of them are Strings, so mixing
     * up currencyCode and countryCode, or currencySymbol and currencyName, still compiles.
     */
    public static FgCtSettingCurrencyItem create(String currencyCode, int isDefault,
                                                 String countryCode, int currencyID,
                                                 String currencySymbol, String currencyName){
        return builder()
                .currencyCode(currencyCode)
                .isDefault(isDefault)
                .countryCode(countryCode)
                .currencyID(currencyID)
                .currencySymbol(currencySymbol)
                .currencyName(currencyName)
                .build();
    }

    public static FgCtSettingCurrencyItem.Builder builder() {
        return new $AutoValue_FgCtSettingCurrencyItem.Builder();
    }

    public static TypeAdapter<FgCtSettingCurrencyItem> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingCurrencyItem.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder countryCode(String countryCode);

        public abstract Builder currencyCode(String currencyCode);

        public abstract Builder isDefault(int isDefault);

        public abstract Builder currencyID(int currencyID);

        public abstract Builder currencySymbol(String currencySymbol);

        public abstract Builder currencyName(String currencyName);

        public abstract FgCtSettingCurrencyItem build();
    }
}
