/*
 * Holds one sale record of twenty nullable values as an immutable value. The values are ids,
 * kodeTransaksi and reffKodeTransaksi, totalProduk, the Double amounts totalHarga, potongan,
 * totalBayar, payment and change, type, returReason, reprint, status and audit strings. Builder,
 * GsonTypeAdapter and CREATOR each gather the twenty values and hand them to the single
 * constructor in one shared order, and writeToParcel writes them in that same order. The JSON form
 * uses snake_case keys, except that type travels under the key tipe. No path rejects nulls or
 * checks the amounts against each other.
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
 * Value implementation of Sale in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter and the Parcelable methods.
 */
final class AutoValue_Sale extends Sale {

    /**
     * All twenty fields are final and nullable. An absent value stays null everywhere rather than
     * becoming 0 or an empty string, so callers must check before unboxing; a Sale read from {}
     * throws NullPointerException if totalBayar() is unboxed to double.
     */
    private final Integer id;
    private final String kodeTransaksi;
    private final String customerUid;
    private final Integer paymentMethodId;
    private final Integer totalProduk;
    /**
     * The five amounts are Double, so they carry binary floating-point rounding. Nothing here
     * rounds them or derives one from another.
     */
    private final Double totalHarga;
    private final Double potongan;
    private final Double totalBayar;
    private final Double payment;
    private final Double change;
    private final String type;
    private final String reffKodeTransaksi;
    private final String returReason;
    private final Integer reprint;
    private final String action;
    private final String status;
    private final String storedBy;
    private final String updatedBy;
    private final String createdAt;
    private final String updatedAt;

