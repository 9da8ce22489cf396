/*
 * Holds an immutable profile value of a nested Name plus the nullable strings email, hexColor,
 * dateOfBirth, bio and avatar, and converts it to and from JSON. The Builder and
 * GsonTypeAdapter.read both pass values unchecked to the constructor. The adapter writes and reads
 * JSON keys spelled exactly like the accessors. It hands the nested name to whatever adapter the
 * supplied Gson returns for Name, and the strings to its String adapter.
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
 * Value implementation of Profile in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Profile extends Profile {

    /**
     * name is a nested Name value, so Profile equality and hashing depend on how Name defines
     * equals and hashCode.
     */
    private final Name name;
    private final String email;
    /**
     * hexColor, dateOfBirth and avatar are plain strings; this class checks none of their formats.
     */
    private final String hexColor;
    private final String dateOfBirth;
    private final String bio;
    private final String avatar;

    /**
     * Stores all six arguments as given, with no null checks.
     */
    AutoValue_Profile(
            @Nullable Name name,
            @Nullable String email,
            @Nullable String hexColor,
            @Nullable String dateOfBirth,
            @Nullable String bio,
            @Nullable String avatar) {
        this.name = name;
        this.email = email;
        this.hexColor = hexColor;
        this.dateOfBirth = dateOfBirth;
        this.bio = bio;
        this.avatar = avatar;
    }

    @Nullable
    @Override
    public Name name() {
        return name;
    }

    @Nullable
    @Override
    public String email() {
        return email;
    }

    @Nullable
    @Override
    public String hexColor() {
        return hexColor;
    }

    @Nullable
    @Override
    public String dateOfBirth() {
        return dateOfBirth;
    }

    @Nullable
    @Override
    public String bio() {
        return bio;
    }

    @Nullable
    @Override
    public String avatar() {
        return avatar;
    }

    @Override
    public String toString() {
        return "Profile{"
                + "name=" + name + ", "
                + "email=" + email + ", "
                + "hexColor=" + hexColor + ", "
                + "dateOfBirth=" + dateOfBirth + ", "
                + "bio=" + bio + ", "
                + "avatar=" + avatar
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Profile) {
            Profile that = (Profile) o;
            // Accepts any Profile and compares each field through the other side's accessors. name
            // is compared with Name.equals, and both null counts as a match.
            return (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.email == null ? that.email() == null : this.email.equals(that.email()))
                    && (this.hexColor == null ? that.hexColor() == null : this.hexColor.equals(that.hexColor()))
                    && (this.dateOfBirth == null ? that.dateOfBirth() == null : this.dateOfBirth.equals(that.dateOfBirth()))
                    && (this.bio == null ? that.bio() == null : this.bio.equals(that.bio()))
                    && (this.avatar == null ? that.avatar() == null : this.avatar.equals(that.avatar()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Runs six rounds of multiply-by-1000003 then XOR, in declaration order, with null
        // counting as 0. The hash stays consistent with equals only as long as Name's hashCode
        // agrees with its equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (email == null) ? 0 : email.hashCode();
        h$ *= 1000003;
        h$ ^= (hexColor == null) ? 0 : hexColor.hashCode();
        h$ *= 1000003;
        h$ ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
        h$ *= 1000003;
        h$ ^= (bio == null) ? 0 : bio.hashCode();
        h$ *= 1000003;
        h$ ^= (avatar == null) ? 0 : avatar.hashCode();
        return h$;
    }

    /**
     * Mutable builder; all fields start as null, and each setter returns this same builder for
     * chaining.
     */
    static final class Builder extends Profile.Builder {
        private Name name;
        private String email;
        private String hexColor;
        private String dateOfBirth;
        private String bio;
        private String avatar;

        Builder() {
        }

        @Override
        public Profile.Builder name(@Nullable Name name) {
            this.name = name;
            return this;
        }

        @Override
        public Profile.Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }

        @Override
        public Profile.Builder hexColor(@Nullable String hexColor) {
            this.hexColor = hexColor;
            return this;
        }

        @Override
        public Profile.Builder dateOfBirth(@Nullable String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
            return this;
        }

        @Override
        public Profile.Builder bio(@Nullable String bio) {
            this.bio = bio;
            return this;
        }

        @Override
        public Profile.Builder avatar(@Nullable String avatar) {
            this.avatar = avatar;
            return this;
        }

        /**
         * Returns a new instance with the current values and validates nothing, so unset fields
         * stay null.
         */
        @Override
        public Profile build() {
            return new AutoValue_Profile(
                    this.name,
                    this.email,
                    this.hexColor,
                    this.dateOfBirth,
                    this.bio,
                    this.avatar);
        }
    }

    /**
     * Writes and reads Profile as a JSON object. The Name and String adapters are looked up from
     * the given Gson on first use and cached in volatile fields.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Profile> {
        private final Gson gson;
        private volatile TypeAdapter<Name> Name_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * The Name adapter is whatever the Gson instance resolves for Name.class at first use, so
         * any Name adapter registered on that Gson controls the nested object's format.
         */
        private TypeAdapter<Name> Name_adapter() {
            // Copying the volatile field into a local keeps the check and the return on one
            // reference; racing threads can only repeat the lookup.
            TypeAdapter<Name> adapter = this.Name_adapter;
            if (adapter == null) {
                this.Name_adapter = adapter = gson.getAdapter(Name.class);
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
        public void write(JsonWriter jsonWriter, Profile object) throws IOException {
            // A null Profile is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each key is written even for null values, but a JsonWriter that does not serialize
            // nulls drops the name along with the null.
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                Name_adapter().write(jsonWriter, object.name());
            }
            jsonWriter.name("email");
            if (object.email() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.email());
            }
            // Unlike the snake_case keys of the other model adapters, these keys are spelled
            // exactly like the accessors, camelCase included.
            jsonWriter.name("hexColor");
            if (object.hexColor() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.hexColor());
            }
            jsonWriter.name("dateOfBirth");
            if (object.dateOfBirth() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.dateOfBirth());
            }
            jsonWriter.name("bio");
            if (object.bio() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.bio());
            }
            jsonWriter.name("avatar");
            if (object.avatar() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.avatar());
            }
            jsonWriter.endObject();
        }

        @Override
        public Profile read(JsonReader jsonReader) throws IOException {
            // A JSON null produces a null Profile, not an empty one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Name name = null;
            String email = null;
            String hexColor = null;
            String dateOfBirth = null;
            String bio = null;
            String avatar = null;
            // Keys can come in any order. A duplicate key overwrites the earlier value, and a
            // missing key leaves that field null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and then skipped, which leaves the field null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "name":
                        // The Name adapter must consume exactly one JSON value, or this key loop
                        // loses its place in the stream.
                        name = Name_adapter().read(jsonReader);
                        break;
                    case "email":
                        email = String_adapter().read(jsonReader);
                        break;
                    case "hexColor":
                        hexColor = String_adapter().read(jsonReader);
                        break;
                    case "dateOfBirth":
                        dateOfBirth = String_adapter().read(jsonReader);
                        break;
                    case "bio":
                        bio = String_adapter().read(jsonReader);
                        break;
                    case "avatar":
                        avatar = String_adapter().read(jsonReader);
                        break;
                    // Unknown keys are skipped along with their complete value, nested objects
                    // included.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Creates the result through the constructor, bypassing the Builder.
            return new AutoValue_Profile(name, email, hexColor, dateOfBirth, bio, avatar);
        }
    }
}
