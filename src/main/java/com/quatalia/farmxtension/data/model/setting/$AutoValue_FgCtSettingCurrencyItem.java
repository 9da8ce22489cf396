/*
 * Immutable currency entry with four required strings (code, country code, symbol and name) and
 * two ints (an ID and a default flag). Gson reads each from the capitalised JSON key on its
 * accessor. No field may be null: the constructor and the string setters throw
 * NullPointerException, and build throws IllegalStateException naming every field not yet set.
 * equals and hashCode cover all six fields in declaration order. The Builder assembles an item
 * field by field, and build then passes the values to the concrete
 * AutoValue_FgCtSettingCurrencyItem.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingCurrencyItem extends FgCtSettingCurrencyItem {

  private final String currencyCode;

  /**
   * Stored as a plain int with no range enforced, so whatever number arrives is kept and compared
   * as given.
   */
  private final int isDefault;

  private final String countryCode;

  private final int currencyID;

  private final String currencySymbol;

  private final String currencyName;

  $AutoValue_FgCtSettingCurrencyItem(
      String currencyCode,
      int isDefault,
      String countryCode,
      int currencyID,
      String currencySymbol,
      String currencyName) {
    // The string checks run in parameter order, so with several nulls the message names the first
    // one, currencyCode before countryCode.
    if (currencyCode == null) {
      throw new NullPointerException("Null currencyCode");
    }
    this.currencyCode = currencyCode;
    this.isDefault = isDefault;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    this.currencyID = currencyID;
    if (currencySymbol == null) {
      throw new NullPointerException("Null currencySymbol");
    }
    this.currencySymbol = currencySymbol;
    if (currencyName == null) {
      throw new NullPointerException("Null currencyName");
    }
    this.currencyName = currencyName;
  }

  @SerializedName("CurrencyCode")
  @Override
  public String currencyCode() {
    return currencyCode;
  }

  @SerializedName("IsDefault")
  @Override
  public int isDefault() {
    return isDefault;
  }

  @SerializedName("CountryCode")
  @Override
  public String countryCode() {
    return countryCode;
  }

  @SerializedName("CurrencyID")
  @Override
  public int currencyID() {
    return currencyID;
  }

  @SerializedName("CurrencySymbol")
  @Override
  public String currencySymbol() {
    return currencySymbol;
  }

  @SerializedName("CurrencyName")
  @Override
  public String currencyName() {
    return currencyName;
  }

  @Override
  public String toString() {
    return "FgCtSettingCurrencyItem{"
        + "currencyCode=" + currencyCode + ", "
        + "isDefault=" + isDefault + ", "
        + "countryCode=" + countryCode + ", "
        + "currencyID=" + currencyID + ", "
        + "currencySymbol=" + currencySymbol + ", "
        + "currencyName=" + currencyName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingCurrencyItem) {
      FgCtSettingCurrencyItem that = (FgCtSettingCurrencyItem) o;
      // All six fields must match, so two entries that differ only in isDefault are unequal.
      return (this.currencyCode.equals(that.currencyCode()))
           && (this.isDefault == that.isDefault())
           && (this.countryCode.equals(that.countryCode()))
           && (this.currencyID == that.currencyID())
           && (this.currencySymbol.equals(that.currencySymbol()))
           && (this.currencyName.equals(that.currencyName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are six rounds of multiplying by 1000003 and then XOR-ing, one per field. Overflow
    // wraps, and only agreement with equals is needed, so the exact values carry no meaning.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= currencyCode.hashCode();
    h$ *= 1000003;
    h$ ^= isDefault;
    h$ *= 1000003;
    h$ ^= countryCode.hashCode();
    h$ *= 1000003;
    h$ ^= currencyID;
    h$ *= 1000003;
    h$ ^= currencySymbol.hashCode();
    h$ *= 1000003;
    h$ ^= currencyName.hashCode();
    return h$;
  }

  static class Builder extends FgCtSettingCurrencyItem.Builder {
    private String currencyCode;
    /**
     * isDefault and currencyID are held as Integers so an unset value is null rather than 0, which
     * build needs in order to detect omission.
     */
    private Integer isDefault;
    private String countryCode;
    private Integer currencyID;
    private String currencySymbol;
    private String currencyName;
    Builder() {
    }
    @Override
    public FgCtSettingCurrencyItem.Builder currencyCode(String currencyCode) {
      // Because null is rejected at set time, build's null check for this field can only fire when
      // the setter was never called.
      if (currencyCode == null) {
        throw new NullPointerException("Null currencyCode");
      }
      this.currencyCode = currencyCode;
      return this;
    }
    @Override
    public FgCtSettingCurrencyItem.Builder isDefault(int isDefault) {
      this.isDefault = isDefault;
      return this;
    }
    @Override
    public FgCtSettingCurrencyItem.Builder countryCode(String countryCode) {
      if (countryCode == null) {
        throw new NullPointerException("Null countryCode");
      }
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public FgCtSettingCurrencyItem.Builder currencyID(int currencyID) {
      this.currencyID = currencyID;
      return this;
    }
    @Override
    public FgCtSettingCurrencyItem.Builder currencySymbol(String currencySymbol) {
      if (currencySymbol == null) {
        throw new NullPointerException("Null currencySymbol");
      }
      this.currencySymbol = currencySymbol;
      return this;
    }
    @Override
    public FgCtSettingCurrencyItem.Builder currencyName(String currencyName) {
      if (currencyName == null) {
        throw new NullPointerException("Null currencyName");
      }
      this.currencyName = currencyName;
      return this;
    }
    @Override
    public FgCtSettingCurrencyItem build() {
      // The checks run in field order, and each missing name is appended with a leading space. A
      // Builder with only currencyCode set throws "Missing required properties: isDefault
      // countryCode currencyID currencySymbol currencyName".
      String missing = "";
      if (this.currencyCode == null) {
        missing += " currencyCode";
      }
      if (this.isDefault == null) {
        missing += " isDefault";
      }
      if (this.countryCode == null) {
        missing += " countryCode";
      }
      if (this.currencyID == null) {
        missing += " currencyID";
      }
      if (this.currencySymbol == null) {
        missing += " currencySymbol";
      }
      if (this.currencyName == null) {
        missing += " currencyName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing isDefault and currencyID cannot meet null here, because the checks above would
      // already have thrown.
      return new AutoValue_FgCtSettingCurrencyItem(
          this.currencyCode,
          this.isDefault,
          this.countryCode,
          this.currencyID,
          this.currencySymbol,
          this.currencyName);
    }
  }

}
