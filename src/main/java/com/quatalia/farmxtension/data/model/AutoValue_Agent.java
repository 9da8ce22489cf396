/*
 * Implements Agent as a final immutable class: the constructor stores six nullable values, and
 * equals, hashCode and toString all use those same six. The nested Builder collects values in
 * mutable fields and hands them to the constructor in build(), with no checks. GsonTypeAdapter
 * writes an Agent as a JSON object with six fixed keys and reads such an object back. It fetches
 * its Integer and String adapters lazily from the Gson it was given.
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
 * Value implementation of Agent in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Agent extends Agent {

    private final Integer id;
    private final String uid;
    private final String name;
    private final String phone;
    private final String email;
    private final String address;

    /**
     * Package-private, so code outside this package gets an Agent through the builder or the
     * adapter; any argument may be null.
     */
    AutoValue_Agent(
            @Nullable Integer id,
            @Nullable String uid,
            @Nullable String name,
            @Nullable String phone,
            @Nullable String email,
            @Nullable String address) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.address = address;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String uid() {
        return uid;
    }

    @Nullable
    @Override
    public String name() {
        return name;
    }

    @Nullable
    @Override
    public String phone() {
        return phone;
    }

    @Nullable
    @Override
    public String email() {
        return email;
    }

    @Nullable
    @Override
    public String address() {
        return address;
    }

    @Override
    public String toString() {
        // Prints a null property as the word null, for example Agent{id=7, uid=null, ...}.
        return "Agent{"
                + "id=" + id + ", "
                + "uid=" + uid + ", "
                + "name=" + name + ", "
                + "phone=" + phone + ", "
                + "email=" + email + ", "
                + "address=" + address
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Agent, not just this class, and reads the other object through its
        // accessors; each pair of values matches when both are null or when equals() holds.
        if (o instanceof Agent) {
            Agent that = (Agent) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
                    && (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
                    && (this.email == null ? that.email() == null : this.email.equals(that.email()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in each field's hash, with null counting as 0, so
        // field order matters and int overflow simply wraps. For id 5, the first step gives 1 ×
        // 1000003 = 1000003, and 1000003 ^ 5 = 1000006. Equal agents get equal hashes because the
        // same six fields feed both methods.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : uid.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (phone == null) ? 0 : phone.hashCode();
        h$ *= 1000003;
        h$ ^= (email == null) ? 0 : email.hashCode();
        h$ *= 1000003;
        h$ ^= (address == null) ? 0 : address.hashCode();
        return h$;
    }

    /**
     * Holds plain mutable fields without synchronization; each field that is never set stays null,
     * and build() passes it through.
     */
    static final class Builder extends Agent.Builder {
        private Integer id;
        private String uid;
        private String name;
        private String phone;
        private String email;
        private String address;

        Builder() {
        }

        @Override
        public Agent.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Agent.Builder uid(@Nullable String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public Agent.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        @Override
        public Agent.Builder phone(@Nullable String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public Agent.Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }

        @Override
        public Agent.Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }

        @Override
        public Agent build() {
            // Copies the current field values, so later setter calls on this builder do not change
            // an Agent already built; calling build() again returns a new, equal instance.
            return new AutoValue_Agent(
                    this.id,
                    this.uid,
                    this.name,
                    this.phone,
                    this.email,
                    this.address);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<Agent> {
        private final Gson gson;
        /**
         * These fields are volatile so that an adapter stored by one thread is seen by others; if
         * two threads both find null, each calls getAdapter and the later store overwrites the
         * earlier one.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Integer> Integer_adapter() {
            TypeAdapter<Integer> adapter = this.Integer_adapter;
            if (adapter == null) {
                // The adapter is fetched on first use rather than in the constructor, so creating
                // this adapter does not yet query Gson.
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
        public void write(JsonWriter jsonWriter, Agent object) throws IOException {
            // A null Agent is written as JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // All six keys are written in this fixed order, with nullValue for unset properties. A
            // writer set to serialize nulls turns an agent with only id 7 into
            // {"id":7,"uid":null,"name":null,"phone":null,"email":null,"address":null}. Without
            // that setting, Gson's JsonWriter drops the null keys.
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("uid");
            if (object.uid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.uid());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.name());
            }
            jsonWriter.name("phone");
            if (object.phone() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.phone());
            }
            jsonWriter.name("email");
            if (object.email() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.email());
            }
            jsonWriter.name("address");
            if (object.address() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.address());
            }
            jsonWriter.endObject();
        }

        @Override
        public Agent read(JsonReader jsonReader) throws IOException {
            // JSON null yields a null Agent, mirroring write().
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every property starts as null, so a key missing from the object leaves its property
            // null.
            Integer id = null;
            String uid = null;
            String name = null;
            String phone = null;
            String email = null;
            String address = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null value is consumed and skipped, leaving the property null without
                // calling its adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys must match exactly, including case, and a key repeated in the object
                // overwrites the earlier value.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "uid":
                        uid = String_adapter().read(jsonReader);
                        break;
                    case "name":
                        name = String_adapter().read(jsonReader);
                        break;
                    case "phone":
                        phone = String_adapter().read(jsonReader);
                        break;
                    case "email":
                        email = String_adapter().read(jsonReader);
                        break;
                    case "address":
                        address = String_adapter().read(jsonReader);
                        break;
                    default:
                        // Unknown keys are consumed and ignored, so extra fields do not fail the
                        // read. For {"id":7,"role":"x","name":null} the result has id 7 and every
                        // other property null.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Agent(id, uid, name, phone, email, address);
        }
    }
}
