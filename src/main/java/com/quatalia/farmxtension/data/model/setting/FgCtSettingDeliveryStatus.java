/*
 * Immutable delivery status read from the JSON keys "DeliveryStatusID" and "Status". Instances are
 * made by create or builder, parsed through typeAdapter's adapter, or taken from empty as a
 * placeholder.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingDeliveryStatus {

  @SerializedName("DeliveryStatusID")
  public abstract int deliveryStatusID();

  @SerializedName("Status")
  public abstract String status();

  /**
   * ID 0 and a null status. It returns a fresh object each time that keeps Object's identity
   * equals and hashCode.
   */
  public static FgCtSettingDeliveryStatus empty() {
    return new FgCtSettingDeliveryStatus() {
      @Override
      public int deliveryStatusID() {
        return 0;
      }

      @Override
      public String status() {
        return null;
      }
    };
  }

  /**
   * Status comes before the ID here, the reverse of the accessor declarations.
   */
  public static FgCtSettingDeliveryStatus create(String status, int deliveryStatusID) {
    return builder()
        .status(status)
        .deliveryStatusID(deliveryStatusID)
        .build();
  }

  public static FgCtSettingDeliveryStatus.Builder builder() {
    return new $AutoValue_FgCtSettingDeliveryStatus.Builder();
  }

  public static TypeAdapter<FgCtSettingDeliveryStatus> typeAdapter(Gson gson) {
    return new AutoValue_FgCtSettingDeliveryStatus.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract FgCtSettingDeliveryStatus.Builder status(String status);

    public abstract FgCtSettingDeliveryStatus.Builder deliveryStatusID(int deliveryStatusID);

    public abstract FgCtSettingDeliveryStatus build();
  }
}
