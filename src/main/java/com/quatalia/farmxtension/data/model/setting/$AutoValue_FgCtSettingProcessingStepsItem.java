/*
 * Immutable pairing of a step ID and a non-null step name, created by the constructor or by the
 * nested Builder, which demands both values. The properties keep the capitalised StepID and
 * StepName spelling throughout: in accessors, builder setters and toString output.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingProcessingStepsItem extends FgCtSettingProcessingStepsItem {

  private final int StepID;
  private final String StepName;

  $AutoValue_FgCtSettingProcessingStepsItem(
      int StepID,
      String StepName) {
    this.StepID = StepID;
    // Rejects a null StepName so that equals and hashCode can dereference it directly.
    if (StepName == null) {
      throw new NullPointerException("Null StepName");
    }
    this.StepName = StepName;
  }

  @SerializedName("StepID")
  @Override
  public int StepID() {
    return StepID;
  }

  @SerializedName("StepName")
  @Override
  public String StepName() {
    return StepName;
  }

  @Override
  public String toString() {
    return "FgCtSettingProcessingStepsItem{"
         + "StepID=" + StepID + ", "
         + "StepName=" + StepName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingProcessingStepsItem) {
      FgCtSettingProcessingStepsItem that = (FgCtSettingProcessingStepsItem) o;
      return (this.StepID == that.StepID())
           && (this.StepName.equals(that.StepName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= StepID;
    h$ *= 1000003;
    h$ ^= StepName.hashCode();
    return h$;
  }

  static class Builder extends FgCtSettingProcessingStepsItem.Builder {
    /**
     * Null marks an unset StepID, so build reports it rather than defaulting it to 0.
     */
    private Integer StepID;
    private String StepName;
    Builder() {
    }
    @Override
    public FgCtSettingProcessingStepsItem.Builder StepID(int StepID) {
      this.StepID = StepID;
      return this;
    }
    @Override
    public FgCtSettingProcessingStepsItem.Builder StepName(String StepName) {
      if (StepName == null) {
        throw new NullPointerException("Null StepName");
      }
      this.StepName = StepName;
      return this;
    }
    @Override
    public FgCtSettingProcessingStepsItem build() {
      // If only StepName is missing, the message is "Missing required properties: StepName".
      String missing = "";
      if (this.StepID == null) {
        missing += " StepID";
      }
      if (this.StepName == null) {
        missing += " StepName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FgCtSettingProcessingStepsItem(
          this.StepID,
          this.StepName);
    }
  }

}
