/*
 * Immutable delivery status entry: a non-null status text and an int ID, read from the JSON keys
 * "Status" and "DeliveryStatusID". The fields are stored, compared, hashed and printed with status
 * first and the ID second. The accessors and Builder setters are written ID first, which has no
 * effect on behaviour. The Builder gathers both values, and build constructs the concrete
 * AutoValue_FgCtSettingDeliveryStatus once both are present.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingDeliveryStatus extends FgCtSettingDeliveryStatus {

  private final String status;

  private final int deliveryStatusID;

  $AutoValue_FgCtSettingDeliveryStatus(
      String status,
      int deliveryStatusID) {
    // Null status is refused so that later calls on status in equals and hashCode need no check.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.deliveryStatusID = deliveryStatusID;
  }

  @SerializedName("DeliveryStatusID")
  @Override
  public int deliveryStatusID() {
    return deliveryStatusID;
  }

  @SerializedName("Status")
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "FgCtSettingDeliveryStatus{"
        + "status=" + status + ", "
        + "deliveryStatusID=" + deliveryStatusID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingDeliveryStatus) {
      FgCtSettingDeliveryStatus that = (FgCtSettingDeliveryStatus) o;
      return (this.status.equals(that.status()))
           && (this.deliveryStatusID == that.deliveryStatusID());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The status hash is mixed in before the ID, matching the field order, and overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= deliveryStatusID;
    return h$;
  }

  static class Builder extends FgCtSettingDeliveryStatus.Builder {
    private String status;
    private Integer deliveryStatusID;
    Builder() {
    }
    @Override
    public FgCtSettingDeliveryStatus.Builder deliveryStatusID(int deliveryStatusID) {
      this.deliveryStatusID = deliveryStatusID;
      return this;
    }
    @Override
    public FgCtSettingDeliveryStatus.Builder status(String status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public FgCtSettingDeliveryStatus build() {
      // Status is checked first, so with both values missing the message reads "Missing required
      // properties: status deliveryStatusID".
      String missing = "";
      if (this.status == null) {
        missing += " status";
      }
      if (this.deliveryStatusID == null) {
        missing += " deliveryStatusID";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FgCtSettingDeliveryStatus(
          this.status,
          this.deliveryStatusID);
    }
  }

}
