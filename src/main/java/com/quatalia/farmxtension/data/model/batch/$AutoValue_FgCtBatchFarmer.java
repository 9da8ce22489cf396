/*
 * Holds one immutable farmer record of a batch, with a required farmer code and an optional phone
 * type, phone number and ID, which Gson reads and writes under the capitalised JSON keys on the
 * accessors. Instances come either from the constructor, which rejects a null code at once, or
 * from the nested Builder. The Builder's setters collect values, and its build() checks the code
 * before calling the constructor. equals and hashCode use all four fields, so two records with the
 * same values match in sets and maps.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtBatchFarmer extends FgCtBatchFarmer {

  private final String farmerCode;

  private final Integer handphoneType;

  private final String handphone;

  private final Integer farmerID;

  $AutoValue_FgCtBatchFarmer(
      String farmerCode,
      @Nullable Integer handphoneType,
      @Nullable String handphone,
      @Nullable Integer farmerID) {
    // The check here means no instance holds a null farmerCode, which is why equals and hashCode
    // dereference it with no null test.
    if (farmerCode == null) {
      throw new NullPointerException("Null farmerCode");
    }
    this.farmerCode = farmerCode;
    this.handphoneType = handphoneType;
    this.handphone = handphone;
    this.farmerID = farmerID;
  }

  @SerializedName("FarmerCode")
  @Override
  public String farmerCode() {
    return farmerCode;
  }

  @SerializedName("HandphoneType")
  @Nullable
  @Override
  public Integer handphoneType() {
    return handphoneType;
  }

  @SerializedName("Handphone")
  @Nullable
  @Override
  public String handphone() {
    return handphone;
  }

  @SerializedName("FarmerID")
  @Nullable
  @Override
  public Integer farmerID() {
    return farmerID;
  }

  @Override
  public String toString() {
    return "FgCtBatchFarmer{"
        + "farmerCode=" + farmerCode + ", "
        + "handphoneType=" + handphoneType + ", "
        + "handphone=" + handphone + ", "
        + "farmerID=" + farmerID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors rather than its fields, so any FgCtBatchFarmer
    // can match, not just this class; a null optional field matches only null.
    if (o instanceof FgCtBatchFarmer) {
      FgCtBatchFarmer that = (FgCtBatchFarmer) o;
      return (this.farmerCode.equals(that.farmerCode()))
           && ((this.handphoneType == null) ? (that.handphoneType() == null) : this.handphoneType.equals(that.handphoneType()))
           && ((this.handphone == null) ? (that.handphone() == null) : this.handphone.equals(that.handphone()))
           && ((this.farmerID == null) ? (that.farmerID() == null) : this.farmerID.equals(that.farmerID()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, letting int overflow wrap, then XORs in the next field's
    // hash, with null counted as 0. After the first two steps the value is 1000003 XOR
    // farmerCode.hashCode(), and field order changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= farmerCode.hashCode();
    h$ *= 1000003;
    h$ ^= (handphoneType == null) ? 0 : handphoneType.hashCode();
    h$ *= 1000003;
    h$ ^= (handphone == null) ? 0 : handphone.hashCode();
    h$ *= 1000003;
    h$ ^= (farmerID == null) ? 0 : farmerID.hashCode();
    return h$;
  }

  static class Builder extends FgCtBatchFarmer.Builder {
    private String farmerCode;
    private Integer handphoneType;
    private String handphone;
    private Integer farmerID;
    Builder() {
    }
    @Override
    public FgCtBatchFarmer.Builder farmerCode(String farmerCode) {
      // Refuses null when the value is set, so the error points at the caller rather than
      // surfacing later in build().
      if (farmerCode == null) {
        throw new NullPointerException("Null farmerCode");
      }
      this.farmerCode = farmerCode;
      return this;
    }
    @Override
    public FgCtBatchFarmer.Builder handphoneType(Integer handphoneType) {
      this.handphoneType = handphoneType;
      return this;
    }
    @Override
    public FgCtBatchFarmer.Builder handphone(String handphone) {
      this.handphone = handphone;
      return this;
    }
    @Override
    public FgCtBatchFarmer.Builder farmerID(Integer farmerID) {
      this.farmerID = farmerID;
      return this;
    }
    @Override
    public FgCtBatchFarmer build() {
      // Gathers the names of unset required fields; farmerCode is the only one, so the message can
      // only read "Missing required properties: farmerCode".
      String missing = "";
      if (this.farmerCode == null) {
        missing += " farmerCode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FgCtBatchFarmer(
          this.farmerCode,
          this.handphoneType,
          this.handphone,
          this.farmerID);
    }
  }

}
