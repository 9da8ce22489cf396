/*
 * Holds the twelve string values of one FgCtDeliveryBatch as an immutable object, where isSync is
 * the one required value and the rest may be null. The nested Builder gathers values and build()
 * passes them in a fixed order to AutoValue_FgCtDeliveryBatch, which reaches this class's
 * constructor. isSync is guarded against null in three places: its setter, build() and the
 * constructor. Because of those guards, equals and hashCode can use isSync without a null check
 * while handling every other field as nullable.
 */
package com.quatalia.farmxtension.data.model.delivery;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtDeliveryBatch extends FgCtDeliveryBatch {

  /**
   * The fields are final, so an instance is fixed once it is constructed; every field except
   * isSync may be null.
   */
  private final String batchId;
  private final String batchDate;
  private final String batchNumber;
  private final String batchStatus;
  private final String batchCategory;
  private final String batchRemaining;
  private final String batchRemainingPick;
  private final String destWeight;
  private final String grossWeight;
  private final String netWeight;
  private final String uidBatch;
  private final String isSync;

  /**
   * Parameters are matched by position and all are Strings, so the order here has to agree with
   * the argument order in Builder.build().
   */
  $AutoValue_FgCtDeliveryBatch(
      @Nullable String batchId,
      @Nullable String batchDate,
      @Nullable String batchNumber,
      @Nullable String batchStatus,
      @Nullable String batchCategory,
      @Nullable String batchRemaining,
      @Nullable String batchRemainingPick,
      @Nullable String destWeight,
      @Nullable String grossWeight,
      @Nullable String netWeight,
      @Nullable String uidBatch,
      String isSync) {
    this.batchId = batchId;
    this.batchDate = batchDate;
    this.batchNumber = batchNumber;
    this.batchStatus = batchStatus;
    this.batchCategory = batchCategory;
    this.batchRemaining = batchRemaining;
    this.batchRemainingPick = batchRemainingPick;
    this.destWeight = destWeight;
    this.grossWeight = grossWeight;
    this.netWeight = netWeight;
    this.uidBatch = uidBatch;
    // This check rejects a null isSync even when the constructor is reached without the Builder.
    // The NullPointerException is thrown before isSync is assigned, so no object escapes with a
    // null isSync.
    if (isSync == null) {
      throw new NullPointerException("Null isSync");
    }
    this.isSync = isSync;
  }

  @Nullable
  @SerializedName(value="batchCategory")
  @Override
  public String batchCategory() {
    return batchCategory;
  }

  @Nullable
  @SerializedName(value="batchDate")
  @Override
  public String batchDate() {
    return batchDate;
  }

  @Nullable
  @SerializedName(value="batchId")
  @Override
  public String batchId() {
    return batchId;
  }

  @Nullable
  @SerializedName(value="batchNumber")
  @Override
  public String batchNumber() {
    return batchNumber;
  }

  @Nullable
  @SerializedName(value="batchRemaining")
  @Override
  public String batchRemaining() {
    return batchRemaining;
  }

  @Nullable
  @SerializedName(value="batchRemainingPick")
  @Override
  public String batchRemainingPick() {
    return batchRemainingPick;
  }

  @Nullable
  @SerializedName(value="batchStatus")
  @Override
  public String batchStatus() {
    return batchStatus;
  }

  @Nullable
  @SerializedName(value="destWeight")
  @Override
  public String destWeight() {
    return destWeight;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any FgCtDeliveryBatch, reading the other side through its accessors, so a
    // different subclass holding the same values counts as equal.
    if (o instanceof FgCtDeliveryBatch) {
      FgCtDeliveryBatch that = (FgCtDeliveryBatch) o;
      // The eleven nullable fields count as equal when both are null or String.equals holds.
      // isSync is compared directly, since the constructor never allows it to be null; the
      // comparison falls to String.equals with the other object's value.
      return ((this.batchId == null) ? (that.batchId() == null) : this.batchId.equals(that.batchId()))
           && ((this.batchDate == null) ? (that.batchDate() == null) : this.batchDate.equals(that.batchDate()))
           && ((this.batchNumber == null) ? (that.batchNumber() == null) : this.batchNumber.equals(that.batchNumber()))
           && ((this.batchStatus == null) ? (that.batchStatus() == null) : this.batchStatus.equals(that.batchStatus()))
           && ((this.batchCategory == null) ? (that.batchCategory() == null) : this.batchCategory.equals(that.batchCategory()))
           && ((this.batchRemaining == null) ? (that.batchRemaining() == null) : this.batchRemaining.equals(that.batchRemaining()))
           && ((this.batchRemainingPick == null) ? (that.batchRemainingPick() == null) : this.batchRemainingPick.equals(that.batchRemainingPick()))
           && ((this.destWeight == null) ? (that.destWeight() == null) : this.destWeight.equals(that.destWeight()))
           && ((this.grossWeight == null) ? (that.grossWeight() == null) : this.grossWeight.equals(that.grossWeight()))
           && ((this.netWeight == null) ? (that.netWeight() == null) : this.netWeight.equals(that.netWeight()))
           && ((this.uidBatch == null) ? (that.uidBatch() == null) : this.uidBatch.equals(that.uidBatch()))
           && (this.isSync.equals(that.isSync()));
    }
    return false;
  }

  @Nullable
  @SerializedName(value="grossWeight")
  @Override
  public String grossWeight() {
    return grossWeight;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, using 0 for null; for example, a null batchId leaves 1000003 after the first
    // step. int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (batchId == null) ? 0 : this.batchId.hashCode();
    h$ *= 1000003;
    h$ ^= (batchDate == null) ? 0 : this.batchDate.hashCode();
    h$ *= 1000003;
    h$ ^= (batchNumber == null) ? 0 : this.batchNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (batchStatus == null) ? 0 : this.batchStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (batchCategory == null) ? 0 : this.batchCategory.hashCode();
    h$ *= 1000003;
    h$ ^= (batchRemaining == null) ? 0 : this.batchRemaining.hashCode();
    h$ *= 1000003;
    h$ ^= (batchRemainingPick == null) ? 0 : this.batchRemainingPick.hashCode();
    h$ *= 1000003;
    h$ ^= (destWeight == null) ? 0 : this.destWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (grossWeight == null) ? 0 : this.grossWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (netWeight == null) ? 0 : this.netWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (uidBatch == null) ? 0 : this.uidBatch.hashCode();
    h$ *= 1000003;
    // isSync.hashCode() is called without a null guard, relying on the constructor's check.
    h$ ^= this.isSync.hashCode();
    return h$;
  }

  @Override
  public String isSync() {
    return isSync;
  }

  @Nullable
  @SerializedName(value="netWeight")
  @Override
  public String netWeight() {
    return netWeight;
  }

  @Override
  public String toString() {
    // Each field is printed by name in declaration order, and a null value shows as the text null.
    return "FgCtDeliveryBatch{"
        + "batchId=" + batchId + ", "
        + "batchDate=" + batchDate + ", "
        + "batchNumber=" + batchNumber + ", "
        + "batchStatus=" + batchStatus + ", "
        + "batchCategory=" + batchCategory + ", "
        + "batchRemaining=" + batchRemaining + ", "
        + "batchRemainingPick=" + batchRemainingPick + ", "
        + "destWeight=" + destWeight + ", "
        + "grossWeight=" + grossWeight + ", "
        + "netWeight=" + netWeight + ", "
        + "uidBatch=" + uidBatch + ", "
        + "isSync=" + isSync
        + "}";
  }

  @Nullable
  @SerializedName(value="uidBatch")
  @Override
  public String uidBatch() {
    return uidBatch;
  }

  /**
   * A mutable holder for the values before building; every field starts null, including the
   * required isSync.
   */
  static class Builder extends FgCtDeliveryBatch.Builder {
    private String batchId;
    private String batchDate;
    private String batchNumber;
    private String batchStatus;
    private String batchCategory;
    private String batchRemaining;
    private String batchRemainingPick;
    private String destWeight;
    private String grossWeight;
    private String netWeight;
    private String uidBatch;
    private String isSync;
    Builder() {
    }
    @Override
    public FgCtDeliveryBatch.Builder batchId(String batchId) {
      this.batchId = batchId;
      return this;
    }
    @Override
    public FgCtDeliveryBatch.Builder batchDate(String batchDate) {
      this.batchDate = batchDate;
      return this;
    }
    @Override
    public FgCtDeliveryBatch.Builder batchNumber(String batchNumber) {
      this.batchNumber = batchNumber;
      return this;
    }
    @Override
    public FgCtDeliveryBatch.Builder batchStatus(String batchStatus) {
      this.batchStatus = batchStatus;
      return this;
    }
    @Override
    public FgCtDeliveryBatch.Builder batchCategory(String batchCategory) {
      this.batchCategory = batchCategory;
      return this;
    }
    @Override
    public FgCtDeliveryBatch.Builder batchRemaining(String batchRemaining) {
      this.batchRemaining = batchRemaining;
      return this;
    }
    @Override
    public FgCtDeliveryBatch.Builder batchRemainingPick(String batchRemainingPick) {
      this.batchRemainingPick = batchRemainingPick;
      return this;
    }
    @Override
    public FgCtDeliveryBatch.Builder destWeight(String destWeight) {
      this.destWeight = destWeight;
      return this;
    }
    @Override
    public FgCtDeliveryBatch.Builder grossWeight(String grossWeight) {
      this.grossWeight = grossWeight;
      return this;
    }
    @Override
    public FgCtDeliveryBatch.Builder netWeight(String netWeight) {
      this.netWeight = netWeight;
      return this;
    }
    @Override
    public FgCtDeliveryBatch.Builder uidBatch(String uidBatch) {
      this.uidBatch = uidBatch;
      return this;
    }
    /**
     * Rejects null as soon as it is passed, so a null isSync fails at the setter call rather than
     * later at build().
     */
    @Override
    public FgCtDeliveryBatch.Builder isSync(String isSync) {
      if (isSync == null) {
        throw new NullPointerException("Null isSync");
      }
      this.isSync = isSync;
      return this;
    }
    @Override
    public FgCtDeliveryBatch build() {
      // Names of unset required properties are gathered here, each with a leading space. isSync is
      // the only entry, so the message is either empty or "Missing required properties: isSync".
      String missing = "";
      if (this.isSync == null) {
        missing += " isSync";
      }
      // Building without ever calling isSync(...) ends here with an IllegalStateException, and no
      // object is created.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each call builds a fresh instance from the current values, so later setter calls do not
      // affect objects already built.
      return new AutoValue_FgCtDeliveryBatch(
          this.batchId,
          this.batchDate,
          this.batchNumber,
          this.batchStatus,
          this.batchCategory,
          this.batchRemaining,
          this.batchRemainingPick,
          this.destWeight,
          this.grossWeight,
          this.netWeight,
          this.uidBatch,
          this.isSync);
    }
  }

}
