/*
 * Holds a user's id, username, name and region as an immutable value and converts it to and from
 * JSON. The builder collects the four nullable properties and passes them to the constructor. The
 * Gson adapter writes them as an object with keys id, username, name and region, and reads such an
 * object back through that same constructor. equals and hashCode use the same four properties in
 * the same order, so values with equal properties are equal and hash alike. The adapter fetches
 * its Integer and String adapters from its Gson instance on first use and reuses them afterwards.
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
 * Value implementation of UserAgro in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_UserAgro extends UserAgro {

    private final Integer id;
    private final String username;
    private final String name;
    private final String region;

    /**
     * Stores the arguments as given with no checks, and any of them may be null; build() and
     * read() both create values here.
     */
    AutoValue_UserAgro(
            @Nullable Integer id,
            @Nullable String username,
            @Nullable String name,
            @Nullable String region) {
        this.id = id;
        this.username = username;
        this.name = name;
        this.region = region;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String username() {
        return username;
    }

    @Nullable
    @Override
    public String name() {
        return name;
    }

    @Nullable
    @Override
    public String region() {
        return region;
    }

    @Override
    public String toString() {
        return "UserAgro{"
                + "id=" + id + ", "
                + "username=" + username + ", "
                + "name=" + name + ", "
                + "region=" + region
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any UserAgro, not only this class, and compares through the other side's
        // accessors; a null o fails instanceof and falls through to false.
        if (o instanceof UserAgro) {
            UserAgro that = (UserAgro) o;
            // A property matches when both sides are null or when equals holds, so id 7 against id
            // 7 with username null on both sides matches on those two.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.username == null ? that.username() == null : this.username.equals(that.username()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.region == null ? that.region() == null : this.region.equals(that.region()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs
        // in that property's hash, using 0 for null; int overflow wraps silently. It mixes exactly
        // the properties equals compares, so equal values give equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (username == null) ? 0 : username.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (region == null) ? 0 : region.hashCode();
        return h$;
    }

    /**
     * Every setter only stores its argument and returns this for chaining, unset properties stay
     * null, and build() can be called repeatedly, each call making a new value from the current
     * settings.
     */
    static final class Builder extends UserAgro.Builder {
        private Integer id;
        private String username;
        private String name;
        private String region;

        Builder() {
        }

        @Override
        public UserAgro.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public UserAgro.Builder username(@Nullable String username) {
            this.username = username;
            return this;
        }

        @Override
        public UserAgro.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        @Override
        public UserAgro.Builder region(@Nullable String region) {
            this.region = region;
            return this;
        }

        @Override
        public UserAgro build() {
            return new AutoValue_UserAgro(
                    this.id,
                    this.username,
                    this.name,
                    this.region);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<UserAgro> {
        private final Gson gson;
        /**
         * Volatile so an adapter fetched by one thread is visible to others; if two threads race,
         * both may fetch and either result is kept.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the field once into a local so the null check and the return use the same
         * reference.
         */
        private TypeAdapter<Integer> Integer_adapter() {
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
        public void write(JsonWriter jsonWriter, UserAgro object) throws IOException {
            // A null UserAgro is written as a JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Null properties are written as explicit JSON nulls rather than omitted, so every
            // written object carries all four keys.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("username");
            if (object.username() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.username());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.name());
            }
            jsonWriter.name("region");
            if (object.region() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.region());
            }
            jsonWriter.endObject();
        }

        @Override
        public UserAgro read(JsonReader jsonReader) throws IOException {
            // A JSON null reads as a null UserAgro; any other token that is not an object makes
            // beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String username = null;
            String name = null;
            String region = null;
            // Keys may arrive in any order; a repeated key keeps its last value, and a key never
            // seen leaves its property null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, which leaves the property null, just as if
                // the key were missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "username":
                        username = String_adapter().read(jsonReader);
                        break;
                    case "name":
                        name = String_adapter().read(jsonReader);
                        break;
                    case "region":
                        region = String_adapter().read(jsonReader);
                        break;
                    // Unknown keys have their whole value skipped, nested structures included. For
                    // example, {"id":7,"region":null,"extra":[1]} reads as id 7 with username,
                    // name and region all null.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserAgro(id, username, name, region);
        }
    }
}
