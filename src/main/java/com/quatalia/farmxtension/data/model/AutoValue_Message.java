/*
 * Holds an immutable Message of three nullable strings: sender, date and text. Instances come from
 * Builder.build, from GsonTypeAdapter.read, or from CREATOR when a Parcel is read, and all three
 * end in the package-private constructor. The JSON keys are the property names unchanged. equals
 * and hashCode cover every property, and the parcel format writes the three strings in a fixed
 * order that CREATOR must read back in the same order.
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
 * Value implementation of Message in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_Message extends Message {

    private final String sender;
    private final String date;
    private final String text;

    /**
     * Takes the values as given, with no validation, so any property may be null.
     */
    AutoValue_Message(
            @Nullable String sender,
            @Nullable String date,
            @Nullable String text) {
        this.sender = sender;
        this.date = date;
        this.text = text;
    }

    @Nullable
    @Override
    public String sender() {
        return sender;
    }

    @Nullable
    @Override
    public String date() {
        return date;
    }

    @Nullable
    @Override
    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return "Message{"
                + "sender=" + sender + ", "
                + "date=" + date + ", "
                + "text=" + text
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Message) {
            Message that = (Message) o;
            // Compares field against accessor, so any Message implementation with the same three
            // values is equal. A null matches only a null.
            return (this.sender == null ? that.sender() == null : this.sender.equals(that.sender()))
                    && (this.date == null ? that.date() == null : this.date.equals(that.date()))
                    && (this.text == null ? that.text() == null : this.text.equals(that.text()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one property's hash, with null adding 0.
        // Swapping, say, sender and text values therefore changes the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (sender == null) ? 0 : sender.hashCode();
        h$ *= 1000003;
        h$ ^= (date == null) ? 0 : date.hashCode();
        h$ *= 1000003;
        h$ ^= (text == null) ? 0 : text.hashCode();
        return h$;
    }

    /**
     * Nothing is required, so build works even with no setter called, producing an all-null
     * Message.
     */
    static final class Builder extends Message.Builder {
        private String sender;
        private String date;
        private String text;

        Builder() {
        }

        @Override
        public Message.Builder sender(@Nullable String sender) {
            this.sender = sender;
            return this;
        }

        @Override
        public Message.Builder date(@Nullable String date) {
            this.date = date;
            return this;
        }

        @Override
        public Message.Builder text(@Nullable String text) {
            this.text = text;
            return this;
        }

        @Override
        public Message build() {
            return new AutoValue_Message(
                    this.sender,
                    this.date,
                    this.text);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<Message> {
        private final Gson gson;
        /**
         * Looked up from Gson on first use and reused for all three properties. volatile makes the
         * stored reference visible across threads.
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

        @Override
        public void write(JsonWriter jsonWriter, Message object) throws IOException {
            // A null Message is written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // A null property goes to nullValue, not the delegate. Whether the key is kept follows
            // the writer's serializeNulls setting.
            jsonWriter.name("sender");
            if (object.sender() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.sender());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.date());
            }
            jsonWriter.name("text");
            if (object.text() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.text());
            }
            jsonWriter.endObject();
        }

        @Override
        public Message read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null Message.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String sender = null;
            String date = null;
            String text = null;
            // Members are read in arrival order. A key repeated later overwrites the earlier
            // value, and a missing key leaves its field null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null member is consumed and skipped, so the field stays null without
                // calling the delegate.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "sender":
                        sender = String_adapter().read(jsonReader);
                        break;
                    case "date":
                        date = String_adapter().read(jsonReader);
                        break;
                    case "text":
                        text = String_adapter().read(jsonReader);
                        break;
                    default:
                        // An unknown key's value is skipped whole. Example:
                        // {"sender":"a","read":true} gives sender "a", with date and text null.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Message(sender, date, text);
        }
    }

    /**
     * Reads sender, date and text in that order, matching writeToParcel. Reordering one side alone
     * would assign values to the wrong properties.
     */
    public static final Parcelable.Creator<AutoValue_Message> CREATOR = new Parcelable.Creator<AutoValue_Message>() {
        @Override
        public AutoValue_Message createFromParcel(Parcel in) {
            return new AutoValue_Message(
                    (String) in.readValue(AutoValue_Message.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Message.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Message.class.getClassLoader()));
        }

        @Override
        public AutoValue_Message[] newArray(int size) {
            return new AutoValue_Message[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value, so null strings are written and read back
        // as null.
        dest.writeValue(sender());
        dest.writeValue(date());
        dest.writeValue(text());
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
