/*
 * Holds an immutable record of three int properties and one String, handphone, with a Builder to
 * assemble it. Only handphone can be null at the type level, and it is rejected in both the
 * constructor and its setter. The Builder boxes the ints as Integer so it can tell unset from
 * zero, and build passes all four values to the concrete AutoValue_FgSwTransFarmer subclass. The
 * accessors' SerializedName keys start with an upper-case letter, such as FarmerID.
 */
package com.quatalia.farmxtension.data.model.transaction;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgSwTransFarmer extends FgSwTransFarmer {

  private final int handphoneType;

  private final String handphone;

  private final int farmerID;

  private final int farmerIDApp;

  $AutoValue_FgSwTransFarmer(
      int handphoneType,
      String handphone,
      int farmerID,
      int farmerIDApp) {
    // Primitive ints need no null check, so 0 is accepted here as an ordinary value.
    this.handphoneType = handphoneType;
    if (handphone == null) {
      throw new NullPointerException("Null handphone");
    }
    this.handphone = handphone;
    this.farmerID = farmerID;
    this.farmerIDApp = farmerIDApp;
  }

  @SerializedName("HandphoneType")
  @Override
  public int handphoneType() {
    return handphoneType;
  }

  @SerializedName("Handphone")
  @Override
  public String handphone() {
    return handphone;
  }

  @SerializedName("FarmerID")
  @Override
  public int farmerID() {
    return farmerID;
  }

  @SerializedName("FarmerIDApp")
  @Override
  public int farmerIDApp() {
    return farmerIDApp;
  }

  @Override
  public String toString() {
    return "FgSwTransFarmer{"
        + "handphoneType=" + handphoneType + ", "
        + "handphone=" + handphone + ", "
        + "farmerID=" + farmerID + ", "
        + "farmerIDApp=" + farmerIDApp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgSwTransFarmer) {
      FgSwTransFarmer that = (FgSwTransFarmer) o;
      // The three ints compare with ==, and only handphone uses equals.
      return (this.handphoneType == that.handphoneType())
           && (this.handphone.equals(that.handphone()))
           && (this.farmerID == that.farmerID())
           && (this.farmerIDApp == that.farmerIDApp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each int property is XORed in directly as its own hash.
    h$ ^= handphoneType;
    h$ *= 1000003;
    h$ ^= handphone.hashCode();
    h$ *= 1000003;
    h$ ^= farmerID;
    h$ *= 1000003;
    h$ ^= farmerIDApp;
    return h$;
  }

  static class Builder extends FgSwTransFarmer.Builder {
    /**
     * These are Integer rather than int so that null marks a property never set. farmerID(0)
     * stores 0, which counts as present at build.
     */
    private Integer handphoneType;
    private String handphone;
    private Integer farmerID;
    private Integer farmerIDApp;
    Builder() {
    }
    @Override
    public FgSwTransFarmer.Builder handphoneType(int handphoneType) {
      this.handphoneType = handphoneType;
      return this;
    }
    @Override
    public FgSwTransFarmer.Builder handphone(String handphone) {
      if (handphone == null) {
        throw new NullPointerException("Null handphone");
      }
      this.handphone = handphone;
      return this;
    }
    @Override
    public FgSwTransFarmer.Builder farmerID(int farmerID) {
      this.farmerID = farmerID;
      return this;
    }
    @Override
    public FgSwTransFarmer.Builder farmerIDApp(int farmerIDApp) {
      this.farmerIDApp = farmerIDApp;
      return this;
    }
    @Override
    public FgSwTransFarmer build() {
      String missing = "";
      if (handphoneType == null) {
        missing += " handphoneType";
      }
      if (handphone == null) {
        missing += " handphone";
      }
      if (farmerID == null) {
        missing += " farmerID";
      }
      if (farmerIDApp == null) {
        missing += " farmerIDApp";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing here cannot throw, because build has already thrown if any Integer was still
      // null.
      return new AutoValue_FgSwTransFarmer(
          handphoneType,
          handphone,
          farmerID,
          farmerIDApp);
    }
  }

}
