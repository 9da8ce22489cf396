/*
 * Wraps a single nullable Profile in an immutable value and converts it to and from JSON of the
 * form {"profile": ...}. The Builder and GsonTypeAdapter.read both end in the one-argument
 * constructor. The equality, hashing and JSON content of the inner value are left to Profile
 * itself and to the adapter Gson supplies for it.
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
 * Value implementation of Ribot in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Ribot extends Ribot {

    /**
     * Equality and the hash of this value rest entirely on Profile's own equals and hashCode.
     */
    private final Profile profile;

    AutoValue_Ribot(
            @Nullable Profile profile) {
        this.profile = profile;
    }

    @Nullable
    @Override
    public Profile profile() {
        return profile;
    }

    @Override
    public String toString() {
        return "Ribot{"
                + "profile=" + profile
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Ribot) {
            Ribot that = (Ribot) o;
            return (this.profile == null ? that.profile() == null : this.profile.equals(that.profile()));
        }
        return false;
    }

    /**
     * With profile null the hash is exactly 1 × 1000003 = 1000003; otherwise that number is XORed
     * with the profile's hash.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (profile == null) ? 0 : profile.hashCode();
        return h$;
    }

    static final class Builder extends Ribot.Builder {
        private Profile profile;

        /**
         * The builder's profile starts null, so build() without a setter call yields a Ribot with
         * no profile.
         */
        Builder() {
        }

        @Override
        public Ribot.Builder profile(@Nullable Profile profile) {
            this.profile = profile;
            return this;
        }

        @Override
        public Ribot build() {
            return new AutoValue_Ribot(
                    this.profile);
        }
    }

    /**
     * Fetches the Profile adapter from Gson on first use and caches it in a volatile field, so
     * later reads and writes skip the lookup.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Ribot> {
        private final Gson gson;
        private volatile TypeAdapter<Profile> Profile_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Profile> Profile_adapter() {
            TypeAdapter<Profile> adapter = this.Profile_adapter;
            if (adapter == null) {
                this.Profile_adapter = adapter = gson.getAdapter(Profile.class);
            }
            return adapter;
        }

        /**
         * A null Ribot becomes JSON null. Otherwise the profile key is always written, with a null
         * value when there is no profile; that key stays in the output only if the writer
         * serializes nulls.
         */
        @Override
        public void write(JsonWriter jsonWriter, Ribot object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("profile");
            if (object.profile() == null) {
                jsonWriter.nullValue();
            } else {
                Profile_adapter().write(jsonWriter, object.profile());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null. Inside the object, a null or missing profile key leaves
         * profile null, and every other key has its value skipped. For example,
         * {"profile":null,"x":1} yields a Ribot with no profile rather than null.
         */
        @Override
        public Ribot read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Profile profile = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "profile":
                        profile = Profile_adapter().read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Ribot(profile);
        }
    }
}
