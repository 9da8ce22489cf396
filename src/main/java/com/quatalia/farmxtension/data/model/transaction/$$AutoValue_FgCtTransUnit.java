/*
 * Holds one unit record (an Integer unitID plus text unitTotal and unitName) as an immutable
 * object with nullable fields. The nested Builder gathers the values, and build() passes them to
 * AutoValue_FgCtTransUnit. equals, hashCode and toString use the three fields in the same order.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_FgCtTransUnit extends FgCtTransUnit {

  private final Integer unitID;

  private final String unitTotal;

  private final String unitName;

  /**
   * Accepts null for every field and stores each value unchanged.
   */
  $$AutoValue_FgCtTransUnit(
      @Nullable Integer unitID,
      @Nullable String unitTotal,
      @Nullable String unitName) {
    this.unitID = unitID;
    this.unitTotal = unitTotal;
    this.unitName = unitName;
  }

  @SerializedName("UnitID")
  @Nullable
  @Override
  public Integer unitID() {
    return unitID;
  }

  @SerializedName("UnitTotal")
  @Nullable
  @Override
  public String unitTotal() {
    return unitTotal;
  }

  @SerializedName("UnitName")
  @Nullable
  @Override
  public String unitName() {
    return unitName;
  }

  @Override
  public String toString() {
    return "FgCtTransUnit{"
        + "unitID=" + unitID + ", "
        + "unitTotal=" + unitTotal + ", "
        + "unitName=" + unitName
        + "}";
  }

  /**
   * unitTotal is text, so "2" and "2.0" count as different. Nulls only match nulls.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtTransUnit) {
      FgCtTransUnit that = (FgCtTransUnit) o;
      return ((this.unitID == null) ? (that.unitID() == null) : this.unitID.equals(that.unitID()))
           && ((this.unitTotal == null) ? (that.unitTotal() == null) : this.unitTotal.equals(that.unitTotal()))
           && ((this.unitName == null) ? (that.unitName() == null) : this.unitName.equals(that.unitName()));
    }
    return false;
  }

  /**
   * Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with null adding 0. A
   * unit with all three fields null therefore hashes to 1000003 cubed wrapped into an int, which
   * is 583896283.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (unitID == null) ? 0 : unitID.hashCode();
    h$ *= 1000003;
    h$ ^= (unitTotal == null) ? 0 : unitTotal.hashCode();
    h$ *= 1000003;
    h$ ^= (unitName == null) ? 0 : unitName.hashCode();
    return h$;
  }

  /**
   * Setters overwrite and chain, and a field never set reaches build() as null.
   */
  static class Builder extends FgCtTransUnit.Builder {
    private Integer unitID;
    private String unitTotal;
    private String unitName;
    Builder() {
    }
    @Override
    public FgCtTransUnit.Builder unitID(Integer unitID) {
      this.unitID = unitID;
      return this;
    }
    @Override
    public FgCtTransUnit.Builder unitTotal(String unitTotal) {
      this.unitTotal = unitTotal;
      return this;
    }
    @Override
    public FgCtTransUnit.Builder unitName(String unitName) {
      this.unitName = unitName;
      return this;
    }
    @Override
    public FgCtTransUnit build() {
      return new AutoValue_FgCtTransUnit(
          this.unitID,
          this.unitTotal,
          this.unitName);
    }
  }

}
