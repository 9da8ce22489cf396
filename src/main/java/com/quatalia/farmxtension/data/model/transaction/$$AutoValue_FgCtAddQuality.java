/*
 * Holds one quality entry as four nullable values (id, name, value and type) with value-based
 * equality, hashing and a readable text form. A mutable Builder gathers the values and hands them
 * to AutoValue_FgCtAddQuality. The accessors carry @SerializedName keys id, name, value and type.
 */
package com.quatalia.farmxtension.data.model.transaction;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_FgCtAddQuality extends FgCtAddQuality {

  private final Integer idQuality;

  private final String nameQuality;

  private final String valueQuality;

  private final String typeQuality;

  /**
   * Stores each argument as given; nothing checks them, so any of the four may be null.
   */
  $$AutoValue_FgCtAddQuality(
      @Nullable Integer idQuality, 
      @Nullable String nameQuality, 
      @Nullable String valueQuality, 
      @Nullable String typeQuality) {
    this.idQuality = idQuality;
    this.nameQuality = nameQuality;
    this.valueQuality = valueQuality;
    this.typeQuality = typeQuality;
  }

  @SerializedName(value = "id")
  @Nullable
  @Override
  public Integer idQuality() {
    return idQuality;
  }

  @SerializedName(value = "name")
  @Nullable
  @Override
  public String nameQuality() {
    return nameQuality;
  }

  @SerializedName(value = "value")
  @Nullable
  @Override
  public String valueQuality() {
    return valueQuality;
  }

  @SerializedName(value = "type")
  @Nullable
  @Override
  public String typeQuality() {
    return typeQuality;
  }

  @Override
  public String toString() {
    return "FgCtAddQuality{"
        + "idQuality=" + idQuality + ", "
        + "nameQuality=" + nameQuality + ", "
        + "valueQuality=" + valueQuality + ", "
        + "typeQuality=" + typeQuality
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any FgCtAddQuality with equal values
    // matches, not only this class; two nulls count as equal.
    if (o instanceof FgCtAddQuality) {
      FgCtAddQuality that = (FgCtAddQuality) o;
      return ((this.idQuality == null) ? (that.idQuality() == null) : this.idQuality.equals(that.idQuality()))
           && ((this.nameQuality == null) ? (that.nameQuality() == null) : this.nameQuality.equals(that.nameQuality()))
           && ((this.valueQuality == null) ? (that.valueQuality() == null) : this.valueQuality.equals(that.valueQuality()))
           && ((this.typeQuality == null) ? (that.typeQuality() == null) : this.typeQuality.equals(that.typeQuality()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XORing in each field's hash, null as 0, so swapping two field
    // values changes the result; with all four fields null it is 1 multiplied by 1000003 four
    // times, which overflows int and wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (idQuality == null) ? 0 : this.idQuality.hashCode();
    h$ *= 1000003;
    h$ ^= (nameQuality == null) ? 0 : this.nameQuality.hashCode();
    h$ *= 1000003;
    h$ ^= (valueQuality == null) ? 0 : this.valueQuality.hashCode();
    h$ *= 1000003;
    h$ ^= (typeQuality == null) ? 0 : this.typeQuality.hashCode();
    return h$;
  }

  /**
   * Each setter overwrites any earlier value and returns the same builder for chaining; fields
   * never set stay null.
   */
  static class Builder extends FgCtAddQuality.Builder {
    private Integer idQuality;
    private String nameQuality;
    private String valueQuality;
    private String typeQuality;
    Builder() {
    }
    @Override
    public FgCtAddQuality.Builder idQuality(Integer idQuality) {
      this.idQuality = idQuality;
      return this;
    }
    @Override
    public FgCtAddQuality.Builder nameQuality(String nameQuality) {
      this.nameQuality = nameQuality;
      return this;
    }
    @Override
    public FgCtAddQuality.Builder valueQuality(String valueQuality) {
      this.valueQuality = valueQuality;
      return this;
    }
    @Override
    public FgCtAddQuality.Builder typeQuality(String typeQuality) {
      this.typeQuality = typeQuality;
      return this;
    }
    @Override
    public FgCtAddQuality build() {
      // Each call makes a new instance from the current values, so later setter calls on this
      // builder leave objects already built unchanged.
      return new AutoValue_FgCtAddQuality(
          this.idQuality,
          this.nameQuality,
          this.valueQuality,
          this.typeQuality);
    }
  }

}
