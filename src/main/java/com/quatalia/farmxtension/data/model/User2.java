package com.quatalia.farmxtension.data.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

/**
 * The signed-in user. It is kept, and read back, in the shape the sign-in stores under the "user"
 * preference:
 * <pre>
 * {"token": "...",
 *  "data": {"id": "user name",
 *           "attributes": {"name": "...", "fullname": "...", "email": "...", "handphone": "...",
 *                          "farmerid": "...", "partnerid": "...", "DistrictName": "...", ...}}}
 * </pre>
 * The Gson adapter reads and writes that same shape, so the preference text and the value convert
 * both ways.
 */
@AutoValue
public abstract class User2 {

    public static final String KEY_TOKEN = "token";
    public static final String KEY_DATA = "data";
    public static final String KEY_ID = "id";
    public static final String KEY_ATTRIBUTES = "attributes";
    public static final String ATTR_NAME = "name";
    public static final String ATTR_FULLNAME = "fullname";
    public static final String ATTR_USERNAME = "username";
    public static final String ATTR_EMAIL = "email";
    public static final String ATTR_PHONE = "handphone";
    public static final String ATTR_FOTO = "foto";
    public static final String ATTR_PHOTO = "photo";
    public static final String ATTR_FARMER_ID = "farmerid";
    public static final String ATTR_PARTNER_ID = "partnerid";
    public static final String ATTR_ADDRESS = "address";
    public static final String ATTR_PROVINCE = "ProvinceName";
    public static final String ATTR_DISTRICT = "DistrictName";
    public static final String ATTR_SUB_DISTRICT = "SubDistrictName";
    public static final String ATTR_VILLAGE = "VillageName";

    /** Session token of the account service. */
    @Nullable
    public abstract String token();

    /** data.id: the account id, the user name the user signs in with. */
    @Nullable
    public abstract String personID();

    /** attributes.username, or data.id when there is none. */
    @Nullable
    public abstract String userName();

    /** attributes.name, or attributes.fullname when there is no name. */
    @Nullable
    public abstract String name();

    @Nullable
    public abstract String email();

    /** attributes.handphone. */
    @Nullable
    public abstract String phone();

    /** Photo URL: attributes.foto, or attributes.photo. */
    @Nullable
    public abstract String foto();

    /** attributes.farmerid: the farmer record of this user at the partner. */
    @Nullable
    public abstract String personExtID();

    /** attributes.partnerid. */
    @Nullable
    public abstract String partnerId();

    /** attributes.DistrictName. */
    @Nullable
    public abstract String districtName();

    /**
     * attributes.address, or else the village, sub-district, district and province names joined
     * with ", " (the empty ones left out).
     */
    @Nullable
    public abstract String address();

    public static Builder builder() {
        return new AutoValue_User2.Builder();
    }

    public static TypeAdapter<User2> typeAdapter(Gson gson) {
        return new AutoValue_User2.GsonTypeAdapter(gson);
    }

    /**
     * The stored shape of this user (see the class comment). Null properties are left out.
     */
    public JsonObject toJson() {
        JsonObject attributes = new JsonObject();
        attributes.addProperty(ATTR_NAME, name());
        attributes.addProperty(ATTR_FULLNAME, name());
        attributes.addProperty(ATTR_USERNAME, userName());
        attributes.addProperty(ATTR_EMAIL, email());
        attributes.addProperty(ATTR_PHONE, phone());
        attributes.addProperty(ATTR_FOTO, foto());
        attributes.addProperty(ATTR_FARMER_ID, personExtID());
        attributes.addProperty(ATTR_PARTNER_ID, partnerId());
        attributes.addProperty(ATTR_DISTRICT, districtName());
        attributes.addProperty(ATTR_ADDRESS, address());

        JsonObject data = new JsonObject();
        data.addProperty(KEY_ID, personID());
        data.add(KEY_ATTRIBUTES, attributes);

        JsonObject root = new JsonObject();
        root.addProperty(KEY_TOKEN, token());
        root.add(KEY_DATA, data);
        return root;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder token(String token);

        public abstract Builder personID(String personID);

        public abstract Builder userName(String userName);

        public abstract Builder name(String name);

        public abstract Builder email(String email);

        public abstract Builder phone(String phone);

        public abstract Builder foto(String foto);

        public abstract Builder personExtID(String personExtID);

        public abstract Builder partnerId(String partnerId);

        public abstract Builder districtName(String districtName);

        public abstract Builder address(String address);

        public abstract User2 build();

        /**
         * Reads a user from the stored shape (see the class comment). Missing parts give null
         * properties; a JSON object without "data" gives a user with only the token.
         */
        public static User2 fromJson(JsonObject json) {
            Builder builder = User2.builder().token(string(json, KEY_TOKEN));
            JsonObject data = object(json, KEY_DATA);
            if (data == null) {
                return builder.build();
            }
            String id = string(data, KEY_ID);
            JsonObject attributes = object(data, KEY_ATTRIBUTES);
            if (attributes == null) {
                attributes = new JsonObject();
            }
            String name = string(attributes, ATTR_NAME);
            if (TextUtils.isEmpty(name)) {
                name = string(attributes, ATTR_FULLNAME);
            }
            String userName = string(attributes, ATTR_USERNAME);
            String foto = string(attributes, ATTR_FOTO);
            if (TextUtils.isEmpty(foto)) {
                foto = string(attributes, ATTR_PHOTO);
            }
            String address = string(attributes, ATTR_ADDRESS);
            if (address == null) {
                address = joinRegion(attributes);
            }
            return builder
                    .personID(id)
                    .userName(userName != null ? userName : id)
                    .name(name)
                    .email(string(attributes, ATTR_EMAIL))
                    .phone(string(attributes, ATTR_PHONE))
                    .foto(foto)
                    .personExtID(string(attributes, ATTR_FARMER_ID))
                    .partnerId(string(attributes, ATTR_PARTNER_ID))
                    .districtName(string(attributes, ATTR_DISTRICT))
                    .address(address)
                    .build();
        }

        @Nullable
        private static String joinRegion(JsonObject attributes) {
            StringBuilder sb = new StringBuilder();
            for (String key : new String[]{ATTR_VILLAGE, ATTR_SUB_DISTRICT, ATTR_DISTRICT, ATTR_PROVINCE}) {
                String part = string(attributes, key);
                if (!TextUtils.isEmpty(part)) {
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(part);
                }
            }
            return sb.length() > 0 ? sb.toString() : null;
        }

        @Nullable
        private static JsonObject object(JsonObject json, String key) {
            JsonElement element = json.get(key);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
        }

        @Nullable
        private static String string(JsonObject json, String key) {
            JsonElement element = json.get(key);
            if (element == null || element.isJsonNull()) {
                return null;
            }
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
    }
}
