/*
 * Holds a batch unit as two nullable properties, unitID and unitTotal, with value equality,
 * hashing and a string form; the nested Builder collects both and build() passes them to
 * AutoValue_FgCtBatchUnit. unitTotal is kept as text, so "5" and "5.0" make two units unequal.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtBatchUnit extends FgCtBatchUnit {

  private final Integer unitID;

  private final String unitTotal;

  $AutoValue_FgCtBatchUnit(
      @Nullable Integer unitID,
      @Nullable String unitTotal) {
    this.unitID = unitID;
    this.unitTotal = unitTotal;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtBatchUnit) {
      FgCtBatchUnit that = (FgCtBatchUnit) o;
      return ((this.unitID == null) ? (that.unitID() == null) : this.unitID.equals(that.unitID()))
           && ((this.unitTotal == null) ? (that.unitTotal() == null) : this.unitTotal.equals(that.unitTotal()));
    }
    return false;
  }

  /**
   * With both fields null, the first step gives 1000003 and the second multiply wraps to a final
   * -721379959. With unitID = 5, the first step instead becomes 1000003 XOR 5 = 1000006, because
   * an Integer hashes to its own value.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (unitID == null) ? 0 : this.unitID.hashCode();
    h$ *= 1000003;
    h$ ^= (unitTotal == null) ? 0 : this.unitTotal.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "FgCtBatchUnit{"
         + "unitID=" + unitID + ", "
         + "unitTotal=" + unitTotal
        + "}";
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

  /**
   * Both fields start null, and build() may be called without setting either. Setters return this
   * and keep only the last value given.
   */
  static class Builder extends FgCtBatchUnit.Builder {
    private Integer unitID;
    private String unitTotal;
    @Override
    public FgCtBatchUnit build() {
      return new AutoValue_FgCtBatchUnit(
          this.unitID,
          this.unitTotal);
    }
    @Override
    public FgCtBatchUnit.Builder unitID(@Nullable Integer unitID) {
      this.unitID = unitID;
      return this;
    }
    @Override
    public FgCtBatchUnit.Builder unitTotal(@Nullable String unitTotal) {
      this.unitTotal = unitTotal;
      return this;
    }
  }

}
