/*
 * Holds one immutable record of nineteen nullable text values describing an action on a demo plot,
 * each tied to a snake_case JSON key by the SerializedName annotation on its accessor. The nested
 * Builder gathers values one setter at a time, and build passes them positionally to the
 * AutoValue_DemoplotAction constructor, which accepts every value, null included. Equality,
 * hashing and the text form all walk the same nineteen values in the same order, so records with
 * matching values compare equal, hash alike and print alike. No value is validated or converted:
 * dates, names and activity entries stay exactly the strings received.
 */
package com.quatalia.farmxtension.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Being abstract, it is never instantiated directly, and its package-private constructor means
 * only classes in this package can extend it; it supplies the storage, accessors, equals, hashCode
 * and toString behind DemoplotAction.
 */
abstract class $$AutoValue_DemoplotAction extends DemoplotAction {

    /**
     * All nineteen fields are final and assigned once in the constructor, so a record never
     * changes after creation; any of them may be null, and an empty string is kept as a value
     * distinct from null.
     */
    private final String demoplotId;
    private final String actionDate;
    private final String actLand;
    private final String actPestcontrol;
    private final String actOther;
    private final String actFertilizing;
    private final String actGrafting;
    private final String actProdprune;
    private final String actReplacing;
    private final String actCropshap;
    private final String actWeeding;
    private final String actPlanting;
    private final String actHarvesting;
    private final String actSanitation;
    private final String actFlowering;
    private final String actRorak;
    private final String treatmentType;
    private final String actionName;
    private final String actionDesc;

    /**
     * Every parameter is a String and they are positional, so swapping two arguments still
     * compiles but silently stores values under the wrong property; this order must match the
     * argument list in Builder.build exactly.
     */
    $$AutoValue_DemoplotAction(
            @javax.annotation.Nullable String demoplotId,
            @javax.annotation.Nullable String actionDate,
            @javax.annotation.Nullable String actLand,
            @javax.annotation.Nullable String actPestcontrol,
            @javax.annotation.Nullable String actOther,
            @javax.annotation.Nullable String actFertilizing,
            @javax.annotation.Nullable String actGrafting,
            @javax.annotation.Nullable String actProdprune,
            @javax.annotation.Nullable String actReplacing,
            @javax.annotation.Nullable String actCropshap,
            @javax.annotation.Nullable String actWeeding,
            @javax.annotation.Nullable String actPlanting,
            @javax.annotation.Nullable String actHarvesting,
            @javax.annotation.Nullable String actSanitation,
            @javax.annotation.Nullable String actFlowering,
            @javax.annotation.Nullable String actRorak,
            @javax.annotation.Nullable String treatmentType,
            @javax.annotation.Nullable String actionName,
            @javax.annotation.Nullable String actionDesc) {
        // Plain assignment with no null check, trimming or copying; since String is immutable,
        // keeping the caller's references is enough to keep the record unchanged.
        this.demoplotId = demoplotId;
        this.actionDate = actionDate;
        this.actLand = actLand;
        this.actPestcontrol = actPestcontrol;
        this.actOther = actOther;
        this.actFertilizing = actFertilizing;
        this.actGrafting = actGrafting;
        this.actProdprune = actProdprune;
        this.actReplacing = actReplacing;
        this.actCropshap = actCropshap;
        this.actWeeding = actWeeding;
        this.actPlanting = actPlanting;
        this.actHarvesting = actHarvesting;
        this.actSanitation = actSanitation;
        this.actFlowering = actFlowering;
        this.actRorak = actRorak;
        this.treatmentType = treatmentType;
        this.actionName = actionName;
        this.actionDesc = actionDesc;
    }

    /**
     * Each accessor returns its stored field unchanged, possibly null; the SerializedName value
     * gives the JSON key for the property, here act_cropshap, while the Java name stays camelCase.
     */
    @javax.annotation.Nullable
    @SerializedName("act_cropshap")
    @Override
    public String actCropshap() {
        return actCropshap;
    }

    @javax.annotation.Nullable
    @SerializedName("act_fertilizing")
    @Override
    public String actFertilizing() {
        return actFertilizing;
    }

    @javax.annotation.Nullable
    @SerializedName("act_flowering")
    @Override
    public String actFlowering() {
        return actFlowering;
    }

    @javax.annotation.Nullable
    @SerializedName("act_grafting")
    @Override
    public String actGrafting() {
        return actGrafting;
    }

    @javax.annotation.Nullable
    @SerializedName("act_harvesting")
    @Override
    public String actHarvesting() {
        return actHarvesting;
    }

    @javax.annotation.Nullable
    @SerializedName("act_land")
    @Override
    public String actLand() {
        return actLand;
    }

