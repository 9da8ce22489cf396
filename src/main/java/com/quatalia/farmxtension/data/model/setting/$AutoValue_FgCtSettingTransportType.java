/*
 * Holds an id and label pair of strings, both required. Instances come from the constructor or
 * from the nested Builder, and both refuse null: each setter does so at once, and build does so
 * for any property never set.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
abstract class $AutoValue_FgCtSettingTransportType extends FgCtSettingTransportType {

  private final String id;

  private final String label;

  $AutoValue_FgCtSettingTransportType(
      String id,
      String label) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
  }

  @SerializedName("id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("label")
  @Override
  public String label() {
    return label;
  }

  @Override
  public String toString() {
    return "FgCtSettingTransportType{"
        + "id=" + id + ", "
        + "label=" + label
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingTransportType) {
      FgCtSettingTransportType that = (FgCtSettingTransportType) o;
      // The constructor forbids nulls, so both fields are compared with plain equals against the
      // other object's accessors.
      return (this.id.equals(that.id()))
           && (this.label.equals(that.label()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    return h$;
  }

  /**
   * Fields stay null until their setter runs, and that null is how build recognises an unset
   * property.
   */
  static class Builder extends FgCtSettingTransportType.Builder {
    private String id;
    private String label;
    Builder() {
    }
    @Override
    public FgCtSettingTransportType.Builder id(String id) {
      // Refusing null here reports the fault at the call that passed it, not later at build.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public FgCtSettingTransportType.Builder label(String label) {
      if (label == null) {
        throw new NullPointerException("Null label");
      }
      this.label = label;
      return this;
    }
    @Override
    public FgCtSettingTransportType build() {
      // Names of unset properties are appended, each with a leading space, so the message lists
      // every missing one at once. With neither set, it reads Missing required properties: id
      // label.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.label == null) {
        missing += " label";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FgCtSettingTransportType(
          this.id,
          this.label);
    }
  }

}
