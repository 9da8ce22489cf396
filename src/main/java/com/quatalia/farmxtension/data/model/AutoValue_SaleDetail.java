/*
 * Holds one sale line as nine nullable, final fields and gives three ways to create or move it.
 * The Builder gathers values through chained setters, and build() passes them to the constructor.
 * GsonTypeAdapter maps an instance to and from a JSON object, and some of its JSON keys differ
 * from the accessor names. CREATOR and writeToParcel carry an instance through an Android Parcel,
 * and both must keep the same field order. equals and hashCode cover all nine fields, and a null
 * field counts as equal only to another null.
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
 * Value implementation of SaleDetail in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_SaleDetail extends SaleDetail {

    private final Integer id;
    private final String kodeTransaksi;
    private final String produkUid;
    private final Integer jumlah;
    private final Double harga;
    private final Double potongan;
    private final Double total;
    private final String productName;
    private final String description;

    /**
     * Stores each argument exactly as given, with no null checks or defaults. Builder.build,
     * GsonTypeAdapter.read and CREATOR.createFromParcel all create instances through this
     * constructor, so any field left out there ends up null.
     */
    AutoValue_SaleDetail(
            @Nullable Integer id,
            @Nullable String kodeTransaksi,
            @Nullable String produkUid,
            @Nullable Integer jumlah,
            @Nullable Double harga,
            @Nullable Double potongan,
            @Nullable Double total,
            @Nullable String productName,
            @Nullable String description) {
        this.id = id;
        this.kodeTransaksi = kodeTransaksi;
        this.produkUid = produkUid;
        this.jumlah = jumlah;
        this.harga = harga;
        this.potongan = potongan;
        this.total = total;
        this.productName = productName;
        this.description = description;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String kodeTransaksi() {
        return kodeTransaksi;
    }

    @Nullable
    @Override
    public String produkUid() {
        return produkUid;
    }

    @Nullable
    @Override
    public Integer jumlah() {
        return jumlah;
    }

    @Nullable
    @Override
    public Double harga() {
        return harga;
    }

    @Nullable
    @Override
    public Double potongan() {
        return potongan;
    }

    @Nullable
    @Override
    public Double total() {
        return total;
    }

    @Nullable
    @Override
    public String productName() {
        return productName;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null", and Doubles print through Double.toString. For
        // example, a price of 1500 appears as harga=1500.0.
        return "SaleDetail{"
                + "id=" + id + ", "
                + "kodeTransaksi=" + kodeTransaksi + ", "
                + "produkUid=" + produkUid + ", "
                + "jumlah=" + jumlah + ", "
                + "harga=" + harga + ", "
                + "potongan=" + potongan + ", "
                + "total=" + total + ", "
                + "productName=" + productName + ", "
                + "description=" + description
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // A reference to the same object returns true at once, before any field is compared.
        if (o == this) {
            return true;
        }
        // The check is instanceof on the abstract SaleDetail rather than on this class, and the
        // other object is read only through its accessors. So any SaleDetail implementation with
        // the same nine values counts as equal.
        if (o instanceof SaleDetail) {
            SaleDetail that = (SaleDetail) o;
            // Each field is compared by the same rule: null matches only null, and otherwise
            // equals() decides. For Double fields this means NaN equals NaN, while 0.0 and -0.0
            // are not equal.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.kodeTransaksi == null ? that.kodeTransaksi() == null : this.kodeTransaksi.equals(that.kodeTransaksi()))
                    && (this.produkUid == null ? that.produkUid() == null : this.produkUid.equals(that.produkUid()))
                    && (this.jumlah == null ? that.jumlah() == null : this.jumlah.equals(that.jumlah()))
                    && (this.harga == null ? that.harga() == null : this.harga.equals(that.harga()))
                    && (this.potongan == null ? that.potongan() == null : this.potongan.equals(that.potongan()))
                    && (this.total == null ? that.total() == null : this.total.equals(that.total()))
                    && (this.productName == null ? that.productName() == null : this.productName.equals(that.productName()))
                    && (this.description == null ? that.description() == null : this.description.equals(that.description()));
        }
        // Null, or any object that is not a SaleDetail, is never equal.
        return false;
    }

    @Override
    public int hashCode() {
        // The hash multiplies by 1000003, then XORs in each field's hash, in the same order equals
        // compares the fields. A null field adds 0. The int arithmetic wraps silently on overflow.
        // Because the hash is built from the same per-field hashCode values that equals relies on,
        // equal instances get equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (kodeTransaksi == null) ? 0 : kodeTransaksi.hashCode();
        h$ *= 1000003;
        h$ ^= (produkUid == null) ? 0 : produkUid.hashCode();
        h$ *= 1000003;
        h$ ^= (jumlah == null) ? 0 : jumlah.hashCode();
        h$ *= 1000003;
        h$ ^= (harga == null) ? 0 : harga.hashCode();
        h$ *= 1000003;
        h$ ^= (potongan == null) ? 0 : potongan.hashCode();
        h$ *= 1000003;
        h$ ^= (total == null) ? 0 : total.hashCode();
        h$ *= 1000003;
        h$ ^= (productName == null) ? 0 : productName.hashCode();
        h$ *= 1000003;
        h$ ^= (description == null) ? 0 : description.hashCode();
        return h$;
    }

    /**
     * A mutable collector in which every field starts as null. Each setter overwrites the earlier
     * value and returns this, so calls can be chained, as in builder().id(1).jumlah(2).build().
     */
    static final class Builder extends SaleDetail.Builder {
        private Integer id;
        private String kodeTransaksi;
        private String produkUid;
        private Integer jumlah;
        private Double harga;
        private Double potongan;
        private Double total;
        private String productName;
        private String description;

        Builder() {
        }

        @Override
        public SaleDetail.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public SaleDetail.Builder kodeTransaksi(@Nullable String kodeTransaksi) {
            this.kodeTransaksi = kodeTransaksi;
            return this;
        }

        @Override
        public SaleDetail.Builder produkUid(@Nullable String produkUid) {
            this.produkUid = produkUid;
            return this;
        }

        @Override
        public SaleDetail.Builder jumlah(@Nullable Integer jumlah) {
            this.jumlah = jumlah;
            return this;
        }

        @Override
        public SaleDetail.Builder harga(@Nullable Double harga) {
            this.harga = harga;
            return this;
        }

        @Override
        public SaleDetail.Builder potongan(@Nullable Double potongan) {
            this.potongan = potongan;
            return this;
        }

        @Override
        public SaleDetail.Builder total(@Nullable Double total) {
            this.total = total;
            return this;
        }

        @Override
        public SaleDetail.Builder productName(@Nullable String productName) {
            this.productName = productName;
            return this;
        }

        @Override
        public SaleDetail.Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        /**
         * No field is required, so a builder with nothing set produces an instance whose fields
         * are all null. The builder keeps its values after build, so calling build again gives a
         * new, equal instance.
         */
        @Override
        public SaleDetail build() {
            return new AutoValue_SaleDetail(
                    this.id,
                    this.kodeTransaksi,
                    this.produkUid,
                    this.jumlah,
                    this.harga,
                    this.potongan,
                    this.total,
                    this.productName,
                    this.description);
        }
    }

    /**
     * Converts SaleDetail to and from JSON. It keeps the Gson instance so it can look up element
     * adapters for Integer, String and Double only when they are first needed.
     */
    static final class GsonTypeAdapter extends TypeAdapter<SaleDetail> {
        private final Gson gson;
        /**
         * These fields are volatile, so an adapter that one thread stores is visible to the
         * others. They stay null until the matching accessor method is first called.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Double> Double_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * The field is read once into a local so the null check and the return use the same value.
         * If two threads both find null, each fetches an adapter and stores it, and whichever
         * write comes last stays in the field.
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

        private TypeAdapter<Double> Double_adapter() {
            TypeAdapter<Double> adapter = this.Double_adapter;
            if (adapter == null) {
                this.Double_adapter = adapter = gson.getAdapter(Double.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, SaleDetail object) throws IOException {
            // A null SaleDetail is written as JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Every member name is written, even when its value is null. A null field gets
            // nullValue() and never reaches the element adapter.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            // The JSON keys differ from the accessor names here and below: kodeTransaksi uses
            // kode_transaksi, produkUid uses product_uid, and productName uses product_name.
            // read() must use the same keys, or those fields would come back null after a round
            // trip.
            jsonWriter.name("kode_transaksi");
            if (object.kodeTransaksi() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.kodeTransaksi());
            }
            jsonWriter.name("product_uid");
            if (object.produkUid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.produkUid());
            }
            jsonWriter.name("jumlah");
            if (object.jumlah() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.jumlah());
            }
            jsonWriter.name("harga");
            if (object.harga() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.harga());
            }
            jsonWriter.name("potongan");
            if (object.potongan() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.potongan());
            }
            jsonWriter.name("total");
            if (object.total() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.total());
            }
            jsonWriter.name("product_name");
            if (object.productName() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.productName());
            }
            jsonWriter.name("description");
            if (object.description() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.description());
            }
            jsonWriter.endObject();
        }

        @Override
        public SaleDetail read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and turned into a null result, which
            // mirrors the null case in write().
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each field starts as null. A key that never appears in the JSON leaves its field
            // null in the result.
            Integer id = null;
            String kodeTransaksi = null;
            String produkUid = null;
            Integer jumlah = null;
            Double harga = null;
            Double potongan = null;
            Double total = null;
            String productName = null;
            String description = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A member whose value is null is consumed and skipped. It has the same effect as
                // an absent key, so its field stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive. If the same key appears twice, the
                // later value overwrites the earlier one.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "kode_transaksi":
                        kodeTransaksi = String_adapter().read(jsonReader);
                        break;
                    case "product_uid":
                        produkUid = String_adapter().read(jsonReader);
                        break;
                    case "jumlah":
                        jumlah = Integer_adapter().read(jsonReader);
                        break;
                    case "harga":
                        harga = Double_adapter().read(jsonReader);
                        break;
                    case "potongan":
                        potongan = Double_adapter().read(jsonReader);
                        break;
                    case "total":
                        total = Double_adapter().read(jsonReader);
                        break;
                    case "product_name":
                        productName = String_adapter().read(jsonReader);
                        break;
                    case "description":
                        description = String_adapter().read(jsonReader);
                        break;
                    // Unknown keys have their whole value skipped, including nested objects or
                    // arrays, so extra members in the input do not stop parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_SaleDetail(id, kodeTransaksi, produkUid, jumlah, harga, potongan, total, productName, description);
        }
    }

    /**
     * Recreates an instance by reading nine values in exactly the order writeToParcel writes them.
     * Each value is cast to its field type, so changing the order on only one side would give
     * ClassCastExceptions or values landing in the wrong fields.
     */
    public static final Parcelable.Creator<AutoValue_SaleDetail> CREATOR = new Parcelable.Creator<AutoValue_SaleDetail>() {
        @Override
        public AutoValue_SaleDetail createFromParcel(Parcel in) {
            return new AutoValue_SaleDetail(
                    (Integer) in.readValue(AutoValue_SaleDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_SaleDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_SaleDetail.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_SaleDetail.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_SaleDetail.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_SaleDetail.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_SaleDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_SaleDetail.class.getClassLoader()),
                    (String) in.readValue(AutoValue_SaleDetail.class.getClassLoader()));
        }

        @Override
        public AutoValue_SaleDetail[] newArray(int size) {
            return new AutoValue_SaleDetail[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(kodeTransaksi());
        dest.writeValue(produkUid());
        dest.writeValue(jumlah());
        dest.writeValue(harga());
        dest.writeValue(potongan());
        dest.writeValue(total());
        dest.writeValue(productName());
        dest.writeValue(description());
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values are file descriptors.
        return 0;
    }
}
