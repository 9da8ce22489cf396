/*
 * Holds one transaction record: its number and date, a payment object, the farmer's id, name,
 * address and phone, an optional list of detail lines, the type, totals and a sync flag. Values
 * enter either through the constructor or through the chained builder, whose build checks that
 * every required property was set and then creates AutoValue_FgSwTrans. All properties except
 * transDetail are required non-null. Both the builder setters and the constructor reject null, so
 * a null fails at the earliest point. Instances are immutable and compare and hash by all twelve
 * properties.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract base that owns the fields and the checks. build creates AutoValue_FgSwTrans, the
 * concrete subclass.
 */
abstract class $$AutoValue_FgSwTrans extends FgSwTrans {

  private final String transNumber;

  private final String transDate;

  private final FgSwTransPayment transPayment;

  private final String transFarmerId;

  private final String transFarmerName;

  private final String transFarmerAddress;

  private final String transFarmerPhone;

  /**
   * The only nullable property. A null list and an empty list are different values for equals and
   * hashCode.
   */
  private final List<FgSwTransDetail> transDetail;

  private final String seaweedType;

  /**
   * The totals and the sync flag are kept as Strings, not numbers or booleans, so no parsing or
   * range check happens here.
   */
  private final String transTotalSack;

  private final String transTotalWeight;

  private final String isSync;

  /**
   * Parameter order must match the call in build exactly. Swapping two String arguments would
   * still compile but would store the values under the wrong properties.
   */
  $$AutoValue_FgSwTrans(
      String transNumber,
      String transDate,
      FgSwTransPayment transPayment,
      String transFarmerId,
      String transFarmerName,
      String transFarmerAddress,
      String transFarmerPhone,
      @Nullable List<FgSwTransDetail> transDetail,
      String seaweedType,
      String transTotalSack,
      String transTotalWeight,
      String isSync) {
    // Checks run in declaration order and stop at the first null. For example, if both transDate
    // and isSync are null, the exception names only transDate.
    if (transNumber == null) {
      throw new NullPointerException("Null transNumber");
    }
    this.transNumber = transNumber;
    if (transDate == null) {
      throw new NullPointerException("Null transDate");
    }
    this.transDate = transDate;
    if (transPayment == null) {
      throw new NullPointerException("Null transPayment");
    }
    this.transPayment = transPayment;
    if (transFarmerId == null) {
      throw new NullPointerException("Null transFarmerId");
    }
    this.transFarmerId = transFarmerId;
    if (transFarmerName == null) {
      throw new NullPointerException("Null transFarmerName");
    }
    this.transFarmerName = transFarmerName;
    if (transFarmerAddress == null) {
      throw new NullPointerException("Null transFarmerAddress");
    }
    this.transFarmerAddress = transFarmerAddress;
    if (transFarmerPhone == null) {
      throw new NullPointerException("Null transFarmerPhone");
    }
    this.transFarmerPhone = transFarmerPhone;
    // Not checked, since transDetail is allowed to be null.
    this.transDetail = transDetail;
    if (seaweedType == null) {
      throw new NullPointerException("Null seaweedType");
    }
    this.seaweedType = seaweedType;
    if (transTotalSack == null) {
      throw new NullPointerException("Null transTotalSack");
    }
    this.transTotalSack = transTotalSack;
    if (transTotalWeight == null) {
      throw new NullPointerException("Null transTotalWeight");
    }
    this.transTotalWeight = transTotalWeight;
    if (isSync == null) {
      throw new NullPointerException("Null isSync");
    }
    this.isSync = isSync;
  }

  /**
   * The SerializedName values give each property's JSON key. Note the mix of styles: most keys are
   * snake_case, but trans_totalSack, trans_totalWeight and isSync are not, and seaweedType maps to
   * trans_seaweed_type.
   */
  @SerializedName(value="trans_number")
  @Override
  public String transNumber() {
    return transNumber;
  }

  @SerializedName(value="trans_date")
  @Override
  public String transDate() {
    return transDate;
  }

  @SerializedName(value="trans_payment")
  @Override
  public FgSwTransPayment transPayment() {
    return transPayment;
  }

  @SerializedName(value="trans_farmer_id")
  @Override
  public String transFarmerId() {
    return transFarmerId;
  }

  @SerializedName(value="trans_farmer_name")
  @Override
  public String transFarmerName() {
    return transFarmerName;
  }

  @SerializedName(value="trans_farmer_address")
  @Override
  public String transFarmerAddress() {
    return transFarmerAddress;
  }

  @SerializedName(value="trans_farmer_phone")
  @Override
  public String transFarmerPhone() {
    return transFarmerPhone;
  }

