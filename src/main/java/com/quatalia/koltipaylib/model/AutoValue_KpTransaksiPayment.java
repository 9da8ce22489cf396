/*
 * Holds the six nullable fields of a payment hand-off as an immutable value and moves it across
 * two channels: an Android Parcel and Gson JSON. The parcel path writes each field as an int flag
 * (0 present, 1 null), followed by the value when present. CREATOR reads them back in the same
 * fixed order, so both sides must agree field by field. The nested GsonTypeAdapter writes only
 * non-null fields and reads names in any order, leaving absent, null or unknown members as null.
 * equals and hashCode cover all six fields and accept any KpTransaksiPayment, not only this class.
 */
package com.quatalia.koltipaylib.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value class of KpTransaksiPayment, with its Parcelable and Gson support. The key/value
 * lines travel in the parcel as a list of KpKeyVal parcelables.
 */
final class AutoValue_KpTransaksiPayment extends KpTransaksiPayment {

  private final String uid;

  private final String farmerId;

  private final String farmerName;

  private final String transaksiNumber;

  private final String transaksiTotal;

  /**
   * The list is stored as passed in, not copied, so later changes the caller makes to it show
   * through dynamicKeyValue(), equals and hashCode.
   */
  private final List<KpKeyVal> dynamicKeyValue;

  /**
   * Package-private: instances come from CREATOR, GsonTypeAdapter.read or other code in this
   * package; every argument may be null and none is checked.
   */
  AutoValue_KpTransaksiPayment(
      @Nullable String uid,
      @Nullable String farmerId,
      @Nullable String farmerName,
      @Nullable String transaksiNumber,
      @Nullable String transaksiTotal,
      @Nullable List<KpKeyVal> dynamicKeyValue) {
    this.uid = uid;
    this.farmerId = farmerId;
    this.farmerName = farmerName;
    this.transaksiNumber = transaksiNumber;
    this.transaksiTotal = transaksiTotal;
    this.dynamicKeyValue = dynamicKeyValue;
  }