    /**
     * Stores the twenty arguments as given. Builder.build, GsonTypeAdapter.read and
     * CREATOR.createFromParcel all call this constructor positionally. Neighbouring parameters
     * often share a type, such as the five Doubles in a row, so a swapped argument still compiles;
     * any reordering must be mirrored in all three callers.
     */
    AutoValue_Sale(
            @Nullable Integer id,
            @Nullable String kodeTransaksi,
            @Nullable String customerUid,
            @Nullable Integer paymentMethodId,
            @Nullable Integer totalProduk,
            @Nullable Double totalHarga,
            @Nullable Double potongan,
            @Nullable Double totalBayar,
            @Nullable Double payment,
            @Nullable Double change,
            @Nullable String type,
            @Nullable String reffKodeTransaksi,
            @Nullable String returReason,
            @Nullable Integer reprint,
            @Nullable String action,
            @Nullable String status,
            @Nullable String storedBy,
            @Nullable String updatedBy,
            @Nullable String createdAt,
            @Nullable String updatedAt) {
        this.id = id;
        this.kodeTransaksi = kodeTransaksi;
        this.customerUid = customerUid;
        this.paymentMethodId = paymentMethodId;
        this.totalProduk = totalProduk;
        this.totalHarga = totalHarga;
        this.potongan = potongan;
        this.totalBayar = totalBayar;
        this.payment = payment;
        this.change = change;
        this.type = type;
        this.reffKodeTransaksi = reffKodeTransaksi;
        this.returReason = returReason;
        this.reprint = reprint;
        this.action = action;
        this.status = status;
        this.storedBy = storedBy;
        this.updatedBy = updatedBy;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * The accessors return the stored boxed values directly; none substitutes a default for null.
     */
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
    public String customerUid() {
        return customerUid;
    }

    @Nullable
    @Override
    public Integer paymentMethodId() {
        return paymentMethodId;
    }

    @Nullable
    @Override
    public Integer totalProduk() {
        return totalProduk;
    }

    @Nullable
    @Override
    public Double totalHarga() {
        return totalHarga;
    }

    @Nullable
    @Override
    public Double potongan() {
        return potongan;
    }

    @Nullable
    @Override
    public Double totalBayar() {
        return totalBayar;
    }

    @Nullable
    @Override
    public Double payment() {
        return payment;
    }

    @Nullable
    @Override
    public Double change() {
        return change;
    }

    @Nullable
    @Override
    public String type() {
        return type;
    }

    @Nullable
    @Override
    public String reffKodeTransaksi() {
        return reffKodeTransaksi;
    }

    @Nullable
    @Override
    public String returReason() {
        return returReason;
    }

    @Nullable
    @Override
    public Integer reprint() {
        return reprint;
    }

    @Nullable
    @Override
    public String action() {
        return action;
    }

    @Nullable
    @Override
    public String status() {
        return status;
    }

    @Nullable
    @Override
    public String storedBy() {
        return storedBy;
    }

    @Nullable
    @Override
    public String updatedBy() {
        return updatedBy;
    }

    @Nullable
    @Override
    public String createdAt() {
        return createdAt;
    }

    @Nullable
    @Override
    public String updatedAt() {
        return updatedAt;
    }

    /**
     * Prints all twenty values in declaration order, with nulls as the text null and Doubles in
     * Double.toString form. For example, a totalHarga of 15000 prints as 15000.0.
     */
    @Override
    public String toString() {
        return "Sale{"
                + "id=" + id + ", "
                + "kodeTransaksi=" + kodeTransaksi + ", "
                + "customerUid=" + customerUid + ", "
                + "paymentMethodId=" + paymentMethodId + ", "
                + "totalProduk=" + totalProduk + ", "
                + "totalHarga=" + totalHarga + ", "
                + "potongan=" + potongan + ", "
                + "totalBayar=" + totalBayar + ", "
                + "payment=" + payment + ", "
                + "change=" + change + ", "
                + "type=" + type + ", "
                + "reffKodeTransaksi=" + reffKodeTransaksi + ", "
                + "returReason=" + returReason + ", "
                + "reprint=" + reprint + ", "
                + "action=" + action + ", "
                + "status=" + status + ", "
                + "storedBy=" + storedBy + ", "
                + "updatedBy=" + updatedBy + ", "
                + "createdAt=" + createdAt + ", "
                + "updatedAt=" + updatedAt
                + "}";
    }

    /**
     * Accepts any Sale, not only this class, and reads the other side through its accessors. A
     * field matches when both sides are null or equals holds, and the chain stops at the first
     * mismatch; anything that is not a Sale gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Sale) {
            Sale that = (Sale) o;
            // The Double fields compare with Double.equals, not ==. Two NaN values count as equal,
            // 0.0 differs from -0.0, and amounts that differ only by rounding, such as 0.1 + 0.2
            // against 0.3, are not equal.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.kodeTransaksi == null ? that.kodeTransaksi() == null : this.kodeTransaksi.equals(that.kodeTransaksi()))
                    && (this.customerUid == null ? that.customerUid() == null : this.customerUid.equals(that.customerUid()))
                    && (this.paymentMethodId == null ? that.paymentMethodId() == null : this.paymentMethodId.equals(that.paymentMethodId()))
                    && (this.totalProduk == null ? that.totalProduk() == null : this.totalProduk.equals(that.totalProduk()))
                    && (this.totalHarga == null ? that.totalHarga() == null : this.totalHarga.equals(that.totalHarga()))
                    && (this.potongan == null ? that.potongan() == null : this.potongan.equals(that.potongan()))
                    && (this.totalBayar == null ? that.totalBayar() == null : this.totalBayar.equals(that.totalBayar()))
                    && (this.payment == null ? that.payment() == null : this.payment.equals(that.payment()))
                    && (this.change == null ? that.change() == null : this.change.equals(that.change()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.reffKodeTransaksi == null ? that.reffKodeTransaksi() == null : this.reffKodeTransaksi.equals(that.reffKodeTransaksi()))
                    && (this.returReason == null ? that.returReason() == null : this.returReason.equals(that.returReason()))
                    && (this.reprint == null ? that.reprint() == null : this.reprint.equals(that.reprint()))
                    && (this.action == null ? that.action() == null : this.action.equals(that.action()))
                    && (this.status == null ? that.status() == null : this.status.equals(that.status()))
                    && (this.storedBy == null ? that.storedBy() == null : this.storedBy.equals(that.storedBy()))
                    && (this.updatedBy == null ? that.updatedBy() == null : this.updatedBy.equals(that.updatedBy()))
                    && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
                    && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
        }
        return false;
    }

    /**
     * Combines all twenty fields in declaration order: multiply by 1000003, then XOR in the
     * field's hash, using 0 for null, with int overflow wrapping. Double.hashCode agrees with
     * Double.equals, so the NaN and -0.0 cases above still give equal objects equal hashes.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        // From h$ = 1 the first multiply gives 1000003, which a null id leaves unchanged before
        // the next multiply. Because every field is multiplied in before the next one is XORed,
        // swapping two values of the same type, such as payment and change, usually changes the
        // hash.
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (kodeTransaksi == null) ? 0 : kodeTransaksi.hashCode();
        h$ *= 1000003;
        h$ ^= (customerUid == null) ? 0 : customerUid.hashCode();
        h$ *= 1000003;
        h$ ^= (paymentMethodId == null) ? 0 : paymentMethodId.hashCode();
        h$ *= 1000003;
        h$ ^= (totalProduk == null) ? 0 : totalProduk.hashCode();
        h$ *= 1000003;
        h$ ^= (totalHarga == null) ? 0 : totalHarga.hashCode();
        h$ *= 1000003;
        h$ ^= (potongan == null) ? 0 : potongan.hashCode();
        h$ *= 1000003;
        h$ ^= (totalBayar == null) ? 0 : totalBayar.hashCode();
        h$ *= 1000003;
        h$ ^= (payment == null) ? 0 : payment.hashCode();
        h$ *= 1000003;
        h$ ^= (change == null) ? 0 : change.hashCode();
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : type.hashCode();
        h$ *= 1000003;
        h$ ^= (reffKodeTransaksi == null) ? 0 : reffKodeTransaksi.hashCode();
        h$ *= 1000003;
        h$ ^= (returReason == null) ? 0 : returReason.hashCode();
        h$ *= 1000003;
        h$ ^= (reprint == null) ? 0 : reprint.hashCode();
        h$ *= 1000003;
        h$ ^= (action == null) ? 0 : action.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        h$ *= 1000003;
        h$ ^= (storedBy == null) ? 0 : storedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (updatedBy == null) ? 0 : updatedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        return h$;
    }

    /**
     * A mutable collector whose fields all start null. Each setter overwrites one value and
     * returns this builder for chaining, and a field never set reaches the Sale as null.
     */
    static final class Builder extends Sale.Builder {
        private Integer id;
        private String kodeTransaksi;
        private String customerUid;
        private Integer paymentMethodId;
        private Integer totalProduk;
        private Double totalHarga;
        private Double potongan;
        private Double totalBayar;
        private Double payment;
        private Double change;
        private String type;
        private String reffKodeTransaksi;
        private String returReason;
        private Integer reprint;
        private String action;
        private String status;
        private String storedBy;
        private String updatedBy;
        private String createdAt;
        private String updatedAt;

        Builder() {
        }

        @Override
        public Sale.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Sale.Builder kodeTransaksi(@Nullable String kodeTransaksi) {
            this.kodeTransaksi = kodeTransaksi;
            return this;
        }

        @Override
        public Sale.Builder customerUid(@Nullable String customerUid) {
            this.customerUid = customerUid;
            return this;
        }

        @Override
        public Sale.Builder paymentMethodId(@Nullable Integer paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
            return this;
        }

        @Override
        public Sale.Builder totalProduk(@Nullable Integer totalProduk) {
            this.totalProduk = totalProduk;
            return this;
        }

        @Override
        public Sale.Builder totalHarga(@Nullable Double totalHarga) {
            this.totalHarga = totalHarga;
            return this;
        }

        @Override
        public Sale.Builder potongan(@Nullable Double potongan) {
            this.potongan = potongan;
            return this;
        }

        @Override
        public Sale.Builder totalBayar(@Nullable Double totalBayar) {
            this.totalBayar = totalBayar;
            return this;
        }

        @Override
        public Sale.Builder payment(@Nullable Double payment) {
            this.payment = payment;
            return this;
        }

        @Override
        public Sale.Builder change(@Nullable Double change) {
            this.change = change;
            return this;
        }

        @Override
        public Sale.Builder type(@Nullable String type) {
            this.type = type;
            return this;
        }

        @Override
        public Sale.Builder reffKodeTransaksi(@Nullable String reffKodeTransaksi) {
            this.reffKodeTransaksi = reffKodeTransaksi;
            return this;
        }

        @Override
        public Sale.Builder returReason(@Nullable String returReason) {
            this.returReason = returReason;
            return this;
        }

        @Override
        public Sale.Builder reprint(@Nullable Integer reprint) {
            this.reprint = reprint;
            return this;
        }

        @Override
        public Sale.Builder action(@Nullable String action) {
            this.action = action;
            return this;
        }

        @Override
        public Sale.Builder status(@Nullable String status) {
            this.status = status;
            return this;
        }

        @Override
        public Sale.Builder storedBy(@Nullable String storedBy) {
            this.storedBy = storedBy;
            return this;
        }

        @Override
        public Sale.Builder updatedBy(@Nullable String updatedBy) {
            this.updatedBy = updatedBy;
            return this;
        }

        @Override
        public Sale.Builder createdAt(@Nullable String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        public Sale.Builder updatedAt(@Nullable String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Creates a new Sale from the current values on every call, so later setter calls do not
         * alter Sales already built. The arguments follow the constructor's positional order
         * exactly.
         */
        @Override
        public Sale build() {
            return new AutoValue_Sale(
                    this.id,
                    this.kodeTransaksi,
                    this.customerUid,
                    this.paymentMethodId,
                    this.totalProduk,
                    this.totalHarga,
                    this.potongan,
                    this.totalBayar,
                    this.payment,
                    this.change,
                    this.type,
                    this.reffKodeTransaksi,
                    this.returReason,
                    this.reprint,
                    this.action,
                    this.status,
                    this.storedBy,
                    this.updatedBy,
                    this.createdAt,
                    this.updatedAt);
        }
    }

    /**
     * Converts a Sale to and from a JSON object. Each value goes to the Integer, String or Double
     * adapter taken from the Gson given at construction.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Sale> {
        private final Gson gson;
        /**
         * Cached per-type adapters, null until first use. The volatile keyword publishes a fetched
         * adapter to other threads; if two threads race, both fetch one and the later write
         * stands.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Double> Double_adapter;

        /**
         * Only keeps the Gson instance; adapters are fetched lazily by the three methods below.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Reads the cached field once into a local. Gson is asked only when nothing is cached, and
         * the result is both stored and returned. The String and Double versions follow the same
         * pattern.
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

        /**
         * A null Sale is written as JSON null. Otherwise all twenty keys are written in
         * declaration order, each followed by its value or by JSON null. A null-valued key stays
         * in the output only when the JsonWriter serializes nulls.
         */
        @Override
        public void write(JsonWriter jsonWriter, Sale object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // A null is written here rather than passed down, so the delegated adapters only ever
            // receive non-null values.
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            jsonWriter.name("kode_transaksi");
            if (object.kodeTransaksi() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.kodeTransaksi());
            }
            jsonWriter.name("customer_uid");
            if (object.customerUid() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.customerUid());
            }
            jsonWriter.name("payment_method_id");
            if (object.paymentMethodId() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.paymentMethodId());
            }
            jsonWriter.name("total_produk");
            if (object.totalProduk() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.totalProduk());
            }
            jsonWriter.name("total_harga");
            if (object.totalHarga() == null) {
                jsonWriter.nullValue();
            } else {
                // Amounts go through the Double adapter that Gson supplies. A NaN or infinite
                // amount makes the write fail unless the Gson instance allows special
                // floating-point values.
                Double_adapter().write(jsonWriter, object.totalHarga());
            }
            jsonWriter.name("potongan");
            if (object.potongan() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.potongan());
            }
            jsonWriter.name("total_bayar");
            if (object.totalBayar() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.totalBayar());
            }
            jsonWriter.name("payment");
            if (object.payment() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.payment());
            }
            jsonWriter.name("change");
            if (object.change() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.change());
            }
            // The JSON key is tipe although the accessor is type. read matches the same key;
            // changing only one side would drop the value on the way back.
            jsonWriter.name("tipe");
            if (object.type() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.type());
            }
            jsonWriter.name("reff_kode_transaksi");
            if (object.reffKodeTransaksi() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.reffKodeTransaksi());
            }
            jsonWriter.name("retur_reason");
            if (object.returReason() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.returReason());
            }
            jsonWriter.name("reprint");
            if (object.reprint() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.reprint());
            }
            jsonWriter.name("action");
            if (object.action() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.action());
            }
            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.status());
            }
            jsonWriter.name("stored_by");
            if (object.storedBy() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.storedBy());
            }
            jsonWriter.name("updated_by");
            if (object.updatedBy() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.updatedBy());
            }
            jsonWriter.name("created_at");
            if (object.createdAt() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.createdAt());
            }
            jsonWriter.name("updated_at");
            if (object.updatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.updatedAt());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise it consumes one object whose keys may appear in
         * any order. Missing, null-valued and unknown keys leave their field null. For example,
         * {"id":3,"tipe":"x","foo":1} yields id 3, type x and eighteen null fields.
         */
        @Override
        public Sale read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String kodeTransaksi = null;
            String customerUid = null;
            Integer paymentMethodId = null;
            Integer totalProduk = null;
            Double totalHarga = null;
            Double potongan = null;
            Double totalBayar = null;
            Double payment = null;
            Double change = null;
            String type = null;
            String reffKodeTransaksi = null;
            String returReason = null;
            Integer reprint = null;
            String action = null;
            String status = null;
            String storedBy = null;
            String updatedBy = null;
            String createdAt = null;
            String updatedAt = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed before the switch, so a key sent as null never
                // overwrites a value read earlier for the same key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and are case-sensitive. A key repeated with non-null values
                // keeps its last value, since each case just reassigns the local. A value the
                // delegated adapter cannot read as its type, such as an object under total_harga,
                // makes the whole read fail with an exception.
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    case "kode_transaksi":
                        kodeTransaksi = String_adapter().read(jsonReader);
                        break;
                    case "customer_uid":
                        customerUid = String_adapter().read(jsonReader);
                        break;
                    case "payment_method_id":
                        paymentMethodId = Integer_adapter().read(jsonReader);
                        break;
                    case "total_produk":
                        totalProduk = Integer_adapter().read(jsonReader);
                        break;
                    case "total_harga":
                        totalHarga = Double_adapter().read(jsonReader);
                        break;
                    case "potongan":
                        potongan = Double_adapter().read(jsonReader);
                        break;
                    case "total_bayar":
                        totalBayar = Double_adapter().read(jsonReader);
                        break;
                    case "payment":
                        payment = Double_adapter().read(jsonReader);
                        break;
                    case "change":
                        change = Double_adapter().read(jsonReader);
                        break;
                    // Reads tipe into type, matching the key write uses; a key spelled type is
                    // unknown here and is skipped.
                    case "tipe":
                        type = String_adapter().read(jsonReader);
                        break;
                    case "reff_kode_transaksi":
                        reffKodeTransaksi = String_adapter().read(jsonReader);
                        break;
                    case "retur_reason":
                        returReason = String_adapter().read(jsonReader);
                        break;
                    case "reprint":
                        reprint = Integer_adapter().read(jsonReader);
                        break;
                    case "action":
                        action = String_adapter().read(jsonReader);
                        break;
                    case "status":
                        status = String_adapter().read(jsonReader);
                        break;
                    case "stored_by":
                        storedBy = String_adapter().read(jsonReader);
                        break;
                    case "updated_by":
                        updatedBy = String_adapter().read(jsonReader);
                        break;
                    case "created_at":
                        createdAt = String_adapter().read(jsonReader);
                        break;
                    case "updated_at":
                        updatedAt = String_adapter().read(jsonReader);
                        break;
                    // An unknown key has its whole value skipped, nested arrays and objects
                    // included, so extra keys do not stop parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The locals are passed in the constructor's positional order, the same order
            // Builder.build and CREATOR use.
            return new AutoValue_Sale(id, kodeTransaksi, customerUid, paymentMethodId, totalProduk, totalHarga, potongan, totalBayar, payment, change, type, reffKodeTransaksi, returReason, reprint, action, status, storedBy, updatedBy, createdAt, updatedAt);
        }
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild a Sale from a
     * Parcel.
     */
    public static final Parcelable.Creator<AutoValue_Sale> CREATOR = new Parcelable.Creator<AutoValue_Sale>() {
        @Override
        public AutoValue_Sale createFromParcel(Parcel in) {
            // Reads the twenty values in exactly the order writeToParcel wrote them, casting each
            // to the type of the matching constructor parameter. Positions 1, 4, 5 and 14 are
            // Integer, 6 to 10 are Double, and the rest are String. A read out of step would throw
            // ClassCastException or put values in the wrong fields. A null written by writeValue
            // comes back as null, which every cast accepts.
            return new AutoValue_Sale(
                    (Integer) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Sale.class.getClassLoader()),
                    (String) in.readValue(AutoValue_Sale.class.getClassLoader()));
        }

        // Returns an array of the requested length with every slot null, for the framework to
        // fill.
        @Override
        public AutoValue_Sale[] newArray(int size) {
            return new AutoValue_Sale[size];
        }
    };

    /**
     * Uses writeValue, which stores a type tag before each value and a marker for null, so boxed
     * numbers, Strings and nulls come back unchanged; flags is not used. This order is the
     * contract that CREATOR reads by, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(kodeTransaksi());
        dest.writeValue(customerUid());
        dest.writeValue(paymentMethodId());
        dest.writeValue(totalProduk());
        dest.writeValue(totalHarga());
        dest.writeValue(potongan());
        dest.writeValue(totalBayar());
        dest.writeValue(payment());
        dest.writeValue(change());
        dest.writeValue(type());
        dest.writeValue(reffKodeTransaksi());
        dest.writeValue(returReason());
        dest.writeValue(reprint());
        dest.writeValue(action());
        dest.writeValue(status());
        dest.writeValue(storedBy());
        dest.writeValue(updatedBy());
        dest.writeValue(createdAt());
        dest.writeValue(updatedAt());
    }

    /**
     * Zero declares that the parcelled form holds no file descriptors; only Integer, Double and
     * String values are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
