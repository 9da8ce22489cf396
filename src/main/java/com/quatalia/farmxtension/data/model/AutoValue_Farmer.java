/*
 * Holds an immutable farmer record of ten nullable values: a numeric id and nine strings covering
 * identity, gender, contact details, village, group and photo. It moves that record between a
 * builder, a JSON object and an Android Parcel. The Builder gathers values for the package-private
 * constructor. GsonTypeAdapter maps each field to a snake_case JSON key and rebuilds the record by
 * matching those keys. CREATOR and writeToParcel must read and write the ten values in the same
 * order as the constructor's parameters. equals and hashCode use all ten fields, and a null value
 * matches only null.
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
 * Value implementation of Farmer in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_Farmer extends Farmer {

    /**
     * Every field may be null, and nothing is derived from another field; for example, villageName
     * is never filled in from villageId.
     */
    private final Integer id;
    private final String farmerId;
    private final String farmerName;
    private final String gender;
    private final String phone;
    private final String address;
    /**
     * villageId is held as a String, unlike the Integer id. A JSON number under village_id is
     * therefore read through the String adapter, which accepts a number and returns its text.
     */
    private final String villageId;
    private final String villageName;
    private final String groupName;
    private final String photo;

    /**
     * Parameter order is the shared contract for the Builder, GsonTypeAdapter.read and CREATOR:
     * id, farmerId, farmerName, gender, phone, address, villageId, villageName, groupName, photo.
     * Swapping two String parameters would not be caught by the compiler and would mix up fields
     * silently.
     */
    AutoValue_Farmer(
            @Nullable Integer id,
            @Nullable String farmerId,
            @Nullable String farmerName,
            @Nullable String gender,
            @Nullable String phone,
            @Nullable String address,
            @Nullable String villageId,
            @Nullable String villageName,
            @Nullable String groupName,
            @Nullable String photo) {
        this.id = id;
        this.farmerId = farmerId;
        this.farmerName = farmerName;
        this.gender = gender;
        this.phone = phone;
        this.address = address;
        this.villageId = villageId;
        this.villageName = villageName;
        this.groupName = groupName;
        this.photo = photo;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String farmerId() {
        return farmerId;
    }

    @Nullable
    @Override
    public String farmerName() {
        return farmerName;
    }

    @Nullable
    @Override
    public String gender() {
        return gender;
    }

    @Nullable
    @Override
    public String phone() {
        return phone;
    }

    @Nullable
    @Override
    public String address() {
        return address;
    }

    @Nullable
    @Override
    public String villageId() {
        return villageId;
    }

    @Nullable
    @Override
    public String villageName() {
        return villageName;
    }

    @Nullable
    @Override
    public String groupName() {
        return groupName;
    }

    @Nullable
    @Override
    public String photo() {
        return photo;
    }

    @Override
    public String toString() {
        // Prints every field, including phone and address, and shows null fields as the word null.
        return "Farmer{"
                + "id=" + id + ", "
                + "farmerId=" + farmerId + ", "
                + "farmerName=" + farmerName + ", "
                + "gender=" + gender + ", "
                + "phone=" + phone + ", "
                + "address=" + address + ", "
                + "villageId=" + villageId + ", "
                + "villageName=" + villageName + ", "
                + "groupName=" + groupName + ", "
                + "photo=" + photo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check accepts any Farmer subclass and reads it through its accessors. The && chain
        // stops at the first field that differs, comparing in declaration order, so two records
        // with different ids are told apart after one check.
        if (o instanceof Farmer) {
            Farmer that = (Farmer) o;
            // The Integer id is compared with equals rather than ==, so two separately boxed ids
            // with the same value, say 1000, still match.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                    && (this.farmerName == null ? that.farmerName() == null : this.farmerName.equals(that.farmerName()))
                    && (this.gender == null ? that.gender() == null : this.gender.equals(that.gender()))
                    && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()))
                    && (this.villageId == null ? that.villageId() == null : this.villageId.equals(that.villageId()))
                    && (this.villageName == null ? that.villageName() == null : this.villageName.equals(that.villageName()))
                    && (this.groupName == null ? that.groupName() == null : this.groupName.equals(that.groupName()))
                    && (this.photo == null ? that.photo() == null : this.photo.equals(that.photo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Ten rounds of multiplying by 1000003 and XOR-ing a field's hash, with null adding 0.
        // After the first round, a record with only id 5 set has h = 1000003 ^ 5 = 1000006. Later
        // multiplies wrap in int arithmetic, and the field order affects the result, so the same
        // strings placed in different fields usually hash differently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerId == null) ? 0 : farmerId.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerName == null) ? 0 : farmerName.hashCode();
        h$ *= 1000003;
        h$ ^= (gender == null) ? 0 : gender.hashCode();
        h$ *= 1000003;
        h$ ^= (phone == null) ? 0 : phone.hashCode();
        h$ *= 1000003;
        h$ ^= (address == null) ? 0 : address.hashCode();
        h$ *= 1000003;
        h$ ^= (villageId == null) ? 0 : villageId.hashCode();
        h$ *= 1000003;
        h$ ^= (villageName == null) ? 0 : villageName.hashCode();
        h$ *= 1000003;
        h$ ^= (groupName == null) ? 0 : groupName.hashCode();
        h$ *= 1000003;
        h$ ^= (photo == null) ? 0 : photo.hashCode();
        return h$;
    }

    /**
     * Every setter is optional; build() on a fresh builder gives a Farmer whose ten values are all
     * null. Setting a field twice keeps the last value. The builder stays usable after build(),
     * and each call returns a new instance.
     */
    static final class Builder extends Farmer.Builder {
        private Integer id;
        private String farmerId;
        private String farmerName;
        private String gender;
        private String phone;
        private String address;
        private String villageId;
        private String villageName;
        private String groupName;
        private String photo;

        Builder() {
        }

        @Override
        public Farmer.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Farmer.Builder farmerId(@Nullable String farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public Farmer.Builder farmerName(@Nullable String farmerName) {
            this.farmerName = farmerName;
            return this;
        }

        @Override
        public Farmer.Builder gender(@Nullable String gender) {
            this.gender = gender;
            return this;
        }

        @Override
        public Farmer.Builder phone(@Nullable String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public Farmer.Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }

        @Override
        public Farmer.Builder villageId(@Nullable String villageId) {
            this.villageId = villageId;
            return this;
        }

        @Override
        public Farmer.Builder villageName(@Nullable String villageName) {
            this.villageName = villageName;
            return this;
        }

        @Override
        public Farmer.Builder groupName(@Nullable String groupName) {
            this.groupName = groupName;
            return this;
        }

        @Override
        public Farmer.Builder photo(@Nullable String photo) {
            this.photo = photo;
            return this;
        }

        @Override
        public Farmer build() {
            // Passes the builder's values straight through without validation, so a blank or
            // malformed phone or photo string is stored as given.
            return new AutoValue_Farmer(
                    this.id,
                    this.farmerId,
                    this.farmerName,
                    this.gender,
                    this.phone,
                    this.address,
                    this.villageId,
                    this.villageName,
                    this.groupName,
                    this.photo);
        }
    }

    /**
     * Serializes a Farmer as a flat JSON object with ten keys and parses it back. It uses an
     * Integer adapter for id and one String adapter for the other nine fields, both fetched lazily
     * from the supplied Gson.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Farmer> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * The volatile field makes the stored adapter visible across threads; a race only means
         * getAdapter may be called more than once for Integer.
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
        public void write(JsonWriter jsonWriter, Farmer object) throws IOException {
            // A null Farmer is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys are written in the constructor's field order. JSON objects do not require this,
            // but it keeps the output stable for the same record.
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            // The Java names map to snake_case keys: farmerId → farmer_id, farmerName →
            // farmer_name, villageId → village_id, villageName → village_name, groupName →
            // group_name. id, gender, phone, address and photo keep their names.
            jsonWriter.name("farmer_id");
            if (object.farmerId() == null) {
                // A null field is still written as a name followed by null; the JsonWriter's
                // serializeNulls setting decides whether the pair appears in the output.
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.farmerId());
            }
            jsonWriter.name("farmer_name");
            if (object.farmerName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.farmerName());
            }
            jsonWriter.name("gender");
            if (object.gender() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.gender());
            }
            jsonWriter.name("phone");
            if (object.phone() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.phone());
            }
            jsonWriter.name("address");
            if (object.address() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.address());
            }
            jsonWriter.name("village_id");
            if (object.villageId() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.villageId());
            }
            jsonWriter.name("village_name");
            if (object.villageName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.villageName());
            }
            jsonWriter.name("group_name");
            if (object.groupName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.groupName());
            }
            jsonWriter.name("photo");
            if (object.photo() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.photo());
            }
            jsonWriter.endObject();
        }

        @Override
        public Farmer read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object gives a null Farmer, not an empty one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts as null. A key that is absent, or whose value is null, leaves its
            // field null in the built Farmer.
            Integer id = null;
            String farmerId = null;
            String farmerName = null;
            String gender = null;
            String phone = null;
            String address = null;
            String villageId = null;
            String villageName = null;
            String groupName = null;
            String photo = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The value is checked for null before the key is matched, so a null under any key
                // is consumed here. The String and Integer adapters therefore never see a JSON
                // null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        // If id holds something the Integer adapter cannot turn into an int, such
                        // as "abc" or 2.5, the adapter throws and the whole read fails.
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "farmer_id":
                        farmerId = String_adapter().read(jsonReader);
                        break;
                    case "farmer_name":
                        farmerName = String_adapter().read(jsonReader);
                        break;
                    case "gender":
                        gender = String_adapter().read(jsonReader);
                        break;
                    case "phone":
                        phone = String_adapter().read(jsonReader);
                        break;
                    case "address":
                        address = String_adapter().read(jsonReader);
                        break;
                    case "village_id":
                        villageId = String_adapter().read(jsonReader);
                        break;
                    case "village_name":
                        villageName = String_adapter().read(jsonReader);
                        break;
                    case "group_name":
                        groupName = String_adapter().read(jsonReader);
                        break;
                    case "photo":
                        photo = String_adapter().read(jsonReader);
                        break;
                    default:
                        // skipValue consumes the whole value of an unrecognised key, including a
                        // nested object or array. This keeps the reader positioned on the next key
                        // and lets extra server fields pass without error.
                        jsonReader.skipValue();
                }
            }
            // endObject checks that the closing brace follows the last pair, then the collected
            // values go to the constructor in parameter order.
            jsonReader.endObject();
            return new AutoValue_Farmer(id, farmerId, farmerName, gender, phone, address, villageId, villageName, groupName, photo);
        }
    }

    /**
     * Rebuilds a Farmer by reading ten values in the order writeToParcel wrote them. Each
     * readValue result is cast to the type the constructor expects at that position, so a change
     * to the order on only one side would throw ClassCastException or mix up fields.
     */
    public static final Parcelable.Creator<AutoValue_Farmer> CREATOR = new Parcelable.Creator<AutoValue_Farmer>() {
        @Override
        public AutoValue_Farmer createFromParcel(Parcel in) {
            return new AutoValue_Farmer(
                    (Integer) in.readValue(AutoValue_Farmer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Farmer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Farmer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Farmer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Farmer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Farmer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Farmer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Farmer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Farmer.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Farmer.class.getClassLoader()));
        }

        @Override
        public AutoValue_Farmer[] newArray(int size) {
            // Allocates an empty array of the requested size, with every slot null, for the
            // Parcelable machinery to fill.
            return new AutoValue_Farmer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the accessors rather than the fields, but here they return the same values.
        // writeValue tags each entry with its type, null included, so CREATOR can restore nulls as
        // null.
        dest.writeValue(id());
        dest.writeValue(farmerId());
        dest.writeValue(farmerName());
        dest.writeValue(gender());
        dest.writeValue(phone());
        dest.writeValue(address());
        dest.writeValue(villageId());
        dest.writeValue(villageName());
        dest.writeValue(groupName());
        dest.writeValue(photo());
    }

    @Override
    public int describeContents() {
        // Returns 0 because only boxed numbers and strings are written and no file descriptors
        // travel in the parcel.
        return 0;
    }
}
