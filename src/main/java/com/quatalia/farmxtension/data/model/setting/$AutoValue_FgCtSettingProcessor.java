/*
 * Immutable record linking a processor ID and a non-null processor name to a step ID. The nested
 * Builder gathers the three values, and build refuses to proceed until all are present, then hands
 * them to AutoValue_FgCtSettingProcessor. Equality compares through accessors, so any
 * FgCtSettingProcessor with the same step, processor ID and name matches.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingProcessor extends FgCtSettingProcessor {

  private final int stepID;
  private final int processorID;
  private final String processorName;

  $AutoValue_FgCtSettingProcessor(
      int stepID,
      int processorID,
      String processorName) {
    this.stepID = stepID;
    this.processorID = processorID;
    if (processorName == null) {
      throw new NullPointerException("Null processorName");
    }
    this.processorName = processorName;
  }

  /**
   * Carries the JSON key StepID, the same key used by the processing-step items in this package.
   */
  @SerializedName("StepID")
  @Override
  public int stepID() {
    return stepID;
  }

  @SerializedName("ProcessorID")
  @Override
  public int processorID() {
    return processorID;
  }

  @SerializedName("ProcessorName")
  @Override
  public String processorName() {
    return processorName;
  }

  @Override
  public String toString() {
    return "FgCtSettingProcessor{"
         + "stepID=" + stepID + ", "
         + "processorID=" + processorID + ", "
         + "processorName=" + processorName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingProcessor) {
      FgCtSettingProcessor that = (FgCtSettingProcessor) o;
      // The two int comparisons come first, so the name is compared only when both IDs match.
      return (this.stepID == that.stepID())
           && (this.processorID == that.processorID())
           && (this.processorName.equals(that.processorName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With stepID 1, 1000003 XOR 1 gives 1000002. That is multiplied by 1000003 with int
    // wraparound before processorID and the name hash are mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= stepID;
    h$ *= 1000003;
    h$ ^= processorID;
    h$ *= 1000003;
    h$ ^= processorName.hashCode();
    return h$;
  }

  static class Builder extends FgCtSettingProcessor.Builder {
    /**
     * Boxed, so unset IDs are null rather than 0.
     */
    private Integer stepID;
    private Integer processorID;
    private String processorName;
    Builder() {
    }
    @Override
    public FgCtSettingProcessor.Builder stepID(int stepID) {
      this.stepID = stepID;
      return this;
    }
    @Override
    public FgCtSettingProcessor.Builder processorID(int processorID) {
      this.processorID = processorID;
      return this;
    }
    @Override
    public FgCtSettingProcessor.Builder processorName(String processorName) {
      if (processorName == null) {
        throw new NullPointerException("Null processorName");
      }
      this.processorName = processorName;
      return this;
    }
    @Override
    public FgCtSettingProcessor build() {
      // Lists all unset properties at once; for example, the list is " stepID processorName" if
      // only processorID was given.
      String missing = "";
      if (this.stepID == null) {
        missing += " stepID";
      }
      if (this.processorID == null) {
        missing += " processorID";
      }
      if (this.processorName == null) {
        missing += " processorName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FgCtSettingProcessor(
          this.stepID,
          this.processorID,
          this.processorName);
    }
  }

}