  /**
   * May return null. Callers must check before iterating.
   */
  @SerializedName(value="trans_detail")
  @Nullable
  @Override
  public List<FgSwTransDetail> transDetail() {
    return transDetail;
  }

  @SerializedName(value="trans_seaweed_type")
  @Override
  public String seaweedType() {
    return seaweedType;
  }

  @SerializedName(value="trans_totalSack")
  @Override
  public String transTotalSack() {
    return transTotalSack;
  }

  @SerializedName(value="trans_totalWeight")
  @Override
  public String transTotalWeight() {
    return transTotalWeight;
  }

  @SerializedName(value="isSync")
  @Override
  public String isSync() {
    return isSync;
  }

  /**
   * Prints every property by name; transDetail and transPayment appear through their own toString.
   */
  @Override
  public String toString() {
    return "FgSwTrans{"
        + "transNumber=" + transNumber + ", "
        + "transDate=" + transDate + ", "
        + "transPayment=" + transPayment + ", "
        + "transFarmerId=" + transFarmerId + ", "
        + "transFarmerName=" + transFarmerName + ", "
        + "transFarmerAddress=" + transFarmerAddress + ", "
        + "transFarmerPhone=" + transFarmerPhone + ", "
        + "transDetail=" + transDetail + ", "
        + "seaweedType=" + seaweedType + ", "
        + "transTotalSack=" + transTotalSack + ", "
        + "transTotalWeight=" + transTotalWeight + ", "
        + "isSync=" + isSync
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FgSwTrans, so the other object's values are read through its accessors.
    if (o instanceof FgSwTrans) {
      FgSwTrans that = (FgSwTrans) o;
      // The required fields are called directly without null checks, because the constructor
      // guarantees they are non-null. transDetail uses List.equals, which compares the lists
      // element by element and in order, so the same details in a different order are unequal.
      return (this.transNumber.equals(that.transNumber()))
           && (this.transDate.equals(that.transDate()))
           && (this.transPayment.equals(that.transPayment()))
           && (this.transFarmerId.equals(that.transFarmerId()))
           && (this.transFarmerName.equals(that.transFarmerName()))
           && (this.transFarmerAddress.equals(that.transFarmerAddress()))
           && (this.transFarmerPhone.equals(that.transFarmerPhone()))
           && ((this.transDetail == null) ? (that.transDetail() == null) : this.transDetail.equals(that.transDetail()))
           && (this.seaweedType.equals(that.seaweedType()))
           && (this.transTotalSack.equals(that.transTotalSack()))
           && (this.transTotalWeight.equals(that.transTotalWeight()))
           && (this.isSync.equals(that.isSync()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR chain as the other value types, taken over all twelve
    // properties in declaration order. Only transDetail can add 0 for null; the other properties
    // always add their own hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= transNumber.hashCode();
    h$ *= 1000003;
    h$ ^= transDate.hashCode();
    h$ *= 1000003;
    h$ ^= transPayment.hashCode();
    h$ *= 1000003;
    h$ ^= transFarmerId.hashCode();
    h$ *= 1000003;
    h$ ^= transFarmerName.hashCode();
    h$ *= 1000003;
    h$ ^= transFarmerAddress.hashCode();
    h$ *= 1000003;
    h$ ^= transFarmerPhone.hashCode();
    h$ *= 1000003;
    h$ ^= (transDetail == null) ? 0 : this.transDetail.hashCode();
    h$ *= 1000003;
    h$ ^= seaweedType.hashCode();
    h$ *= 1000003;
    h$ ^= transTotalSack.hashCode();
    h$ *= 1000003;
    h$ ^= transTotalWeight.hashCode();
    h$ *= 1000003;
    h$ ^= isSync.hashCode();
    return h$;
  }

  /**
   * Mutable builder for a single thread. Each setter replaces the previous value and returns this
   * for chaining.
   */
  static class Builder extends FgSwTrans.Builder {
    /**
     * These fields start as null to mean "not yet set". Because setters refuse null, a required
     * field that is still null at build time was never set.
     */
    private String transNumber;
    private String transDate;
    private FgSwTransPayment transPayment;
    private String transFarmerId;
    private String transFarmerName;
    private String transFarmerAddress;
    private String transFarmerPhone;
    private List<FgSwTransDetail> transDetail;
    private String seaweedType;
    private String transTotalSack;
    private String transTotalWeight;
    private String isSync;
    /**
     * A null argument throws at once rather than being deferred to build, so the failing call is
     * the one that passed null.
     */
    @Override
    public FgSwTrans.Builder transNumber(String transNumber) {
      if (transNumber == null) {
        throw new NullPointerException("Null transNumber");
      }
      this.transNumber = transNumber;
      return this;
    }
    @Override
    public FgSwTrans.Builder transDate(String transDate) {
      if (transDate == null) {
        throw new NullPointerException("Null transDate");
      }
      this.transDate = transDate;
      return this;
    }
    @Override
    public FgSwTrans.Builder transPayment(FgSwTransPayment transPayment) {
      if (transPayment == null) {
        throw new NullPointerException("Null transPayment");
      }
      this.transPayment = transPayment;
      return this;
    }
    @Override
    public FgSwTrans.Builder transFarmerId(String transFarmerId) {
      if (transFarmerId == null) {
        throw new NullPointerException("Null transFarmerId");
      }
      this.transFarmerId = transFarmerId;
      return this;
    }
    @Override
    public FgSwTrans.Builder transFarmerName(String transFarmerName) {
      if (transFarmerName == null) {
        throw new NullPointerException("Null transFarmerName");
      }
      this.transFarmerName = transFarmerName;
      return this;
    }
    @Override
    public FgSwTrans.Builder transFarmerAddress(String transFarmerAddress) {
      if (transFarmerAddress == null) {
        throw new NullPointerException("Null transFarmerAddress");
      }
      this.transFarmerAddress = transFarmerAddress;
      return this;
    }
    @Override
    public FgSwTrans.Builder transFarmerPhone(String transFarmerPhone) {
      if (transFarmerPhone == null) {
        throw new NullPointerException("Null transFarmerPhone");
      }
      this.transFarmerPhone = transFarmerPhone;
      return this;
    }
    /**
     * The only setter that accepts null. Leaving transDetail unset is also allowed.
     */
    @Override
    public FgSwTrans.Builder transDetail(@Nullable List<FgSwTransDetail> transDetail) {
      this.transDetail = transDetail;
      return this;
    }
    @Override
    public FgSwTrans.Builder seaweedType(String seaweedType) {
      if (seaweedType == null) {
        throw new NullPointerException("Null seaweedType");
      }
      this.seaweedType = seaweedType;
      return this;
    }
    @Override
    public FgSwTrans.Builder transTotalSack(String transTotalSack) {
      if (transTotalSack == null) {
        throw new NullPointerException("Null transTotalSack");
      }
      this.transTotalSack = transTotalSack;
      return this;
    }
    @Override
    public FgSwTrans.Builder transTotalWeight(String transTotalWeight) {
      if (transTotalWeight == null) {
        throw new NullPointerException("Null transTotalWeight");
      }
      this.transTotalWeight = transTotalWeight;
      return this;
    }
    @Override
    public FgSwTrans.Builder isSync(String isSync) {
      if (isSync == null) {
        throw new NullPointerException("Null isSync");
      }
      this.isSync = isSync;
      return this;
    }
    /**
     * Collects every missing required property before failing, so one exception reports them all.
     */
    @Override
    public FgSwTrans build() {
      // Starts empty; each missing name is appended with a leading space. For example, with
      // transDate and isSync unset, the message reads "Missing required properties: transDate
      // isSync".
      String missing = "";
      if (this.transNumber == null) {
        missing += " transNumber";
      }
      if (this.transDate == null) {
        missing += " transDate";
      }
      if (this.transPayment == null) {
        missing += " transPayment";
      }
      if (this.transFarmerId == null) {
        missing += " transFarmerId";
      }
      if (this.transFarmerName == null) {
        missing += " transFarmerName";
      }
      if (this.transFarmerAddress == null) {
        missing += " transFarmerAddress";
      }
      if (this.transFarmerPhone == null) {
        missing += " transFarmerPhone";
      }
      if (this.seaweedType == null) {
        missing += " seaweedType";
      }
      if (this.transTotalSack == null) {
        missing += " transTotalSack";
      }
      if (this.transTotalWeight == null) {
        missing += " transTotalWeight";
      }
      if (this.isSync == null) {
        missing += " isSync";
      }
      // A non-empty string means at least one required property was never set. transDetail is not
      // checked here.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All required values are known to be non-null at this point, so the constructor's own null
      // checks cannot fail from this call.
      return new AutoValue_FgSwTrans(
          this.transNumber,
          this.transDate,
          this.transPayment,
          this.transFarmerId,
          this.transFarmerName,
          this.transFarmerAddress,
          this.transFarmerPhone,
          this.transDetail,
          this.seaweedType,
          this.transTotalSack,
          this.transTotalWeight,
          this.isSync);
    }
  }

}
