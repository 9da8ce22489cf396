/*
 * Immutable batch status value, read from the JSON keys "Status" and "StatusID". Instances come
 * from create or builder, from the Gson adapter that typeAdapter returns, or from empty as a
 * placeholder.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingBatchStatusItem {

  @SerializedName("Status")
  public abstract String status();

  @SerializedName("StatusID")
  public abstract int statusID();

  /**
   * Returns a new anonymous placeholder with a null status and ID 0. It keeps Object's identity
   * equals and hashCode, so by its own equals it matches only itself.
   */
  public static FgCtSettingBatchStatusItem empty() {
    return new FgCtSettingBatchStatusItem() {
      @Override
      public String status() {
        return null;
      }

      @Override
      public int statusID() {
        return 0;
      }
    };
  }

  /**
   * Takes status first and then the ID, the reverse of the accessor declaration order.
   */
  public static FgCtSettingBatchStatusItem create(String status, int statusID) {
    return builder()
        .status(status)
        .statusID(statusID)
        .build();
  }

  public static FgCtSettingBatchStatusItem.Builder builder() {
    return new $AutoValue_FgCtSettingBatchStatusItem.Builder();
  }

  /**
   * Each call returns a new adapter bound to the given Gson.
   */
  public static TypeAdapter<FgCtSettingBatchStatusItem> typeAdapter(Gson gson) {
    return new AutoValue_FgCtSettingBatchStatusItem.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract FgCtSettingBatchStatusItem.Builder status(String status);

    public abstract FgCtSettingBatchStatusItem.Builder statusID(int statusID);

    public abstract FgCtSettingBatchStatusItem build();
  }
}
