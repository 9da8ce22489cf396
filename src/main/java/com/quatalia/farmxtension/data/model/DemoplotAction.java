/*
 * Holds one demo plot action record as nullable strings: a plot id, an action date, one field per
 * activity kind (land, pest control, fertilizing, grafting, weeding, planting and others), a
 * treatment type, and an action name and description. Gson maps each JSON key given by
 * @SerializedName to the matching accessor through the adapter returned by typeAdapter. Parcelable
 * lets instances pass between Android components. create fills every field through the builder in
 * a single positional call, so callers must pass its nineteen arguments in the declared order.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

@AutoValue
public abstract class DemoplotAction implements Parcelable {
  @SerializedName("demoplot_id") @Nullable public abstract String demoplotId();
  @SerializedName("action_date") @Nullable public abstract String actionDate();
  @SerializedName("act_land") @Nullable public abstract String actLand();
  @SerializedName("act_pestcontrol") @Nullable public abstract String actPestcontrol();
  @SerializedName("act_other") @Nullable public abstract String actOther();
  @SerializedName("act_fertilizing") @Nullable public abstract String actFertilizing();

  @SerializedName("act_grafting") @Nullable public abstract String actGrafting();

  @SerializedName("act_prodprune") @Nullable public abstract String actProdprune();

  @SerializedName("act_replacing") @Nullable public abstract String actReplacing();

  /**
   * The accessor and builder setter are named actCropshap, while create's parameter is
   * actCropshape. The setter call in create is what links the two.
   */
  @SerializedName("act_cropshap") @Nullable public abstract String actCropshap();

  @SerializedName("act_weeding") @Nullable public abstract String actWeeding();
  @SerializedName("act_planting") @Nullable public abstract String actPlanting();

  @SerializedName("act_harvesting") @Nullable public abstract String actHarvesting();
  @SerializedName("act_sanitation") @Nullable public abstract String actSanitation();
  @SerializedName("act_flowering") @Nullable public abstract String actFlowering();

  @SerializedName("act_rorak") @Nullable public abstract String actRorak();

  @SerializedName("treatment_type") @Nullable public abstract String treatmentType();

  /**
   * The JSON keys action_name and action_desc receive create's actName and actDesc arguments.
   */
  @SerializedName("action_name") @Nullable public abstract String actionName();
  @SerializedName("action_desc") @Nullable public abstract String actionDesc();


  public static Builder builder() {
    return new AutoValue_DemoplotAction.Builder();
  }

  /**
   * Gson needs this adapter to read and write instances, because the class is abstract and Gson
   * cannot construct it by reflection.
   */
  public static TypeAdapter<DemoplotAction> typeAdapter(Gson gson){
    return new AutoValue_DemoplotAction.GsonTypeAdapter(gson);
  }

  /**
   * All nineteen arguments are Strings, so swapping two of them still compiles. Their order
   * follows the accessors above, from demoplotId through actDesc.
   */
  public static DemoplotAction create(String demoplotId, String actionDate,
                                      String actLand, String actPestcontrol, String actOther, String actFertilizing,
                                      String actGrafting, String actProdprune, String actReplacing,
                                      String actCropshape, String actWeeding, String actPlanting,
                                      String actHarvesting, String actSanitation, String actFlowering,
                                      String actRorak, String treatmentType,
                                      String actName, String actDesc) {
    return builder()
        .demoplotId(demoplotId)
        .actionDate(actionDate)
        .actLand(actLand)
        .actPestcontrol(actPestcontrol)
        .actOther(actOther)
        .actFertilizing(actFertilizing)
        .actGrafting(actGrafting)
        .actProdprune(actProdprune)
        .actReplacing(actReplacing)
        .actCropshap(actCropshape)
        .actWeeding(actWeeding)
        .actPlanting(actPlanting)
        .actHarvesting(actHarvesting)
        .actSanitation(actSanitation)
        .actFlowering(actFlowering)
        .actRorak(actRorak)
        .treatmentType(treatmentType)
        .actionName(actName)
        .actionDesc(actDesc)
        .build();
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder demoplotId(String demoplotId);

    public abstract Builder actionDate(String actionDate);

    public abstract Builder actLand(String actLand);

    public abstract Builder actPestcontrol(String actPestcontrol);

    public abstract Builder actOther(String actOther);

    public abstract Builder actFertilizing(String actFertilizing);

    public abstract Builder actGrafting(String actGrafting);

    public abstract Builder actProdprune(String actProdprune);

    public abstract Builder actReplacing(String actReplacing);

    public abstract Builder actCropshap(String actCropshap);

    public abstract Builder actWeeding(String actWeeding);

    public abstract Builder actPlanting(String actPlanting);

    public abstract Builder actHarvesting(String actHarvesting);

    public abstract Builder actSanitation(String actSanitation);

    public abstract Builder actFlowering(String actFlowering);

    public abstract Builder actRorak(String actRorak);

    public abstract Builder treatmentType(String treatmentType);

    public abstract Builder actionName(String actionName);

    public abstract Builder actionDesc(String actionDesc);

    public abstract DemoplotAction build();
  }
}
