package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A category of expenses (table expense_category); category_type General is offered to the user.
 */
@AutoValue
public abstract class ExpenseCategory implements Parcelable {

    public static final String TABLE_NAME = "expense_category";

    public static final String COL_ID = "id";
    public static final String COL_CATEGORY_NAME = "category_name";
    public static final String COL_CATEGORY_NAME_IN = "category_name_in";
    public static final String COL_CATEGORY_TYPE = "category_type";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static ExpenseCategory empty() {
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_ExpenseCategory.Builder();
    }

    public static TypeAdapter<ExpenseCategory> typeAdapter(Gson gson) {
        return new AutoValue_ExpenseCategory.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("category_name")
    public abstract String categoryName();

    @Nullable
    @SerializedName("category_name_in")
    public abstract String categoryNameIn();

    @Nullable
    @SerializedName("category_type")
    public abstract String categoryType();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder categoryName(@Nullable String categoryName);
        public abstract Builder categoryNameIn(@Nullable String categoryNameIn);
        public abstract Builder categoryType(@Nullable String categoryType);

        /**
         * Builds a value from a server JSON object. Each property is read under its JSON key (or the
         * alternate keys the Gson adapter accepts); a missing or JSON-null key leaves it unset.
         */
        public static ExpenseCategory fromJson(JsonObject json) {
            return ExpenseCategory.typeAdapter(new Gson()).fromJsonTree(json);
        }

        public abstract ExpenseCategory build();
    }
}