    @javax.annotation.Nullable
    @SerializedName("act_other")
    @Override
    public String actOther() {
        return actOther;
    }

    @javax.annotation.Nullable
    @SerializedName("act_pestcontrol")
    @Override
    public String actPestcontrol() {
        return actPestcontrol;
    }

    @javax.annotation.Nullable
    @SerializedName("act_planting")
    @Override
    public String actPlanting() {
        return actPlanting;
    }

    @javax.annotation.Nullable
    @SerializedName("act_prodprune")
    @Override
    public String actProdprune() {
        return actProdprune;
    }

    @javax.annotation.Nullable
    @SerializedName("act_replacing")
    @Override
    public String actReplacing() {
        return actReplacing;
    }

    @javax.annotation.Nullable
    @SerializedName("act_rorak")
    @Override
    public String actRorak() {
        return actRorak;
    }

    @javax.annotation.Nullable
    @SerializedName("act_sanitation")
    @Override
    public String actSanitation() {
        return actSanitation;
    }

    @javax.annotation.Nullable
    @SerializedName("act_weeding")
    @Override
    public String actWeeding() {
        return actWeeding;
    }

    /**
     * Returned as the raw string received; no date format is parsed or enforced, so comparisons in
     * equals are plain text comparisons.
     */
    @javax.annotation.Nullable
    @SerializedName("action_date")
    @Override
    public String actionDate() {
        return actionDate;
    }

    @javax.annotation.Nullable
    @SerializedName("action_desc")
    @Override
    public String actionDesc() {
        return actionDesc;
    }

    @javax.annotation.Nullable
    @SerializedName("action_name")
    @Override
    public String actionName() {
        return actionName;
    }

    /**
     * The plot id is kept as text, so equals compares it character by character: "7" and "07"
     * count as different plots.
     */
    @javax.annotation.Nullable
    @SerializedName("demoplot_id")
    @Override
    public String demoplotId() {
        return demoplotId;
    }

