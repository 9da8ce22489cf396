/*
 * Holds the thirteen string values of one FgCtDeliveryDetail as an immutable object and defines
 * value equality, hashing and text output over all of them. The nested Builder collects values one
 * setter at a time, and build() passes them in a fixed order to the AutoValue_FgCtDeliveryDetail
 * constructor, which reaches this class's constructor. No value is required, so any field, or
 * every field, may be null. equals, hashCode and toString all walk the fields in declaration
 * order, FFBWeight first and uidParent last.
 */
package com.quatalia.farmxtension.data.model.delivery;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_FgCtDeliveryDetail extends FgCtDeliveryDetail {

  /**
   * The fields are final and set only by the constructor, so an instance never changes after it is
   * built; each one may hold null.
   */
  private final String FFBWeight;
  private final String DeliveryDetailID;
  private final String DeliveryID;
  private final String CreatedBy;
  private final String DeliveryIDApp;
  private final String DateCreated;
  private final String BrondolanWeight;
  private final String SupplyBatchID;
  private final String StatusCode;
  private final String Weight;
  private final String uidBatch;
  private final String uid;
  private final String uidParent;

  /**
   * Stores each argument as given, with no null check or validation. All thirteen parameters are
   * Strings matched by position, so swapping two arguments at a call site still compiles but files
   * the values under the wrong fields.
   */
  $$AutoValue_FgCtDeliveryDetail(
      @Nullable String FFBWeight,
      @Nullable String DeliveryDetailID,
      @Nullable String DeliveryID,
      @Nullable String CreatedBy,
      @Nullable String DeliveryIDApp,
      @Nullable String DateCreated,
      @Nullable String BrondolanWeight,
      @Nullable String SupplyBatchID,
      @Nullable String StatusCode,
      @Nullable String Weight,
      @Nullable String uidBatch,
      @Nullable String uid,
      @Nullable String uidParent) {
    this.FFBWeight = FFBWeight;
    this.DeliveryDetailID = DeliveryDetailID;
    this.DeliveryID = DeliveryID;
    this.CreatedBy = CreatedBy;
    this.DeliveryIDApp = DeliveryIDApp;
    this.DateCreated = DateCreated;
    this.BrondolanWeight = BrondolanWeight;
    this.SupplyBatchID = SupplyBatchID;
    this.StatusCode = StatusCode;
    this.Weight = Weight;
    this.uidBatch = uidBatch;
    this.uid = uid;
    this.uidParent = uidParent;
  }

  @Nullable
  @SerializedName(value="BrondolanWeight")
  @Override
  public String BrondolanWeight() {
    return BrondolanWeight;
  }

  @Nullable
  @SerializedName(value="CreatedBy")
  @Override
  public String CreatedBy() {
    return CreatedBy;
  }

  @Nullable
  @SerializedName(value="DateCreated")
  @Override
  public String DateCreated() {
    return DateCreated;
  }

  @Nullable
  @SerializedName(value="DeliveryDetailID")
  @Override
  public String DeliveryDetailID() {
    return DeliveryDetailID;
  }

  @Nullable
  @SerializedName(value="DeliveryID")
  @Override
  public String DeliveryID() {
    return DeliveryID;
  }

  @Nullable
  @SerializedName(value="DeliveryIDApp")
  @Override
  public String DeliveryIDApp() {
    return DeliveryIDApp;
  }

  @Nullable
  @SerializedName(value="FFBWeight")
  @Override
  public String FFBWeight() {
    return FFBWeight;
  }

  @Nullable
  @SerializedName(value="StatusCode")
  @Override
  public String StatusCode() {
    return StatusCode;
  }

  @Nullable
  @SerializedName(value="SupplyBatchID")
  @Override
  public String SupplyBatchID() {
    return SupplyBatchID;
  }

  @Nullable
  @SerializedName(value="Weight")
  @Override
  public String Weight() {
    return Weight;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FgCtDeliveryDetail, not only this class, and reads the other object's values
    // through its accessors rather than its fields.
    if (o instanceof FgCtDeliveryDetail) {
      FgCtDeliveryDetail that = (FgCtDeliveryDetail) o;
      // A field matches when both sides are null or when String.equals holds; the && chain stops
      // at the first mismatch, and all thirteen fields must match for true.
      return ((this.FFBWeight == null) ? (that.FFBWeight() == null) : this.FFBWeight.equals(that.FFBWeight()))
           && ((this.DeliveryDetailID == null) ? (that.DeliveryDetailID() == null) : this.DeliveryDetailID.equals(that.DeliveryDetailID()))
           && ((this.DeliveryID == null) ? (that.DeliveryID() == null) : this.DeliveryID.equals(that.DeliveryID()))
           && ((this.CreatedBy == null) ? (that.CreatedBy() == null) : this.CreatedBy.equals(that.CreatedBy()))
           && ((this.DeliveryIDApp == null) ? (that.DeliveryIDApp() == null) : this.DeliveryIDApp.equals(that.DeliveryIDApp()))
           && ((this.DateCreated == null) ? (that.DateCreated() == null) : this.DateCreated.equals(that.DateCreated()))
           && ((this.BrondolanWeight == null) ? (that.BrondolanWeight() == null) : this.BrondolanWeight.equals(that.BrondolanWeight()))
           && ((this.SupplyBatchID == null) ? (that.SupplyBatchID() == null) : this.SupplyBatchID.equals(that.SupplyBatchID()))
           && ((this.StatusCode == null) ? (that.StatusCode() == null) : this.StatusCode.equals(that.StatusCode()))
           && ((this.Weight == null) ? (that.Weight() == null) : this.Weight.equals(that.Weight()))
           && ((this.uidBatch == null) ? (that.uidBatch() == null) : this.uidBatch.equals(that.uidBatch()))
           && ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()))
           && ((this.uidParent == null) ? (that.uidParent() == null) : this.uidParent.equals(that.uidParent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with 0 for null. For
    // example, a null FFBWeight turns 1 into 1000003 and leaves it there. Because the fields are
    // mixed in a fixed order, moving the same value from one field to another usually changes the
    // result, and values that are equal under equals always give the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (FFBWeight == null) ? 0 : this.FFBWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (DeliveryDetailID == null) ? 0 : this.DeliveryDetailID.hashCode();
    h$ *= 1000003;
    h$ ^= (DeliveryID == null) ? 0 : this.DeliveryID.hashCode();
    h$ *= 1000003;
    h$ ^= (CreatedBy == null) ? 0 : this.CreatedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (DeliveryIDApp == null) ? 0 : this.DeliveryIDApp.hashCode();
    h$ *= 1000003;
    h$ ^= (DateCreated == null) ? 0 : this.DateCreated.hashCode();
    h$ *= 1000003;
    h$ ^= (BrondolanWeight == null) ? 0 : this.BrondolanWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (SupplyBatchID == null) ? 0 : this.SupplyBatchID.hashCode();
    h$ *= 1000003;
    h$ ^= (StatusCode == null) ? 0 : this.StatusCode.hashCode();
    h$ *= 1000003;
    h$ ^= (Weight == null) ? 0 : this.Weight.hashCode();
    h$ *= 1000003;
    h$ ^= (uidBatch == null) ? 0 : this.uidBatch.hashCode();
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : this.uid.hashCode();
    h$ *= 1000003;
    h$ ^= (uidParent == null) ? 0 : this.uidParent.hashCode();
    // The int arithmetic wraps silently on overflow, which is expected here; only consistency with
    // equals matters.
    return h$;
  }

  @Override
  public String toString() {
    // The label is the abstract type's name rather than the concrete class's name. String
    // concatenation renders a null field as the text null.
    return "FgCtDeliveryDetail{"
        + "FFBWeight=" + FFBWeight + ", "
        + "DeliveryDetailID=" + DeliveryDetailID + ", "
        + "DeliveryID=" + DeliveryID + ", "
        + "CreatedBy=" + CreatedBy + ", "
        + "DeliveryIDApp=" + DeliveryIDApp + ", "
        + "DateCreated=" + DateCreated + ", "
        + "BrondolanWeight=" + BrondolanWeight + ", "
        + "SupplyBatchID=" + SupplyBatchID + ", "
        + "StatusCode=" + StatusCode + ", "
        + "Weight=" + Weight + ", "
        + "uidBatch=" + uidBatch + ", "
        + "uid=" + uid + ", "
        + "uidParent=" + uidParent
        + "}";
  }

  @Nullable
  @Override
  public String uid() {
    return uid;
  }

  @Nullable
  @SerializedName(value="uidBatch")
  @Override
  public String uidBatch() {
    return uidBatch;
  }

  @Nullable
  @Override
  public String uidParent() {
    return uidParent;
  }

  /**
   * A mutable collector for the values; a setter that is never called leaves its field null.
   */
  static class Builder extends FgCtDeliveryDetail.Builder {
    private String FFBWeight;
    private String DeliveryDetailID;
    private String DeliveryID;
    private String CreatedBy;
    private String DeliveryIDApp;
    private String DateCreated;
    private String BrondolanWeight;
    private String SupplyBatchID;
    private String StatusCode;
    private String Weight;
    private String uidBatch;
    private String uid;
    private String uidParent;
    Builder() {
    }
    /**
     * Each setter stores its argument, null included, and returns this so calls can be chained in
     * any order. Calling the same setter again overwrites the earlier value.
     */
    @Override
    public FgCtDeliveryDetail.Builder FFBWeight(String FFBWeight) {
      this.FFBWeight = FFBWeight;
      return this;
    }
    @Override
    public FgCtDeliveryDetail.Builder DeliveryDetailID(String DeliveryDetailID) {
      this.DeliveryDetailID = DeliveryDetailID;
      return this;
    }
    @Override
    public FgCtDeliveryDetail.Builder DeliveryID(String DeliveryID) {
      this.DeliveryID = DeliveryID;
      return this;
    }
    @Override
    public FgCtDeliveryDetail.Builder CreatedBy(String CreatedBy) {
      this.CreatedBy = CreatedBy;
      return this;
    }
    @Override
    public FgCtDeliveryDetail.Builder DeliveryIDApp(String DeliveryIDApp) {
      this.DeliveryIDApp = DeliveryIDApp;
      return this;
    }
    @Override
    public FgCtDeliveryDetail.Builder DateCreated(String DateCreated) {
      this.DateCreated = DateCreated;
      return this;
    }
    @Override
    public FgCtDeliveryDetail.Builder BrondolanWeight(String BrondolanWeight) {
      this.BrondolanWeight = BrondolanWeight;
      return this;
    }
    @Override
    public FgCtDeliveryDetail.Builder SupplyBatchID(String SupplyBatchID) {
      this.SupplyBatchID = SupplyBatchID;
      return this;
    }
    @Override
    public FgCtDeliveryDetail.Builder StatusCode(String StatusCode) {
      this.StatusCode = StatusCode;
      return this;
    }
    @Override
    public FgCtDeliveryDetail.Builder Weight(String Weight) {
      this.Weight = Weight;
      return this;
    }
    @Override
    public FgCtDeliveryDetail.Builder uidBatch(String uidBatch) {
      this.uidBatch = uidBatch;
      return this;
    }
    @Override
    public FgCtDeliveryDetail.Builder uid(String uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public FgCtDeliveryDetail.Builder uidParent(String uidParent) {
      this.uidParent = uidParent;
      return this;
    }
    /**
     * No property is checked, so build() on a fresh Builder yields an instance with every field
     * null. Each call creates a new instance from the current values, so the builder can be
     * changed and built again without affecting objects already built.
     */
    @Override
    public FgCtDeliveryDetail build() {
      // The argument order must stay aligned with the constructor's parameter order, because every
      // argument has the same String type.
      return new AutoValue_FgCtDeliveryDetail(
          this.FFBWeight,
          this.DeliveryDetailID,
          this.DeliveryID,
          this.CreatedBy,
          this.DeliveryIDApp,
          this.DateCreated,
          this.BrondolanWeight,
          this.SupplyBatchID,
          this.StatusCode,
          this.Weight,
          this.uidBatch,
          this.uid,
          this.uidParent);
    }
  }

}
