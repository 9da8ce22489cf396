/*
 * Holds a User2 as eleven nullable strings, with accessors, value-based equals and hashCode, and a
 * Builder that gathers values for build. Its GsonTypeAdapter does no field-by-field work. write
 * hands object.toJson() to Gson, and read parses the input into a tree, checks that it is an
 * object and passes it to User2.Builder.fromJson. The JSON layout is therefore set entirely by
 * those two User2 methods, and adding or renaming a field means changing them rather than the
 * adapter.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Value implementation of User2: the fields, accessors, equals/hashCode/toString, the builder and
 * the Gson adapter. The adapter uses the stored token/data/attributes shape, through
 * User2.Builder.fromJson and User2.toJson.
 */
final class AutoValue_User2 extends User2 {

    /**
     * Eleven final strings, identifiers included, so values are compared as text: personID "12"
     * and "012" are different.
     */
    private final String token;
    private final String personID;
    private final String userName;
    private final String name;
    private final String email;
    private final String phone;
    private final String foto;
    private final String personExtID;
    private final String partnerId;
    private final String districtName;
    private final String address;

    /**
     * All parameters are Strings, so the compiler cannot catch two swapped arguments. build passes
     * them in exactly this order, which matches the field declarations.
     */
    AutoValue_User2(
            @Nullable String token,
            @Nullable String personID,
            @Nullable String userName,
            @Nullable String name,
            @Nullable String email,
            @Nullable String phone,
            @Nullable String foto,
            @Nullable String personExtID,
            @Nullable String partnerId,
            @Nullable String districtName,
            @Nullable String address) {
        this.token = token;
        this.personID = personID;
        this.userName = userName;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.foto = foto;
        this.personExtID = personExtID;
        this.partnerId = partnerId;
        this.districtName = districtName;
        this.address = address;
    }

    @Nullable
    @Override
    public String token() {
        return token;
    }

    @Nullable
    @Override
    public String personID() {
        return personID;
    }

