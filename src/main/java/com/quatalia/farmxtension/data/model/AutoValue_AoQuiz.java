/*
 * Keeps an immutable quiz record: an Integer id plus question, questionId, category and categoryId
 * strings, any of which may be null. Builder, GsonTypeAdapter.read and CREATOR each build it
 * through the one package-private constructor. Going the other way, GsonTypeAdapter.write and
 * writeToParcel serialize it. In JSON, questionId and categoryId use the keys question_id and
 * category_id, while the other properties keep their own names. The Parcel read and write must
 * walk the five values in the same order.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Value implementation of AoQuiz in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_AoQuiz extends AoQuiz {

    /**
     * None of these values is checked, so any of them may hold null.
     */
    private final Integer id;
    private final String question;
    private final String questionId;
    private final String category;
    private final String categoryId;

    AutoValue_AoQuiz(
            @Nullable Integer id,
            @Nullable String question,
            @Nullable String questionId,
            @Nullable String category,
            @Nullable String categoryId) {
        this.id = id;
        this.question = question;
        this.questionId = questionId;
        this.category = category;
        this.categoryId = categoryId;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String question() {
        return question;
    }

    @Nullable
    @Override
    public String questionId() {
        return questionId;
    }

    @Nullable
    @Override
    public String category() {
        return category;
    }

    @Nullable
    @Override
    public String categoryId() {
        return categoryId;
    }

    @Override
    public String toString() {
        return "AoQuiz{"
                + "id=" + id + ", "
                + "question=" + question + ", "
                + "questionId=" + questionId + ", "
                + "category=" + category + ", "
                + "categoryId=" + categoryId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AoQuiz counts, because values are compared through the other object's accessors. Two
        // properties count as equal when both are null or when equals() holds on the non-null
        // pair.
        if (o instanceof AoQuiz) {
            AoQuiz that = (AoQuiz) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.question == null ? that.question() == null : this.question.equals(that.question()))
                    && (this.questionId == null ? that.questionId() == null : this.questionId.equals(that.questionId()))
                    && (this.category == null ? that.category() == null : this.category.equals(that.category()))
                    && (this.categoryId == null ? that.categoryId() == null : this.categoryId.equals(that.categoryId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1. Then, for each property in order, it is multiplied by 1000003 and
        // XORed with that property's hash, or with 0 for null. For example, a question-only quiz
        // starts as 1000003 ^ 0 before the question's hash enters at the second step. Equal
        // objects by equals() get equal hashes because both use the same five properties.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (question == null) ? 0 : question.hashCode();
        h$ *= 1000003;
        h$ ^= (questionId == null) ? 0 : questionId.hashCode();
        h$ *= 1000003;
        h$ ^= (category == null) ? 0 : category.hashCode();
        h$ *= 1000003;
        h$ ^= (categoryId == null) ? 0 : categoryId.hashCode();
        return h$;
    }

    /**
     * All properties start null and stay null unless a setter is called; build() copies the
     * current values into a new instance without clearing the builder.
     */
    static final class Builder extends AoQuiz.Builder {
        private Integer id;
        private String question;
        private String questionId;
        private String category;
        private String categoryId;

        Builder() {
        }

        @Override
        public AoQuiz.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public AoQuiz.Builder question(@Nullable String question) {
            this.question = question;
            return this;
        }

        @Override
        public AoQuiz.Builder questionId(@Nullable String questionId) {
            this.questionId = questionId;
            return this;
        }

        @Override
        public AoQuiz.Builder category(@Nullable String category) {
            this.category = category;
            return this;
        }

        @Override
        public AoQuiz.Builder categoryId(@Nullable String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        @Override
        public AoQuiz build() {
            return new AutoValue_AoQuiz(
                    this.id,
                    this.question,
                    this.questionId,
                    this.category,
                    this.categoryId);
        }
    }

    /**
     * Holds the Gson it was created with and asks it for Integer and String adapters only on first
     * need, caching each in a volatile field.
     */
    static final class GsonTypeAdapter extends TypeAdapter<AoQuiz> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Integer> Integer_adapter() {
            // If two threads race on the first call, both may look up the adapter; the one stored
            // last stays cached.
            TypeAdapter<Integer> adapter = this.Integer_adapter;
            if (adapter == null) {
                this.Integer_adapter = adapter = gson.getAdapter(Integer.class);
            }
            return adapter;
        }

        private TypeAdapter<String> String_adapter() {
            TypeAdapter<String> adapter = this.String_adapter;
            if (adapter == null) {
                this.String_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, AoQuiz object) throws IOException {
            // Writing a null quiz emits JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All five keys are always emitted in this order; a null property is written as an
            // explicit null value under its key.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("question");
            if (object.question() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.question());
            }
            jsonWriter.name("question_id");
            if (object.questionId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.questionId());
            }
            jsonWriter.name("category");
            if (object.category() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.category());
            }
            jsonWriter.name("category_id");
            if (object.categoryId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.categoryId());
            }
            jsonWriter.endObject();
        }

        @Override
        public AoQuiz read(JsonReader jsonReader) throws IOException {
            // A JSON null read where a quiz is expected returns null instead of an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String question = null;
            String questionId = null;
            String category = null;
            String categoryId = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null-valued key is treated like a missing one: the value is consumed and the
                // local stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is by exact key text, in any order; the last occurrence of a duplicate
                // key wins, and unknown keys have their whole value skipped.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "question":
                        question = String_adapter().read(jsonReader);
                        break;
                    case "question_id":
                        questionId = String_adapter().read(jsonReader);
                        break;
                    case "category":
                        category = String_adapter().read(jsonReader);
                        break;
                    case "category_id":
                        categoryId = String_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_AoQuiz(id, question, questionId, category, categoryId);
        }
    }

    /**
     * Rebuilds a quiz by reading five values in the order writeToParcel wrote them; each readValue
     * result is cast to the expected type.
     */
    public static final Parcelable.Creator<AutoValue_AoQuiz> CREATOR = new Parcelable.Creator<AutoValue_AoQuiz>() {
        @Override
        public AutoValue_AoQuiz createFromParcel(Parcel in) {
            return new AutoValue_AoQuiz(
                    (Integer) in.readValue(AutoValue_AoQuiz.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoQuiz.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoQuiz.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoQuiz.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AoQuiz.class.getClassLoader()));
        }

        @Override
        public AutoValue_AoQuiz[] newArray(int size) {
            return new AutoValue_AoQuiz[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is written with its type tag, so null survives and the reader can restore
        // Integer and String apart.
        dest.writeValue(id());
        dest.writeValue(question());
        dest.writeValue(questionId());
        dest.writeValue(category());
        dest.writeValue(categoryId());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
