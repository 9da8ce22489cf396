/*
 * Holds a Transaction as four nullable values (id, transNumber, date, amount) and maps them to and
 * from a flat JSON object. The Builder gathers values and build passes them to the constructor.
 * GsonTypeAdapter.read walks the JSON keys and calls the same constructor, and write emits the
 * fields in declaration order. On the JSON side transNumber is named trans_number in both write
 * and read, so changing only one of those literals would break round trips. The adapter fetches
 * Integer, String and Double adapters lazily from its Gson and caches them.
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
 * Value implementation of Transaction in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Transaction extends Transaction {

    /**
     * Fixed after construction, and any of them may be null. amount is a boxed Double, so callers
     * must check it for null before unboxing.
     */
    private final Integer id;
    private final String transNumber;
    private final String date;
    private final Double amount;

    /**
     * Stores its arguments without checks; Builder.build and the adapter's read are the callers
     * shown.
     */
    AutoValue_Transaction(
            @Nullable Integer id,
            @Nullable String transNumber,
            @Nullable String date,
            @Nullable Double amount) {
        this.id = id;
        this.transNumber = transNumber;
        this.date = date;
        this.amount = amount;
    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nullable
    @Override
    public String transNumber() {
        return transNumber;
    }

    @Nullable
    @Override
    public String date() {
        return date;
    }

    @Nullable
    @Override
    public Double amount() {
        return amount;
    }

    @Override
    public String toString() {
        // Produces text such as Transaction{id=7, transNumber=null, date=null, amount=12.5},
        // formatting amount with Double.toString and printing null for unset fields.
        return "Transaction{"
                + "id=" + id + ", "
                + "transNumber=" + transNumber + ", "
                + "date=" + date + ", "
                + "amount=" + amount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Reads the other side through its accessors, so any Transaction with the same four values
        // counts as equal. amount is compared with Double.equals, under which NaN equals NaN and
        // 0.0 differs from -0.0, unlike the == operator.
        if (o == this) {
            return true;
        }
        if (o instanceof Transaction) {
            Transaction that = (Transaction) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.transNumber == null ? that.transNumber() == null : this.transNumber.equals(that.transNumber()))
                    && (this.date == null ? that.date() == null : this.date.equals(that.date()))
                    && (this.amount == null ? that.amount() == null : this.amount.equals(that.amount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each round multiplies the running value by 1000003 and XORs in one field's hash, with
        // null giving 0. For id 7 the first round yields 1000003 ^ 7 = 1000004, and later products
        // wrap on int overflow. Double.hashCode agrees with Double.equals, so 0.0 and -0.0 amounts
        // hash apart just as they compare unequal.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (transNumber == null) ? 0 : transNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (date == null) ? 0 : date.hashCode();
        h$ *= 1000003;
        h$ ^= (amount == null) ? 0 : amount.hashCode();
        return h$;
    }

    /**
     * Setters keep the latest value, accept null and return this so calls can chain. build takes a
     * snapshot, so the same builder can go on being edited or reused for another transaction.
     */
    static final class Builder extends Transaction.Builder {
        private Integer id;
        private String transNumber;
        private String date;
        private Double amount;

        Builder() {
        }

        @Override
        public Transaction.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public Transaction.Builder transNumber(@Nullable String transNumber) {
            this.transNumber = transNumber;
            return this;
        }

        @Override
        public Transaction.Builder date(@Nullable String date) {
            this.date = date;
            return this;
        }

        @Override
        public Transaction.Builder amount(@Nullable Double amount) {
            this.amount = amount;
            return this;
        }

        @Override
        public Transaction build() {
            return new AutoValue_Transaction(
                    this.id,
                    this.transNumber,
                    this.date,
                    this.amount);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<Transaction> {
        private final Gson gson;
        /**
         * All three caches use the same pattern in the accessors below: read once, fill if null,
         * return the local. Normally each Gson lookup happens once per adapter instance.
         */
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Double> Double_adapter;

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

        private TypeAdapter<Double> Double_adapter() {
            TypeAdapter<Double> adapter = this.Double_adapter;
            if (adapter == null) {
                this.Double_adapter = adapter = gson.getAdapter(Double.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, Transaction object) throws IOException {
            // A null Transaction is written as a bare JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.id());
            }
            // This is the only place the Java name transNumber becomes the key trans_number; read
            // expects the same key.
            jsonWriter.name("trans_number");
            if (object.transNumber() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.transNumber());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.date());
            }
            jsonWriter.name("amount");
            // Null values skip the Double adapter and go to nullValue; whether the name survives
            // depends on the writer's serializeNulls setting.
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.amount());
            }
            jsonWriter.endObject();
        }

        @Override
        public Transaction read(JsonReader jsonReader) throws IOException {
            // A JSON null at this position is consumed and returned as a null Transaction.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String transNumber = null;
            String date = null;
            Double amount = null;
            // Handles each pair in whatever order it arrives, so key order in the input does not
            // matter; a repeated key overwrites the earlier value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null leaves the local at its starting null without calling any
                // adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        id = Integer_adapter().read(jsonReader);
                        break;
                    // Only the snake_case key matches. A "transNumber" key falls to default and is
                    // skipped, leaving the field null.
                    case "trans_number":
                        transNumber = String_adapter().read(jsonReader);
                        break;
                    case "date":
                        date = String_adapter().read(jsonReader);
                        break;
                    case "amount":
                        // For "amount": 12.5 the Double adapter yields 12.5.
                        amount = Double_adapter().read(jsonReader);
                        break;
                    default:
                        // Unrecognised keys have their value skipped in full, so extra input
                        // fields are ignored.
                        jsonReader.skipValue();
                }
            }
            // After the loop the next token is the closing brace, which this consumes before the
            // value is assembled.
            jsonReader.endObject();
            return new AutoValue_Transaction(id, transNumber, date, amount);
        }
    }
}
