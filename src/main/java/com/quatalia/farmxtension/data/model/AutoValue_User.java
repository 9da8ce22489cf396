/*
 * Represents a User as five nullable values (id, username, name, email, phone) and converts them
 * to and from a JSON object whose keys match the accessor names exactly. Builder.build and
 * GsonTypeAdapter.read both end in the package-private constructor. equals and hashCode use all
 * five fields, so two users differing only in phone are different values. The adapter holds the
 * Gson passed to it and, on first need, asks it for Integer and String adapters, which it caches
 * in volatile fields.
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
 * Value implementation of User in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_User extends User {

    /**
     * All final, all optional; nothing enforces that any of them is set, so code reading a User
     * must handle null in each.
     */
    private final Integer id;
    private final String username;
    private final String name;
    private final String email;
    private final String phone;

    /**
     * Parameters follow the field order; username, name, email and phone are all Strings, so
     * swapping two of them here would still compile, and build passes them in matching order.
     */
    AutoValue_User(
            @Nullable Integer id,
            @Nullable String username,
            @Nullable String name,
            @Nullable String email,
            @Nullable String phone) {
        this.id = id;
        this.username = username;
        this.name = name;
        this.email = email;
        this.phone = phone;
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
    public String email() {
        return email;
    }

    @Nullable
    @Override
    public String phone() {
        return phone;
    }

    @Override
    public String toString() {
        // Prints all five fields, e.g. User{id=1, username=u1, name=null, email=null, phone=null},
        // with null shown as the word null.
        return "User{"
                + "id=" + id + ", "
                + "username=" + username + ", "
                + "name=" + name + ", "
                + "email=" + email + ", "
                + "phone=" + phone
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early for the same reference. After that, fields are compared
        // in order and evaluation stops at the first mismatch.
        if (o == this) {
            return true;
        }
        if (o instanceof User) {
            User that = (User) o;
            // Each field is compared null-safely against the other User's accessor, so equality
            // does not require the other object to be this class.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.username == null ? that.username() == null : this.username.equals(that.username()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.email == null ? that.email() == null : this.email.equals(that.email()))
                    && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Five rounds of multiplying by 1000003 and XORing in a field hash, with null adding 0.
        // With id 1 the first round gives 1000003 ^ 1 = 1000002. With every field null the value
        // after round one is 1000003, and each later round only multiplies, wrapping on int
        // overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (username == null) ? 0 : username.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (email == null) ? 0 : email.hashCode();
        h$ *= 1000003;
        h$ ^= (phone == null) ? 0 : phone.hashCode();
        return h$;
    }

    /**
     * Pending values for one User. Setters replace the stored value and return this, and nothing
     * is required before build, so an untouched builder yields a User with all five fields null.
     */
    static final class Builder extends User.Builder {
        private Integer id;
        private String username;
        private String name;
        private String email;
        private String phone;

        Builder() {
        }

        @Override
        public User.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public User.Builder username(@Nullable String username) {
            this.username = username;
            return this;
        }

        @Override
        public User.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        @Override
        public User.Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }

        @Override
        public User.Builder phone(@Nullable String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public User build() {
            return new AutoValue_User(
                    this.id,
                    this.username,
                    this.name,
                    this.email,
                    this.phone);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<User> {
        private final Gson gson;
        /**
         * Lazily filled caches for the two Gson adapters this class needs; each is fetched at most
         * once unless two threads race on first use, in which case the later write is kept.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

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
        public void write(JsonWriter jsonWriter, User object) throws IOException {
            // A null User is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Fields are written in a fixed order (id, username, name, email, phone), and each
            // null value goes to nullValue instead of the cached adapter.
            jsonWriter.beginObject();
            jsonWriter.name("id");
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
            jsonWriter.name("email");
            if (object.email() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.email());
            }
            jsonWriter.name("phone");
            if (object.phone() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.phone());
            }
            jsonWriter.endObject();
        }

        @Override
        public User read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and mapped to a null User.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts null, so a missing key or an explicit null leaves the field null
            // in the result.
            Integer id = null;
            String username = null;
            String name = null;
            String email = null;
            String phone = null;
            while (jsonReader.hasNext()) {
                // The key is held in _name because name is already a local for the name field, so
                // the two cannot share a name in this method.
                String _name = jsonReader.nextName();
                // An explicit null is consumed here and the loop moves on to the next key.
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
                    // The JSON key "name" fills the name field; it is compared against _name, the
                    // key just read.
                    case "name":
                        name = String_adapter().read(jsonReader);
                        break;
                    case "email":
                        email = String_adapter().read(jsonReader);
                        break;
                    case "phone":
                        phone = String_adapter().read(jsonReader);
                        break;
                    default:
                        // Any other key's value is skipped whole, so unexpected fields are
                        // tolerated.
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace after the last pair; only then is the User built.
            jsonReader.endObject();
            return new AutoValue_User(id, username, name, email, phone);
        }
    }
}
