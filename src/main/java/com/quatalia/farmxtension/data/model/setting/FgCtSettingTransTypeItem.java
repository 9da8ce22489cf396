/*
 * An immutable value that the shown code can obtain only through the Gson adapter, since it has no
 * builder, create or empty method; its two int properties are primitives and its two strings carry
 * no @Nullable.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingTransTypeItem {

    public static TypeAdapter<FgCtSettingTransTypeItem> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingTransTypeItem.GsonTypeAdapter(gson);
    }

    @SerializedName(value="TransTypeID")
    public abstract int transTypeID();

    @SerializedName(value="TransTypeName")
    public abstract String transTypeName();

    @SerializedName(value="SupplyType")
    public abstract String supplyType();

    @SerializedName(value="IsCheckQuota")
    public abstract int isCheckQuota();
}
