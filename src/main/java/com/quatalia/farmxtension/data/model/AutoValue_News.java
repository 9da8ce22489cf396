/*
 * Holds a news item as an immutable value of seven optional Strings, and carries it through a
 * Builder, a Gson TypeAdapter and an Android Parcel. The Builder checks nothing, so any subset of
 * fields may be set. The JSON reader accepts several spellings per field, for example
 * "PublishDate" or "date_created" for date, and folds them into one value, while the writer always
 * emits the lowercase keys. The Parcel writer and reader must keep the same field order. equals
 * and hashCode cover all seven fields with null-safe comparisons.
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
 * Value implementation of News in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_News extends News {

    /**
     * All seven fields are nullable Strings; no accessor or constructor rejects null.
     */
    private final String id;
    private final String title;
    private final String date;
    private final String image;
    private final String content;
    private final String source;
    private final String tag;

    AutoValue_News(
            @Nullable String id,
            @Nullable String title,
            @Nullable String date,
            @Nullable String image,
            @Nullable String content,
            @Nullable String source,
            @Nullable String tag) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.image = image;
        this.content = content;
        this.source = source;
        this.tag = tag;
    }

    @Nullable
    @Override
    public String id() {
        return id;
    }

    @Nullable
    @Override
    public String title() {
        return title;
    }

    @Nullable
    @Override
    public String date() {
        return date;
    }

    @Nullable
    @Override
    public String image() {
        return image;
    }

    @Nullable
    @Override
    public String content() {
        return content;
    }

    @Nullable
    @Override
    public String source() {
        return source;
    }

    @Nullable
    @Override
    public String tag() {
        return tag;
    }

    @Override
    public String toString() {
        return "News{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "date=" + date + ", "
                + "image=" + image + ", "
                + "content=" + content + ", "
                + "source=" + source + ", "
                + "tag=" + tag
                + "}";
    }

    /**
     * Compares against any News through its accessors, field by field, and stops at the first
     * mismatch. Null equals null, and a null argument returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof News) {
            News that = (News) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.date == null ? that.date() == null : this.date.equals(that.date()))
                    && (this.image == null ? that.image() == null : this.image.equals(that.image()))
                    && (this.content == null ? that.content() == null : this.content.equals(that.content()))
                    && (this.source == null ? that.source() == null : this.source.equals(that.source()))
                    && (this.tag == null ? that.tag() == null : this.tag.equals(that.tag()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Applies the multiply-by-1000003-then-XOR step once per field, in the same order as
        // equals; null fields contribute 0 and the int product wraps on overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (title == null) ? 0 : title.hashCode();
        h$ *= 1000003;
        h$ ^= (date == null) ? 0 : date.hashCode();
        h$ *= 1000003;
        h$ ^= (image == null) ? 0 : image.hashCode();
        h$ *= 1000003;
        h$ ^= (content == null) ? 0 : content.hashCode();
        h$ *= 1000003;
        h$ ^= (source == null) ? 0 : source.hashCode();
        h$ *= 1000003;
        h$ ^= (tag == null) ? 0 : tag.hashCode();
        return h$;
    }

    /**
     * Holds each field as it is set. The setters return the builder so calls can be chained, and a
     * later call for the same field replaces the earlier value.
     */
    static final class Builder extends News.Builder {
        private String id;
        private String title;
        private String date;
        private String image;
        private String content;
        private String source;
        private String tag;

        Builder() {
        }

        @Override
        public News.Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        @Override
        public News.Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        @Override
        public News.Builder date(@Nullable String date) {
            this.date = date;
            return this;
        }

        @Override
        public News.Builder image(@Nullable String image) {
            this.image = image;
            return this;
        }

        @Override
        public News.Builder content(@Nullable String content) {
            this.content = content;
            return this;
        }

        @Override
        public News.Builder source(@Nullable String source) {
            this.source = source;
            return this;
        }

        @Override
        public News.Builder tag(@Nullable String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Nothing is required here, so build() never throws; fields that were never set come out
         * as null.
         */
        @Override
        public News build() {
            return new AutoValue_News(
                    this.id,
                    this.title,
                    this.date,
                    this.image,
                    this.content,
                    this.source,
                    this.tag);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<News> {
        private final Gson gson;
        /**
         * Fetched from Gson on first use and then reused for every field; the volatile field makes
         * the cached reference visible across threads.
         */
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> String_adapter() {
            TypeAdapter<String> adapter = this.String_adapter;
            if (adapter == null) {
                this.String_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        /**
         * Writes only the lowercase keys, which read() accepts first among the aliases, so a
         * written News reads back equal.
         */
        @Override
        public void write(JsonWriter jsonWriter, News object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("title");
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.title());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.date());
            }
            jsonWriter.name("image");
            if (object.image() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.image());
            }
            jsonWriter.name("content");
            if (object.content() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.content());
            }
            jsonWriter.name("source");
            if (object.source() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.source());
            }
            jsonWriter.name("tag");
            if (object.tag() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.tag());
            }
            jsonWriter.endObject();
        }

        @Override
        public News read(JsonReader jsonReader) throws IOException {
            // A JSON null at this position gives a null News rather than one with every field
            // null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every field defaults to null and stays null when its key is absent, holds JSON null,
            // or appears only under a name not listed below.
            String id = null;
            String title = null;
            String date = null;
            String image = null;
            String content = null;
            String source = null;
            String tag = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped before the switch, so {"title":null} leaves
                // title null and a null alias cannot erase a value set by an earlier alias.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Several spellings map to one field. Example:
                // {"Title":"Rain","PublishDate":"d1","photo_file":"p.jpg"} gives title "Rain",
                // date "d1" and image "p.jpg". If two aliases of the same field both appear, the
                // one later in the object overwrites the earlier.
                switch (_name) {
                    case "id":
                    case "Id":
                    case "ID":
                        id = String_adapter().read(jsonReader);
                        break;
                    case "title":
                    case "Title":
                        title = String_adapter().read(jsonReader);
                        break;
                    // Three spellings feed date, so inputs that name the date differently all end
                    // up in the same field.
                    case "date":
                    case "PublishDate":
                    case "date_created":
                        date = String_adapter().read(jsonReader);
                        break;
                    // image accepts "image", "ImagePath" or "photo_file".
                    case "image":
                    case "ImagePath":
                    case "photo_file":
                        image = String_adapter().read(jsonReader);
                        break;
                    case "content":
                    case "Content":
                        content = String_adapter().read(jsonReader);
                        break;
                    case "source":
                    case "Source":
                        source = String_adapter().read(jsonReader);
                        break;
                    case "tag":
                    case "Tag":
                        tag = String_adapter().read(jsonReader);
                        break;
                    default:
                        // Unknown keys are consumed with skipValue, which also skips nested
                        // objects or arrays, so extra content does not stop parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_News(id, title, date, image, content, source, tag);
        }
    }

    public static final Parcelable.Creator<AutoValue_News> CREATOR = new Parcelable.Creator<AutoValue_News>() {
        @Override
        public AutoValue_News createFromParcel(Parcel in) {
            // Reads seven values with readValue in the same order writeToParcel writes them: id,
            // title, date, image, content, source, tag. Any change to one list must be made to the
            // other.
            return new AutoValue_News(
                    (String) in.readValue(AutoValue_News.class.getClassLoader()),
                    (String) in.readValue(AutoValue_News.class.getClassLoader()),
                    (String) in.readValue(AutoValue_News.class.getClassLoader()),
                    (String) in.readValue(AutoValue_News.class.getClassLoader()),
                    (String) in.readValue(AutoValue_News.class.getClassLoader()),
                    (String) in.readValue(AutoValue_News.class.getClassLoader()),
                    (String) in.readValue(AutoValue_News.class.getClassLoader()));
        }

        @Override
        public AutoValue_News[] newArray(int size) {
            return new AutoValue_News[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each String with its type, so a null field is written as null and read
        // back as null.
        dest.writeValue(id());
        dest.writeValue(title());
        dest.writeValue(date());
        dest.writeValue(image());
        dest.writeValue(content());
        dest.writeValue(source());
        dest.writeValue(tag());
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