    /**
     * Accepts any DemoplotAction, not only this class, and reads the other side through its
     * accessors, so it also works against other implementations of DemoplotAction.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true without comparing any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to false without a
        // NullPointerException.
        if (o instanceof DemoplotAction) {
            DemoplotAction that = (DemoplotAction) o;
            // Each term treats two nulls as equal and null against non-null as different, then
            // uses case-sensitive String.equals; the && chain stops at the first mismatch, so
            // actionName "Weeding" against "weeding" makes the whole result false.
            return ((this.demoplotId == null) ? (that.demoplotId() == null) : this.demoplotId.equals(that.demoplotId()))
                    && ((this.actionDate == null) ? (that.actionDate() == null) : this.actionDate.equals(that.actionDate()))
                    && ((this.actLand == null) ? (that.actLand() == null) : this.actLand.equals(that.actLand()))
                    && ((this.actPestcontrol == null) ? (that.actPestcontrol() == null) : this.actPestcontrol.equals(that.actPestcontrol()))
                    && ((this.actOther == null) ? (that.actOther() == null) : this.actOther.equals(that.actOther()))
                    && ((this.actFertilizing == null) ? (that.actFertilizing() == null) : this.actFertilizing.equals(that.actFertilizing()))
                    && ((this.actGrafting == null) ? (that.actGrafting() == null) : this.actGrafting.equals(that.actGrafting()))
                    && ((this.actProdprune == null) ? (that.actProdprune() == null) : this.actProdprune.equals(that.actProdprune()))
                    && ((this.actReplacing == null) ? (that.actReplacing() == null) : this.actReplacing.equals(that.actReplacing()))
                    && ((this.actCropshap == null) ? (that.actCropshap() == null) : this.actCropshap.equals(that.actCropshap()))
                    && ((this.actWeeding == null) ? (that.actWeeding() == null) : this.actWeeding.equals(that.actWeeding()))
                    && ((this.actPlanting == null) ? (that.actPlanting() == null) : this.actPlanting.equals(that.actPlanting()))
                    && ((this.actHarvesting == null) ? (that.actHarvesting() == null) : this.actHarvesting.equals(that.actHarvesting()))
                    && ((this.actSanitation == null) ? (that.actSanitation() == null) : this.actSanitation.equals(that.actSanitation()))
                    && ((this.actFlowering == null) ? (that.actFlowering() == null) : this.actFlowering.equals(that.actFlowering()))
                    && ((this.actRorak == null) ? (that.actRorak() == null) : this.actRorak.equals(that.actRorak()))
                    && ((this.treatmentType == null) ? (that.treatmentType() == null) : this.treatmentType.equals(that.treatmentType()))
                    && ((this.actionName == null) ? (that.actionName() == null) : this.actionName.equals(that.actionName()))
                    && ((this.actionDesc == null) ? (that.actionDesc() == null) : this.actionDesc.equals(that.actionDesc()));
        }
        // Anything that is not a DemoplotAction, null included, is never equal.
        return false;
    }

    /**
     * Mixes exactly the nineteen fields that equals compares, so equal records always produce
     * equal hashes, as HashMap and HashSet require.
     */
    @Override
    public int hashCode() {
        // Starts from 1; before each field the running value is multiplied by 1000003 and then
        // XORed with that field's String hash, with null contributing 0. int overflow wraps
        // silently, which only scrambles the bits further.
        int h$ = 1;
        h$ *= 1000003;
        // Because each step multiplies before XORing, the position of a value matters: the same
        // text stored in actLand instead of actOther generally yields a different hash.
        h$ ^= (demoplotId == null) ? 0 : demoplotId.hashCode();
        h$ *= 1000003;
        h$ ^= (actionDate == null) ? 0 : actionDate.hashCode();
        h$ *= 1000003;
        h$ ^= (actLand == null) ? 0 : actLand.hashCode();
        h$ *= 1000003;
        h$ ^= (actPestcontrol == null) ? 0 : actPestcontrol.hashCode();
        h$ *= 1000003;
        h$ ^= (actOther == null) ? 0 : actOther.hashCode();
        h$ *= 1000003;
        h$ ^= (actFertilizing == null) ? 0 : actFertilizing.hashCode();
        h$ *= 1000003;
        h$ ^= (actGrafting == null) ? 0 : actGrafting.hashCode();
        h$ *= 1000003;
        h$ ^= (actProdprune == null) ? 0 : actProdprune.hashCode();
        h$ *= 1000003;
        h$ ^= (actReplacing == null) ? 0 : actReplacing.hashCode();
        h$ *= 1000003;
        h$ ^= (actCropshap == null) ? 0 : actCropshap.hashCode();
        h$ *= 1000003;
        h$ ^= (actWeeding == null) ? 0 : actWeeding.hashCode();
        h$ *= 1000003;
        h$ ^= (actPlanting == null) ? 0 : actPlanting.hashCode();
        h$ *= 1000003;
        h$ ^= (actHarvesting == null) ? 0 : actHarvesting.hashCode();
        h$ *= 1000003;
        h$ ^= (actSanitation == null) ? 0 : actSanitation.hashCode();
        h$ *= 1000003;
        h$ ^= (actFlowering == null) ? 0 : actFlowering.hashCode();
        h$ *= 1000003;
        h$ ^= (actRorak == null) ? 0 : actRorak.hashCode();
        h$ *= 1000003;
        h$ ^= (treatmentType == null) ? 0 : treatmentType.hashCode();
        h$ *= 1000003;
        h$ ^= (actionName == null) ? 0 : actionName.hashCode();
        h$ *= 1000003;
        h$ ^= (actionDesc == null) ? 0 : actionDesc.hashCode();
        // The result depends only on field contents, so it stays the same for the life of the
        // record.
        return h$;
    }

    /**
     * Prints every field as name=value in declaration order; a null field prints as the text null,
     * so the output cannot tell a null field from one holding the string "null".
     */
    @Override
    public String toString() {
        return "DemoplotAction{"
                + "demoplotId=" + demoplotId + ", "
                + "actionDate=" + actionDate + ", "
                + "actLand=" + actLand + ", "
                + "actPestcontrol=" + actPestcontrol + ", "
                + "actOther=" + actOther + ", "
                + "actFertilizing=" + actFertilizing + ", "
                + "actGrafting=" + actGrafting + ", "
                + "actProdprune=" + actProdprune + ", "
                + "actReplacing=" + actReplacing + ", "
                + "actCropshap=" + actCropshap + ", "
                + "actWeeding=" + actWeeding + ", "
                + "actPlanting=" + actPlanting + ", "
                + "actHarvesting=" + actHarvesting + ", "
                + "actSanitation=" + actSanitation + ", "
                + "actFlowering=" + actFlowering + ", "
                + "actRorak=" + actRorak + ", "
                + "treatmentType=" + treatmentType + ", "
                + "actionName=" + actionName + ", "
                + "actionDesc=" + actionDesc
                + "}";
    }

    /**
     * Members follow method-name order, which places this accessor after toString; like the others
     * it returns its stored value unchanged, under the key treatment_type.
     */
    @javax.annotation.Nullable
    @SerializedName("treatment_type")
    @Override
    public String treatmentType() {
        return treatmentType;
    }

