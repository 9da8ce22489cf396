/*
 * Holds an immutable pair of a required int id and an optional commodity name, each readable from
 * JSON under either a snake_case or a camelCase key. The Builder tracks whether id was set through
 * a boxed Integer and refuses to build without it, while the name may stay null.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_MoneyCommodity extends MoneyCommodity {

    private final int id;
    private final String commodityName;

    $$AutoValue_MoneyCommodity(
            int id,
            @Nullable String commodityName) {
        this.id = id;
        this.commodityName = commodityName;
    }

    @Nullable
    @SerializedName(
            value = "commodity_name",
            alternate = {"commodityName"})
    @Override
    public String commodityName() {
        return commodityName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MoneyCommodity) {
            MoneyCommodity that = (MoneyCommodity) o;
            // ids compare with ==; names compare null-safely, two nulls counting as equal.
            return this.id == that.id()
                    && ((this.commodityName == null) ? (that.commodityName() == null) : this.commodityName.equals(that.commodityName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For id 5 and a null name: 1 times 1000003 is 1000003, XOR 5 gives 1000006, then that is
        // multiplied by 1000003 again, wrapping past int range, and XORed with 0 for the null
        // name.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= (commodityName == null) ? 0 : commodityName.hashCode();
        return h$;
    }

    /**
     * With Gson, alternate lets deserialization accept a key named id when commodity_id is absent;
     * writing uses commodity_id.
     */
    @SerializedName(
            value = "commodity_id",
            alternate = {"id"})
    @Override
    public int id() {
        return id;
    }

    @Override
    public String toString() {
        return "MoneyCommodity{"
                + "id=" + id + ", "
                + "commodityName=" + commodityName
                + "}";
    }

    static class Builder extends MoneyCommodity.Builder {
        /**
         * Integer rather than int so that null can mean never set; 0 is a valid id once id(0) is
         * called.
         */
        private Integer id;
        private String commodityName;

        @Override
        public MoneyCommodity build() {
            // Collects the names of unset required properties; with id unset the message reads
            // "Missing required properties: id".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_MoneyCommodity(
                    this.id,
                    this.commodityName);
        }

        @Override
        public MoneyCommodity.Builder commodityName(String commodityName) {
            this.commodityName = commodityName;
            return this;
        }

        @Override
        public MoneyCommodity.Builder id(int id) {
            this.id = id;
            return this;
        }

    }

}
