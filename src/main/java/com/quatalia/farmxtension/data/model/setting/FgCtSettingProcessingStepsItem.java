/*
 * Immutable processing step read from the JSON keys "StepID" and "StepName". The accessors and
 * builder setters use the capitalised names StepID and StepName; the builder relies on those names
 * matching, so renaming one means renaming both. Instances come from create or builder, from
 * typeAdapter's Gson adapter, or from empty.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingProcessingStepsItem {
    @SerializedName("StepID")
    abstract public int StepID();

    @SerializedName("StepName")
    abstract public String StepName();

    /**
     * Placeholder with ID 0 and a null name. It is new on each call and keeps Object's identity
     * equals.
     */
    public static FgCtSettingProcessingStepsItem empty() {
        return new FgCtSettingProcessingStepsItem() {
            @Override
            public int StepID() {
                return 0;
            }

            @Override
            public String StepName() {
                return null;
            }
        };
    }

    /**
     * Arguments follow the accessor order: ID, then name.
     */
    public static FgCtSettingProcessingStepsItem create(int StepID, String StepName) {
        return builder()
            .StepID(StepID)
            .StepName(StepName)
            .build();
    }

    public static FgCtSettingProcessingStepsItem.Builder builder() {
        return new $AutoValue_FgCtSettingProcessingStepsItem.Builder();
    }

    public static TypeAdapter<FgCtSettingProcessingStepsItem> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingProcessingStepsItem.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder{
        public abstract Builder StepID(int StepID);

        public abstract Builder StepName(String StepName);

        public abstract FgCtSettingProcessingStepsItem build();
    }
}
