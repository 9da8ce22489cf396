/*
 * Represents a table row with an optional Integer id and six required values, built either through
 * its Builder or directly through the constructor, and both paths refuse nulls for the required
 * ones. Setters fail at once on null, build reports every required value that was never set in one
 * IllegalStateException, and the constructor checks again, so no instance can hold a null required
 * value. equals, hashCode and toString rely on that guarantee.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
abstract class $AutoValue_FgCtTransPackTable extends FgCtTransPackTable {
  /**
   * id has no null check, so id(null) is allowed, and a builder that never sets id produces an
   * instance whose id() is null.
   */
  static class Builder extends FgCtTransPackTable.Builder {
    private Integer id;
    private String transNumber;
    private String unit;
    private Integer totalUnit;
    private String waste;
    private Integer weight;
    private Integer pricePerKg;
    @Override
    public FgCtTransPackTable.Builder id(Integer id) {
      this.id = id;
      return this;
    }

    @Override
    public FgCtTransPackTable.Builder transNumber(String transNumber) {
      // Rejects null at the call, so the NullPointerException points at this setter rather than at
      // a later build.
      if (transNumber == null) {
        throw new NullPointerException("Null transNumber");
      }
      this.transNumber = transNumber;
      return this;
    }

    @Override
    public FgCtTransPackTable.Builder unit(String unit) {
      if (unit == null) {
        throw new NullPointerException("Null unit");
      }
      this.unit = unit;
      return this;
    }

    @Override
    public FgCtTransPackTable.Builder totalUnit(Integer totalUnit) {
      if (totalUnit == null) {
        throw new NullPointerException("Null totalUnit");
      }
      this.totalUnit = totalUnit;
      return this;
    }

    @Override
    public FgCtTransPackTable.Builder waste(String waste) {
      if (waste == null) {
        throw new NullPointerException("Null waste");
      }
      this.waste = waste;
      return this;
    }

    @Override
    public FgCtTransPackTable.Builder weight(Integer weight) {
      if (weight == null) {
        throw new NullPointerException("Null weight");
      }
      this.weight = weight;
      return this;
    }

    @Override
    public FgCtTransPackTable.Builder pricePerKg(Integer pricePerKg) {
      if (pricePerKg == null) {
        throw new NullPointerException("Null pricePerKg");
      }
      this.pricePerKg = pricePerKg;
      return this;
    }

    @Override
    public FgCtTransPackTable build() {
      // Collects the names of unset required values, each preceded by a space; setting only unit
      // and weight gives "Missing required properties: transNumber totalUnit waste pricePerKg".
      String missing = "";
      if (this.transNumber == null) {
        missing += " transNumber";
      }
      if (this.unit == null) {
        missing += " unit";
      }
      if (this.totalUnit == null) {
        missing += " totalUnit";
      }
      if (this.waste == null) {
        missing += " waste";
      }
      if (this.weight == null) {
        missing += " weight";
      }
      if (this.pricePerKg == null) {
        missing += " pricePerKg";
      }
      // Throws only after all six checks, so one failure lists every missing name rather than just
      // the first.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FgCtTransPackTable(
          this.id,
          this.transNumber,
          this.unit,
          this.totalUnit,
          this.waste,
          this.weight,
          this.pricePerKg);
    }
  }
  private final Integer id;
  private final String transNumber;
  private final String unit;
  private final Integer totalUnit;
  private final String waste;
  private final Integer weight;
  private final Integer pricePerKg;

  /**
   * Checks nulls itself so an instance made without the Builder still keeps the invariant; checks
   * run in parameter order, so with unit and waste both null the message is "Null unit".
   */
  $AutoValue_FgCtTransPackTable(
      @Nullable Integer id,
      String transNumber,
      String unit,
      Integer totalUnit,
      String waste,
      Integer weight,
      Integer pricePerKg) {
    this.id = id;
    if (transNumber == null) {
      throw new NullPointerException("Null transNumber");
    }
    this.transNumber = transNumber;
    if (unit == null) {
      throw new NullPointerException("Null unit");
    }
    this.unit = unit;
    if (totalUnit == null) {
      throw new NullPointerException("Null totalUnit");
    }
    this.totalUnit = totalUnit;
    if (waste == null) {
      throw new NullPointerException("Null waste");
    }
    this.waste = waste;
    if (weight == null) {
      throw new NullPointerException("Null weight");
    }
    this.weight = weight;
    if (pricePerKg == null) {
      throw new NullPointerException("Null pricePerKg");
    }
    this.pricePerKg = pricePerKg;
  }

  @Override
  @Nullable
  public Integer id() {
    return id;
  }

  @Override
  public String transNumber() {
    return transNumber;
  }

  @Override
  public String unit() {
    return unit;
  }

  @Override
  public Integer totalUnit() {
    return totalUnit;
  }

  @Override
  public String waste() {
    return waste;
  }

  @Override
  public Integer weight() {
    return weight;
  }

  @Override
  public Integer pricePerKg() {
    return pricePerKg;
  }

  /**
   * Prints every value by name, so a null id appears as "id=null".
   */
  @Override
  public String toString() {
    return "FgCtTransPackTable{"
        + "id=" + id + ", "
        + "transNumber=" + transNumber + ", "
        + "unit=" + unit + ", "
        + "totalUnit=" + totalUnit + ", "
        + "waste=" + waste + ", "
        + "weight=" + weight + ", "
        + "pricePerKg=" + pricePerKg
        + "}";
  }

  /**
   * Only id needs a null-aware comparison; the other six are known to be non-null on this side, so
   * equals is called on them directly. The comparison goes through the other object's accessors,
   * so any FgCtTransPackTable can match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtTransPackTable) {
      FgCtTransPackTable that = (FgCtTransPackTable) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.transNumber.equals(that.transNumber()))
           && (this.unit.equals(that.unit()))
           && (this.totalUnit.equals(that.totalUnit()))
           && (this.waste.equals(that.waste()))
           && (this.weight.equals(that.weight()))
           && (this.pricePerKg.equals(that.pricePerKg()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR scheme over all seven values in declaration order,
   * with a null id contributing 0 and the rest hashed directly because they cannot be null.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.transNumber.hashCode();
    h$ *= 1000003;
    h$ ^= this.unit.hashCode();
    h$ *= 1000003;
    h$ ^= this.totalUnit.hashCode();
    h$ *= 1000003;
    h$ ^= this.waste.hashCode();
    h$ *= 1000003;
    h$ ^= this.weight.hashCode();
    h$ *= 1000003;
    h$ ^= this.pricePerKg.hashCode();
    return h$;
  }

}