    /**
     * Nothing in this builder is required, so build never throws for unset properties and each one
     * left unset becomes null in the record; it holds no locks, so one builder shared across
     * threads needs outside synchronization.
     */
    static class Builder extends DemoplotAction.Builder {
        /**
         * Mirror the record's fields but are not final; each starts as null and changes only
         * through its setter.
         */
        private String demoplotId;
        private String actionDate;
        private String actLand;
        private String actPestcontrol;
        private String actOther;
        private String actFertilizing;
        private String actGrafting;
        private String actProdprune;
        private String actReplacing;
        private String actCropshap;
        private String actWeeding;
        private String actPlanting;
        private String actHarvesting;
        private String actSanitation;
        private String actFlowering;
        private String actRorak;
        private String treatmentType;
        private String actionName;
        private String actionDesc;

        /**
         * Each setter stores its argument, null included, overwriting any earlier value, and
         * returns this so calls can be chained; the last call for a property wins.
         */
        @Override
        public DemoplotAction.Builder actCropshap(String actCropshap) {
            this.actCropshap = actCropshap;
            return this;
        }

        @Override
        public DemoplotAction.Builder actFertilizing(String actFertilizing) {
            this.actFertilizing = actFertilizing;
            return this;
        }

        @Override
        public DemoplotAction.Builder actFlowering(String actFlowering) {
            this.actFlowering = actFlowering;
            return this;
        }

        @Override
        public DemoplotAction.Builder actGrafting(String actGrafting) {
            this.actGrafting = actGrafting;
            return this;
        }

        @Override
        public DemoplotAction.Builder actHarvesting(String actHarvesting) {
            this.actHarvesting = actHarvesting;
            return this;
        }

        @Override
        public DemoplotAction.Builder actLand(String actLand) {
            this.actLand = actLand;
            return this;
        }

        @Override
        public DemoplotAction.Builder actOther(String actOther) {
            this.actOther = actOther;
            return this;
        }

        @Override
        public DemoplotAction.Builder actPestcontrol(String actPestcontrol) {
            this.actPestcontrol = actPestcontrol;
            return this;
        }

        @Override
        public DemoplotAction.Builder actPlanting(String actPlanting) {
            this.actPlanting = actPlanting;
            return this;
        }

        @Override
        public DemoplotAction.Builder actProdprune(String actProdprune) {
            this.actProdprune = actProdprune;
            return this;
        }

        @Override
        public DemoplotAction.Builder actReplacing(String actReplacing) {
            this.actReplacing = actReplacing;
            return this;
        }

        @Override
        public DemoplotAction.Builder actRorak(String actRorak) {
            this.actRorak = actRorak;
            return this;
        }

        @Override
        public DemoplotAction.Builder actSanitation(String actSanitation) {
            this.actSanitation = actSanitation;
            return this;
        }

        @Override
        public DemoplotAction.Builder actWeeding(String actWeeding) {
            this.actWeeding = actWeeding;
            return this;
        }

        /**
         * No parsing happens here; whatever string is passed reaches the record unchanged.
         */
        @Override
        public DemoplotAction.Builder actionDate(String actionDate) {
            this.actionDate = actionDate;
            return this;
        }

        @Override
        public DemoplotAction.Builder actionDesc(String actionDesc) {
            this.actionDesc = actionDesc;
            return this;
        }

        @Override
        public DemoplotAction.Builder actionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        /**
         * Copies the current builder values into a new record; the builder stays usable, so
         * changing one setter and calling build again yields a second, independent record while
         * the first keeps its old values.
         */
        @Override
        public DemoplotAction build() {
            // Arguments must follow the constructor's parameter order, since all nineteen are
            // Strings and a mismatch would not be caught at compile time.
            return new AutoValue_DemoplotAction(
                    this.demoplotId,
                    this.actionDate,
                    this.actLand,
                    this.actPestcontrol,
                    this.actOther,
                    this.actFertilizing,
                    this.actGrafting,
                    this.actProdprune,
                    this.actReplacing,
                    this.actCropshap,
                    this.actWeeding,
                    this.actPlanting,
                    this.actHarvesting,
                    this.actSanitation,
                    this.actFlowering,
                    this.actRorak,
                    this.treatmentType,
                    this.actionName,
                    this.actionDesc);
        }

        /**
         * Accepts null like every other setter, and build does not check it, so a record without a
         * plot id can be built.
         */
        @Override
        public DemoplotAction.Builder demoplotId(String demoplotId) {
            this.demoplotId = demoplotId;
            return this;
        }

        /**
         * Optional like the rest; an unset treatment type is passed to the record as null.
         */
        @Override
        public DemoplotAction.Builder treatmentType(String treatmentType) {
            this.treatmentType = treatmentType;
            return this;
        }

    }

}
