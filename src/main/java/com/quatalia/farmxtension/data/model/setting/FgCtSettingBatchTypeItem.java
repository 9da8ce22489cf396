/*
 * Immutable batch type read from the JSON keys "TypeID" and "TypeName". The class declares no
 * builder or factory, so instances come from the adapter that typeAdapter returns.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingBatchTypeItem {

  @SerializedName("TypeID")
  public abstract int typeID();

  @SerializedName("TypeName")
  public abstract String typeName();

  public static TypeAdapter<FgCtSettingBatchTypeItem> typeAdapter(Gson gson) {
    return new AutoValue_FgCtSettingBatchTypeItem.GsonTypeAdapter(gson);
  }
}