    @Nullable
    @Override
    public String userName() {
        return userName;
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

    @Nullable
    @Override
    public String foto() {
        return foto;
    }

    @Nullable
    @Override
    public String personExtID() {
        return personExtID;
    }

    @Nullable
    @Override
    public String partnerId() {
        return partnerId;
    }

    @Nullable
    @Override
    public String districtName() {
        return districtName;
    }

    @Nullable
    @Override
    public String address() {
        return address;
    }

    @Override
    public String toString() {
        // Lists all eleven fields as name=value pairs, starting with token and ending with
        // address, with null for unset ones.
        return "User2{"
                + "token=" + token + ", "
                + "personID=" + personID + ", "
                + "userName=" + userName + ", "
                + "name=" + name + ", "
                + "email=" + email + ", "
                + "phone=" + phone + ", "
                + "foto=" + foto + ", "
                + "personExtID=" + personExtID + ", "
                + "partnerId=" + partnerId + ", "
                + "districtName=" + districtName + ", "
                + "address=" + address
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof User2) {
            User2 that = (User2) o;
            // Every field counts, token included, so two users with the same profile but different
            // tokens are unequal. The chain stops at the first field that differs.
            return (this.token == null ? that.token() == null : this.token.equals(that.token()))
                    && (this.personID == null ? that.personID() == null : this.personID.equals(that.personID()))
                    && (this.userName == null ? that.userName() == null : this.userName.equals(that.userName()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.email == null ? that.email() == null : this.email.equals(that.email()))
                    && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
                    && (this.foto == null ? that.foto() == null : this.foto.equals(that.foto()))
                    && (this.personExtID == null ? that.personExtID() == null : this.personExtID.equals(that.personExtID()))
                    && (this.partnerId == null ? that.partnerId() == null : this.partnerId.equals(that.partnerId()))
                    && (this.districtName == null ? that.districtName() == null : this.districtName.equals(that.districtName()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Eleven rounds of multiply-by-1000003 then XOR with a field hash, null giving 0. For
        // token "a", whose String hash is 97, the first round gives 1000003 ^ 97 = 999970; later
        // rounds wrap on int overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (token == null) ? 0 : token.hashCode();
        h$ *= 1000003;
        h$ ^= (personID == null) ? 0 : personID.hashCode();
        h$ *= 1000003;
        h$ ^= (userName == null) ? 0 : userName.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (email == null) ? 0 : email.hashCode();
        h$ *= 1000003;
        h$ ^= (phone == null) ? 0 : phone.hashCode();
        h$ *= 1000003;
        h$ ^= (foto == null) ? 0 : foto.hashCode();
        h$ *= 1000003;
        h$ ^= (personExtID == null) ? 0 : personExtID.hashCode();
        h$ *= 1000003;
        h$ ^= (partnerId == null) ? 0 : partnerId.hashCode();
        h$ *= 1000003;
        h$ ^= (districtName == null) ? 0 : districtName.hashCode();
        h$ *= 1000003;
        h$ ^= (address == null) ? 0 : address.hashCode();
        return h$;
    }

    /**
     * Setters store the value as given, null included, and return this for chaining. build copies
     * all eleven current values into a new instance, so the builder can be reused.
     */
    static final class Builder extends User2.Builder {
        private String token;
        private String personID;
        private String userName;
        private String name;
        private String email;
        private String phone;
        private String foto;
        private String personExtID;
        private String partnerId;
        private String districtName;
        private String address;

        Builder() {
        }

        @Override
        public User2.Builder token(@Nullable String token) {
            this.token = token;
            return this;
        }

        @Override
        public User2.Builder personID(@Nullable String personID) {
            this.personID = personID;
            return this;
        }

        @Override
        public User2.Builder userName(@Nullable String userName) {
            this.userName = userName;
            return this;
        }

        @Override
        public User2.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        @Override
        public User2.Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }

        @Override
        public User2.Builder phone(@Nullable String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public User2.Builder foto(@Nullable String foto) {
            this.foto = foto;
            return this;
        }

        @Override
        public User2.Builder personExtID(@Nullable String personExtID) {
            this.personExtID = personExtID;
            return this;
        }

        @Override
        public User2.Builder partnerId(@Nullable String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        @Override
        public User2.Builder districtName(@Nullable String districtName) {
            this.districtName = districtName;
            return this;
        }

        @Override
        public User2.Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }

        @Override
        public User2 build() {
            return new AutoValue_User2(
                    this.token,
                    this.personID,
                    this.userName,
                    this.name,
                    this.email,
                    this.phone,
                    this.foto,
                    this.personExtID,
                    this.partnerId,
                    this.districtName,
                    this.address);
        }
    }
    /**
     * Holds only the Gson instance. Unlike the field-by-field adapters, it caches no sub-adapters,
     * because it delegates whole objects.
     */
    static final class GsonTypeAdapter extends TypeAdapter<User2> {
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, User2 object) throws IOException {
            // A null User2 is written as JSON null and toJson is never called.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Whatever object.toJson() returns is serialized by the same Gson into this writer, so
            // the output shape comes from User2.toJson.
            gson.toJson(object.toJson(), jsonWriter);
        }

        @Override
        public User2 read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and mapped to a null User2.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Reads the entire next value into a tree before any checks, so the reader has moved
            // past it even if it turns out not to be an object.
            JsonElement element = JsonParser.parseReader(jsonReader);
            // An array or primitive, such as a bare string, raises JsonParseException, with the
            // element's JSON text in the message.
            if (!element.isJsonObject()) {
                throw new JsonParseException("User2 expects a JSON object, got " + element);
            }
            // Field mapping and construction are left to User2.Builder.fromJson, which receives
            // the object node.
            return User2.Builder.fromJson(element.getAsJsonObject());
        }
    }
}
