/*
 * Immutable processor entry read from the JSON keys "ProcessorID", "ProcessorName" and "StepID";
 * the last is the same key that FgCtSettingProcessingStepsItem reads for its ID. Instances come
 * from create or builder, from typeAdapter's Gson adapter, or from empty as a placeholder.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingProcessor {

  @SerializedName("ProcessorID")
  public abstract int processorID();

  @SerializedName("ProcessorName")
  public abstract String processorName();

  @SerializedName("StepID")
  public abstract int stepID();

  /**
   * Both IDs are 0 and the name is null. It is new on each call and keeps Object's identity equals
   * and hashCode.
   */
  public static FgCtSettingProcessor empty() {
    return new FgCtSettingProcessor() {
      @Override
      public int processorID() {
        return 0;
      }

      @Override
      public String processorName() {
        return null;
      }

      @Override
      public int stepID() {
        return 0;
      }
    };
  }

  /**
   * stepID comes first here though it is declared last. stepID and processorID are both ints, so
   * swapping them compiles; for example, create(2, 9, "Mill") gives stepID 2 and processorID 9.
   */
  public static FgCtSettingProcessor create(int stepID, int processorID, String processorName) {
    return builder()
            .stepID(stepID)
            .processorID(processorID)
            .processorName(processorName)
            .build();
  }

  public static FgCtSettingProcessor.Builder builder() {
    return new $AutoValue_FgCtSettingProcessor.Builder();
  }

  public static TypeAdapter<FgCtSettingProcessor> typeAdapter(Gson gson) {
    return new AutoValue_FgCtSettingProcessor.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {


    public abstract Builder processorID(int processorID);

    public abstract Builder processorName(String processorName);

    public abstract Builder stepID(int stepID);

    public abstract FgCtSettingProcessor build();
  }
}
