/*
 * Immutable pair of two nullable strings, key and value, with value-based equality and two
 * serialised forms. The Parcel form writes, for each field in turn, an int flag (0 for present, 1
 * for null) followed by the string only when present. CREATOR reads that same sequence back, so
 * both sides must keep key before value. The Gson adapter writes only non-null fields, and on
 * reading it ignores null and unknown members, leaving missing fields null.
 */
package com.quatalia.koltipaylib.model;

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
 * Concrete value class of KpKeyVal, with its Parcelable and Gson support.
 */
final class AutoValue_KpKeyVal extends KpKeyVal {

  private final String key;

  private final String value;

  AutoValue_KpKeyVal(
      @Nullable String key,
      @Nullable String value) {
    this.key = key;
    this.value = value;
  }

  @Nullable
  @Override
  public String key() {
    return key;
  }

  @Nullable
  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "KpKeyVal{"
        + "key=" + key + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KpKeyVal) {
      KpKeyVal that = (KpKeyVal) o;
      // Compares through that.key() and that.value() rather than fields, so any KpKeyVal with
      // equal strings counts as equal; two nulls match each other.
      return ((this.key == null) ? (that.key() == null) : this.key.equals(that.key()))
          && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 (wrapping on int overflow) and then XOR-ing
    // its hash, with null counting as 0, so objects that are equal under equals get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (key == null) ? 0 : key.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoValue_KpKeyVal> CREATOR = new Parcelable.Creator<AutoValue_KpKeyVal>() {
    @Override
    public AutoValue_KpKeyVal createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so the first flag/string pair becomes key and
      // the second becomes value, matching the order in writeToParcel.
      return new AutoValue_KpKeyVal(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_KpKeyVal[] newArray(int size) {
      return new AutoValue_KpKeyVal[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 marks null and no string follows it; flag 0 is always followed by the string.
    if (key() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(key());
    }
    if (value() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(value());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<KpKeyVal> {
    private final TypeAdapter<String> keyAdapter;
    private final TypeAdapter<String> valueAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.keyAdapter = gson.getAdapter(String.class);
      this.valueAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, KpKeyVal object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Null fields are omitted rather than written as JSON null; for example, key "a" with a null
      // value gives {"key":"a"}.
      if (object.key() != null) {
        jsonWriter.name("key");
        keyAdapter.write(jsonWriter, object.key());
      }
      if (object.value() != null) {
        jsonWriter.name("value");
        valueAdapter.write(jsonWriter, object.value());
      }
      jsonWriter.endObject();
    }

    @Override
    public KpKeyVal read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String key = null;
      String value = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is JSON null is skipped, leaving that field null just as if it were
        // absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "key": {
            key = keyAdapter.read(jsonReader);
            break;
          }
          case "value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          // Unknown names are skipped, so extra members in the input don't make parsing fail.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a name appears twice, the last occurrence wins, because each read overwrites the local.
      return new AutoValue_KpKeyVal(key, value);
    }
  }
}