  @Nullable
  @Override
  public String uid() {
    return uid;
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
  public String transaksiNumber() {
    return transaksiNumber;
  }

  @Nullable
  @Override
  public String transaksiTotal() {
    return transaksiTotal;
  }

  @Nullable
  @Override
  public List<KpKeyVal> dynamicKeyValue() {
    return dynamicKeyValue;
  }

  @Override
  public String toString() {
    // Null fields print as the text null and the list uses its own toString, e.g.
    // KpTransaksiPayment{uid=null, farmerId=F1, ...}.
    return "KpTransaksiPayment{"
        + "uid=" + uid + ", "
        + "farmerId=" + farmerId + ", "
        + "farmerName=" + farmerName + ", "
        + "transaksiNumber=" + transaksiNumber + ", "
        + "transaksiTotal=" + transaksiTotal + ", "
        + "dynamicKeyValue=" + dynamicKeyValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of that, so another KpTransaksiPayment subclass with equal
    // values is equal; two nulls in the same field count as equal.
    if (o instanceof KpTransaksiPayment) {
      KpTransaksiPayment that = (KpTransaksiPayment) o;
      return ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()))
          && ((this.farmerId == null) ? (that.farmerId() == null) : this.farmerId.equals(that.farmerId()))
          && ((this.farmerName == null) ? (that.farmerName() == null) : this.farmerName.equals(that.farmerName()))
          && ((this.transaksiNumber == null) ? (that.transaksiNumber() == null) : this.transaksiNumber.equals(that.transaksiNumber()))
          && ((this.transaksiTotal == null) ? (that.transaksiTotal() == null) : this.transaksiTotal.equals(that.transaksiTotal()))
          && ((this.dynamicKeyValue == null) ? (that.dynamicKeyValue() == null) : this.dynamicKeyValue.equals(that.dynamicKeyValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in the same order as equals: multiply by 1000003, then XOR the field's
    // hash, with null counting as 0. With every field null, h is 1000003 multiplied in six times,
    // wrapped to int, so equal values always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (uid == null) ? 0 : uid.hashCode();
    h *= 1000003;
    h ^= (farmerId == null) ? 0 : farmerId.hashCode();
    h *= 1000003;
    h ^= (farmerName == null) ? 0 : farmerName.hashCode();
    h *= 1000003;
    h ^= (transaksiNumber == null) ? 0 : transaksiNumber.hashCode();
    h *= 1000003;
    h ^= (transaksiTotal == null) ? 0 : transaksiTotal.hashCode();
    h *= 1000003;
    h ^= (dynamicKeyValue == null) ? 0 : dynamicKeyValue.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoValue_KpTransaksiPayment> CREATOR = new Parcelable.Creator<AutoValue_KpTransaksiPayment>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_KpTransaksiPayment createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads follow the write order: for each field
      // a flag int, where 0 means a value follows and 1 yields null without reading further.
      // readArrayList gets the KpKeyVal class loader so the list entries can be rebuilt; the cast
      // is unchecked.
      return new AutoValue_KpTransaksiPayment(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (List<KpKeyVal>) in.readArrayList(KpKeyVal.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_KpTransaksiPayment[] newArray(int size) {
      return new AutoValue_KpTransaksiPayment[size];
    }
  };

  /**
   * Writes the flag 1 alone for null, else flag 0 and then the string; createFromParcel relies on
   * this flag to restore null.
   */
  private static void writeNullableString(Parcel dest, String value) {
    if (value == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(value);
    }
  }

  /**
   * The write order here must match the read order in createFromParcel; adding, removing or
   * reordering a field means changing both together.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    writeNullableString(dest, uid());
    writeNullableString(dest, farmerId());
    writeNullableString(dest, farmerName());
    writeNullableString(dest, transaksiNumber());
    writeNullableString(dest, transaksiTotal());
    if (dynamicKeyValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeList pairs with readArrayList on the reading side.
      dest.writeList(dynamicKeyValue());
    }
  }

  @Override
  public int describeContents() {
    // 0 tells Android the parcel carries no file descriptors.
    return 0;
  }

  /**
   * Reads and writes through the accessors and the constructor, not by field reflection;
   * KpTransaksiPayment.typeAdapter hands it to Gson.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<KpTransaksiPayment> {
    private final TypeAdapter<String> uidAdapter;
    private final TypeAdapter<String> farmerIdAdapter;
    private final TypeAdapter<String> farmerNameAdapter;
    private final TypeAdapter<String> transaksiNumberAdapter;
    private final TypeAdapter<String> transaksiTotalAdapter;
    private final TypeAdapter<List<KpKeyVal>> dynamicKeyValueAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // One adapter per field, each taken from the Gson passed in, so String adapters registered
      // on that Gson apply here too.
      this.uidAdapter = gson.getAdapter(String.class);
      this.farmerIdAdapter = gson.getAdapter(String.class);
      this.farmerNameAdapter = gson.getAdapter(String.class);
      this.transaksiNumberAdapter = gson.getAdapter(String.class);
      this.transaksiTotalAdapter = gson.getAdapter(String.class);
      // TypeToken.getParameterized builds List<KpKeyVal> at run time so each element goes through
      // Gson's KpKeyVal adapter; the cast is unchecked because getAdapter returns a wildcard type.
      this.dynamicKeyValueAdapter = (TypeAdapter<List<KpKeyVal>>) gson.getAdapter(TypeToken.getParameterized(List.class, KpKeyVal.class));
    }

    @Override
    public void write(JsonWriter jsonWriter, KpTransaksiPayment object) throws IOException {
      // A null payment becomes JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Null fields are left out instead of being written as null; read treats an absent name like
      // a null one, so they come back null.
      if (object.uid() != null) {
        jsonWriter.name("uid");
        uidAdapter.write(jsonWriter, object.uid());
      }
      if (object.farmerId() != null) {
        jsonWriter.name("farmerId");
        farmerIdAdapter.write(jsonWriter, object.farmerId());
      }
      if (object.farmerName() != null) {
        jsonWriter.name("farmerName");
        farmerNameAdapter.write(jsonWriter, object.farmerName());
      }
      if (object.transaksiNumber() != null) {
        jsonWriter.name("transaksiNumber");
        transaksiNumberAdapter.write(jsonWriter, object.transaksiNumber());
      }
      if (object.transaksiTotal() != null) {
        jsonWriter.name("transaksiTotal");
        transaksiTotalAdapter.write(jsonWriter, object.transaksiTotal());
      }
      if (object.dynamicKeyValue() != null) {
        jsonWriter.name("dynamicKeyValue");
        dynamicKeyValueAdapter.write(jsonWriter, object.dynamicKeyValue());
      }
      jsonWriter.endObject();
    }

    @Override
    public KpTransaksiPayment read(JsonReader jsonReader) throws IOException {
      // JSON null reads as a null payment, matching write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String uid = null;
      String farmerId = null;
      String farmerName = null;
      String transaksiNumber = null;
      String transaksiTotal = null;
      List<KpKeyVal> dynamicKeyValue = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is skipped and the local stays null; the field adapter never sees it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Names may come in any order; if a name repeats, the last value wins.
        switch (_name) {
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "farmerId": {
            farmerId = farmerIdAdapter.read(jsonReader);
            break;
          }
          case "farmerName": {
            farmerName = farmerNameAdapter.read(jsonReader);
            break;
          }
          case "transaksiNumber": {
            transaksiNumber = transaksiNumberAdapter.read(jsonReader);
            break;
          }
          case "transaksiTotal": {
            transaksiTotal = transaksiTotalAdapter.read(jsonReader);
            break;
          }
          case "dynamicKeyValue": {
            dynamicKeyValue = dynamicKeyValueAdapter.read(jsonReader);
            break;
          }
          // Unknown names are skipped, so extra members in the JSON don't stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No field is required: anything missing stays null.
      return new AutoValue_KpTransaksiPayment(uid, farmerId, farmerName, transaksiNumber, transaksiTotal, dynamicKeyValue);
    }
  }
}
