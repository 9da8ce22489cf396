/*
 * Holds an immutable task category with a required int id, a required non-null category name and
 * two optional strings, poin and persenBobot, each tied to a JSON key; persenBobot is read from
 * category_bobot. A null category name is rejected by the constructor, by the Builder setter and
 * by build, so every instance carries a name. equals and hashCode rely on that rule and skip null
 * checks for categoryName.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TaskCategory extends TaskCategory {

    private final int id;
    private final String categoryName;
    private final String poin;
    private final String persenBobot;

    $$AutoValue_TaskCategory(
            int id,
            String categoryName,
            @Nullable String poin,
            @Nullable String persenBobot) {
        this.id = id;
        // Throws before the name is stored, keeping the rule that categoryName is never null in
        // any instance.
        if (categoryName == null) {
            throw new NullPointerException("Null categoryName");
        }
        this.categoryName = categoryName;
        this.poin = poin;
        this.persenBobot = persenBobot;
    }

    @SerializedName("category_name")
    @Override
    public String categoryName() {
        return categoryName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TaskCategory) {
            TaskCategory that = (TaskCategory) o;
            // categoryName.equals is called directly because the constructor guarantees a non-null
            // name; the two optional strings use null-safe comparison.
            return this.id == that.id()
                    && this.categoryName.equals(that.categoryName())
                    && ((this.poin == null) ? (that.poin() == null) : this.poin.equals(that.poin()))
                    && ((this.persenBobot == null) ? (that.persenBobot() == null) : this.persenBobot.equals(that.persenBobot()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        // No null guard is needed, since a null name cannot get past the constructor.
        h$ ^= categoryName.hashCode();
        h$ *= 1000003;
        h$ ^= (poin == null) ? 0 : poin.hashCode();
        h$ *= 1000003;
        h$ ^= (persenBobot == null) ? 0 : persenBobot.hashCode();
        return h$;
    }

    @SerializedName(
            value = "category_id",
            alternate = {"id"})
    @Override
    public int id() {
        return id;
    }

    /**
     * The Java name differs from its JSON key: this value is read from and written to
     * category_bobot.
     */
    @Nullable
    @SerializedName("category_bobot")
    @Override
    public String persenBobot() {
        return persenBobot;
    }

    @Nullable
    @SerializedName("poin")
    @Override
    public String poin() {
        return poin;
    }

    @Override
    public String toString() {
        return "TaskCategory{"
                + "id=" + id + ", "
                + "categoryName=" + categoryName + ", "
                + "poin=" + poin + ", "
                + "persenBobot=" + persenBobot
                + "}";
    }

    static class Builder extends TaskCategory.Builder {
        /**
         * Boxed Integer and null Strings mean unset until a setter runs; build checks id and
         * categoryName for that.
         */
        private Integer id;
        private String categoryName;
        private String poin;
        private String persenBobot;

        @Override
        public TaskCategory build() {
            // Names are appended in order, each with a leading space: with nothing set the message
            // is "Missing required properties: id categoryName", with only id set it is "Missing
            // required properties: categoryName".
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (categoryName == null) {
                missing += " categoryName";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_TaskCategory(
                    this.id,
                    this.categoryName,
                    this.poin,
                    this.persenBobot);
        }

        @Override
        public TaskCategory.Builder categoryName(String categoryName) {
            // Fails at once on null instead of waiting for build, so the builder's categoryName is
            // null only when the setter was never called.
            if (categoryName == null) {
                throw new NullPointerException("Null categoryName");
            }
            this.categoryName = categoryName;
            return this;
        }

        @Override
        public TaskCategory.Builder id(int id) {
            this.id = id;
            return this;
        }

        @Override
        public TaskCategory.Builder persenBobot(String persenBobot) {
            // Optional; null is accepted and passed through to the record.
            this.persenBobot = persenBobot;
            return this;
        }

        @Override
        public TaskCategory.Builder poin(String poin) {
            this.poin = poin;
            return this;
        }

    }

}
