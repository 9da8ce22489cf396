/*
 * Holds a video's title, date_created and video_url strings as an immutable value and converts it
 * to and from JSON. Its properties keep snake-case names, so each accessor, builder setter and
 * JSON key is spelled the same. The builder and the Gson reader both create values through the one
 * constructor. equals and hashCode cover all three properties, and the adapter needs only a String
 * adapter, fetched lazily from its Gson instance.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Value implementation of Video in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Video extends Video {

    private final String title;
    private final String date_created;
    private final String video_url;

    /**
     * Accepts null for any property and stores the arguments without checks.
     */
    AutoValue_Video(
            @Nullable String title,
            @Nullable String date_created,
            @Nullable String video_url) {
        this.title = title;
        this.date_created = date_created;
        this.video_url = video_url;
    }

    @Nullable
    @Override
    public String title() {
        return title;
    }

    @Nullable
    @Override
    public String date_created() {
        return date_created;
    }

    @Nullable
    @Override
    public String video_url() {
        return video_url;
    }

    @Override
    public String toString() {
        return "Video{"
                + "title=" + title + ", "
                + "date_created=" + date_created + ", "
                + "video_url=" + video_url
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Video is compared through its accessors; each property matches when both are null or
        // equal.
        if (o instanceof Video) {
            Video that = (Video) o;
            return (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.date_created == null ? that.date_created() == null : this.date_created.equals(that.date_created()))
                    && (this.video_url == null ? that.video_url() == null : this.video_url.equals(that.video_url()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes title, date_created and video_url in that order: multiply by 1000003, XOR in the
        // hash or 0 for null, and let overflow wrap. It covers exactly the fields equals compares.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (title == null) ? 0 : title.hashCode();
        h$ *= 1000003;
        h$ ^= (date_created == null) ? 0 : date_created.hashCode();
        h$ *= 1000003;
        h$ ^= (video_url == null) ? 0 : video_url.hashCode();
        return h$;
    }

    /**
     * Setters store and return this; unset properties build as null, and each build() call makes a
     * fresh value.
     */
    static final class Builder extends Video.Builder {
        private String title;
        private String date_created;
        private String video_url;

        Builder() {
        }

        @Override
        public Video.Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        @Override
        public Video.Builder date_created(@Nullable String date_created) {
            this.date_created = date_created;
            return this;
        }

        @Override
        public Video.Builder video_url(@Nullable String video_url) {
            this.video_url = video_url;
            return this;
        }

        @Override
        public Video build() {
            return new AutoValue_Video(
                    this.title,
                    this.date_created,
                    this.video_url);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<Video> {
        private final Gson gson;
        /**
         * A single String adapter serves all three properties; it is volatile so a lazily fetched
         * adapter is visible across threads.
         */
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reading the field once into a local keeps the check and the return on the same
         * reference, even if another thread races the fetch.
         */
        private TypeAdapter<String> String_adapter() {
            TypeAdapter<String> adapter = this.String_adapter;
            if (adapter == null) {
                this.String_adapter = adapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, Video object) throws IOException {
            // A null Video is written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            // Nulls are written explicitly, so the object always has all three keys.
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.title());
            }
            jsonWriter.name("date_created");
            if (object.date_created() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.date_created());
            }
            jsonWriter.name("video_url");
            if (object.video_url() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.video_url());
            }
            jsonWriter.endObject();
        }

        @Override
        public Video read(JsonReader jsonReader) throws IOException {
            // A JSON null returns null; anything other than an object makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String title = null;
            String date_created = null;
            String video_url = null;
            // Key order is free, a repeated key keeps its last value, and a missing key leaves its
            // property null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, the same as leaving the key out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "title":
                        title = String_adapter().read(jsonReader);
                        break;
                    case "date_created":
                        date_created = String_adapter().read(jsonReader);
                        break;
                    case "video_url":
                        video_url = String_adapter().read(jsonReader);
                        break;
                    // Unrecognised keys have their values skipped, so {"title":"a","views":5}
                    // reads as title "a" with date_created and video_url null.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Video(title, date_created, video_url);
        }
    }
}
