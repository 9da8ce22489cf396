/*
 * Immutable record of a package setting: three non-null strings (isTransaction, isBatch,
 * packageType) and two ints (packageWeight, packageID). Values enter either through the
 * constructor, which null-checks each string, or through the nested Builder. The Builder's setters
 * reject null strings at once, and its build demands all five values. Equals, hashCode and
 * toString cover all five values in the same declared order.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingPackageItem extends FgCtSettingPackageItem {

  private final String isTransaction;
  private final String isBatch;
  private final String packageType;
  private final int packageWeight;
  private final int packageID;

  $AutoValue_FgCtSettingPackageItem(
      String isTransaction,
      String isBatch,
      String packageType,
      int packageWeight,
      int packageID) {
    // Checks run in parameter order, so when several strings are null the exception names
    // isTransaction first.
    if (isTransaction == null) {
      throw new NullPointerException("Null isTransaction");
    }
    this.isTransaction = isTransaction;
    if (isBatch == null) {
      throw new NullPointerException("Null isBatch");
    }
    this.isBatch = isBatch;
    if (packageType == null) {
      throw new NullPointerException("Null packageType");
    }
    this.packageType = packageType;
    // Weight and ID are plain ints with no range check; zero or negative values are accepted.
    this.packageWeight = packageWeight;
    this.packageID = packageID;
  }

  /**
   * The annotation ties each accessor to its capitalised JSON key, here IsTransaction.
   */
  @SerializedName("IsTransaction")
  @Override
  public String isTransaction() {
    return isTransaction;
  }

  @SerializedName("IsBatch")
  @Override
  public String isBatch() {
    return isBatch;
  }

  @SerializedName("PackageType")
  @Override
  public String packageType() {
    return packageType;
  }

  @SerializedName("PackageWeight")
  @Override
  public int packageWeight() {
    return packageWeight;
  }

  @SerializedName("PackageID")
  @Override
  public int packageID() {
    return packageID;
  }

  @Override
  public String toString() {
    return "FgCtSettingPackageItem{"
         + "isTransaction=" + isTransaction + ", "
         + "isBatch=" + isBatch + ", "
         + "packageType=" + packageType + ", "
         + "packageWeight=" + packageWeight + ", "
         + "packageID=" + packageID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingPackageItem) {
      FgCtSettingPackageItem that = (FgCtSettingPackageItem) o;
      // Strings are compared by content and ints by value, and the && chain stops at the first
      // difference. Reading the other side through its accessors lets any FgCtSettingPackageItem
      // compare equal.
      return (this.isTransaction.equals(that.isTransaction()))
           && (this.isBatch.equals(that.isBatch()))
           && (this.packageType.equals(that.packageType()))
           && (this.packageWeight == that.packageWeight())
           && (this.packageID == that.packageID());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the five values is folded in after a multiply by 1000003, in declaration order.
    // Because of this, swapping packageWeight 2 and packageID 3 for 3 and 2 generally yields a
    // different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isTransaction.hashCode();
    h$ *= 1000003;
    h$ ^= isBatch.hashCode();
    h$ *= 1000003;
    h$ ^= packageType.hashCode();
    h$ *= 1000003;
    h$ ^= packageWeight;
    h$ *= 1000003;
    h$ ^= packageID;
    return h$;
  }

  static class Builder extends FgCtSettingPackageItem.Builder {
    private String isTransaction;
    private String isBatch;
    private String packageType;
    /**
     * Integer rather than int, so build can tell an unset weight or ID from a real 0.
     */
    private Integer packageWeight;
    private Integer packageID;
    Builder() {
    }
    /**
     * Setters may be called any number of times and the last value wins; a null string throws here
     * instead of at build.
     */
    @Override
    public FgCtSettingPackageItem.Builder isTransaction(String isTransaction) {
      if (isTransaction == null) {
        throw new NullPointerException("Null isTransaction");
      }
      this.isTransaction = isTransaction;
      return this;
    }
    @Override
    public FgCtSettingPackageItem.Builder isBatch(String isBatch) {
      if (isBatch == null) {
        throw new NullPointerException("Null isBatch");
      }
      this.isBatch = isBatch;
      return this;
    }
    @Override
    public FgCtSettingPackageItem.Builder packageType(String packageType) {
      if (packageType == null) {
        throw new NullPointerException("Null packageType");
      }
      this.packageType = packageType;
      return this;
    }
    @Override
    public FgCtSettingPackageItem.Builder packageWeight(int packageWeight) {
      this.packageWeight = packageWeight;
      return this;
    }
    @Override
    public FgCtSettingPackageItem.Builder packageID(int packageID) {
      this.packageID = packageID;
      return this;
    }
    @Override
    public FgCtSettingPackageItem build() {
      // Each unset property is appended with a leading space; if only packageWeight and packageID
      // were skipped, the message ends "Missing required properties: packageWeight packageID".
      String missing = "";
      if (this.isTransaction == null) {
        missing += " isTransaction";
      }
      if (this.isBatch == null) {
        missing += " isBatch";
      }
      if (this.packageType == null) {
        missing += " packageType";
      }
      if (this.packageWeight == null) {
        missing += " packageWeight";
      }
      if (this.packageID == null) {
        missing += " packageID";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // packageWeight and packageID are unboxed here; the checks above ensure neither is null, so
      // unboxing raises no NullPointerException.
      return new AutoValue_FgCtSettingPackageItem(
          this.isTransaction,
          this.isBatch,
          this.packageType,
          this.packageWeight,
          this.packageID);
    }
  }

}
