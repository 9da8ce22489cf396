/*
 * Holds five required double readings: temp, temp_min, temp_max, pressure and humidity. The
 * Builder keeps each one as a boxed Double so that an unset reading is null, and build refuses to
 * create a Main until all five are set. GsonTypeAdapter calls the constructor directly instead, so
 * a reading absent from JSON becomes 0.0 without that check. equals and hashCode compare and hash
 * each double by its raw 64-bit pattern.
 */
package com.quatalia.farmxtension.data.model.weather;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Value implementation of Main in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Main extends Main {

    /**
     * Primitive doubles, so no accessor ever returns null; the JSON reader stores 0.0 for any
     * reading it did not find.
     */
    private final double temp;
    private final double temp_min;
    private final double temp_max;
    private final double pressure;
    private final double humidity;

    AutoValue_Main(
            double temp,
            double temp_min,
            double temp_max,
            double pressure,
            double humidity) {
        this.temp = temp;
        this.temp_min = temp_min;
        this.temp_max = temp_max;
        this.pressure = pressure;
        this.humidity = humidity;
    }

    @Override
    public double temp() {
        return temp;
    }

    @Override
    public double temp_min() {
        return temp_min;
    }

    @Override
    public double temp_max() {
        return temp_max;
    }

    @Override
    public double pressure() {
        return pressure;
    }

    @Override
    public double humidity() {
        return humidity;
    }

    @Override
    public String toString() {
        return "Main{"
                + "temp=" + temp + ", "
                + "temp_min=" + temp_min + ", "
                + "temp_max=" + temp_max + ", "
                + "pressure=" + pressure + ", "
                + "humidity=" + humidity
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Main) {
            Main that = (Main) o;
            // Comparing doubleToLongBits rather than using == makes NaN equal NaN and keeps 0.0
            // distinct from -0.0, which keeps equals consistent with hashCode.
            return Double.doubleToLongBits(this.temp) == Double.doubleToLongBits(that.temp())
                    && Double.doubleToLongBits(this.temp_min) == Double.doubleToLongBits(that.temp_min())
                    && Double.doubleToLongBits(this.temp_max) == Double.doubleToLongBits(that.temp_max())
                    && Double.doubleToLongBits(this.pressure) == Double.doubleToLongBits(that.pressure())
                    && Double.doubleToLongBits(this.humidity) == Double.doubleToLongBits(that.humidity());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each double is folded to an int by XORing the high and low halves of its bit pattern, as
        // Double.hashCode does; for 1.0 the bits 0x3FF0000000000000 fold to 0x3FF00000, which is
        // 1072693248, and that value is XORed in after the multiply by 1000003.
        h$ ^= (int) ((Double.doubleToLongBits(temp) >>> 32) ^ Double.doubleToLongBits(temp));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(temp_min) >>> 32) ^ Double.doubleToLongBits(temp_min));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(temp_max) >>> 32) ^ Double.doubleToLongBits(temp_max));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(pressure) >>> 32) ^ Double.doubleToLongBits(pressure));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(humidity) >>> 32) ^ Double.doubleToLongBits(humidity));
        return h$;
    }

    static final class Builder extends Main.Builder {
        /**
         * Boxed so that null means the setter was never called; the setters take primitives, so
         * once a field is set it cannot go back to null.
         */
        private Double temp;
        private Double temp_min;
        private Double temp_max;
        private Double pressure;
        private Double humidity;

        Builder() {
        }

        @Override
        public Main.Builder temp(double temp) {
            this.temp = temp;
            return this;
        }

        @Override
        public Main.Builder temp_min(double temp_min) {
            this.temp_min = temp_min;
            return this;
        }

        @Override
        public Main.Builder temp_max(double temp_max) {
            this.temp_max = temp_max;
            return this;
        }

        @Override
        public Main.Builder pressure(double pressure) {
            this.pressure = pressure;
            return this;
        }

        @Override
        public Main.Builder humidity(double humidity) {
            this.humidity = humidity;
            return this;
        }

        @Override
        public Main build() {
            // Collects the name of every unset property, each with a leading space, and throws if
            // there are any; with only temp and pressure set the message reads "Missing required
            // properties: temp_min temp_max humidity".
            String missing = "";
            if (this.temp == null) {
                missing += " temp";
            }
            if (this.temp_min == null) {
                missing += " temp_min";
            }
            if (this.temp_max == null) {
                missing += " temp_max";
            }
            if (this.pressure == null) {
                missing += " pressure";
            }
            if (this.humidity == null) {
                missing += " humidity";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Main(
                    this.temp,
                    this.temp_min,
                    this.temp_max,
                    this.pressure,
                    this.humidity);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<Main> {
        private final Gson gson;
        /**
         * One delegate serves all five readings; it is fetched from Gson on first use and cached
         * in a volatile field, which is read through a local.
         */
        private volatile TypeAdapter<Double> Double_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Double> Double_adapter() {
            TypeAdapter<Double> adapter = this.Double_adapter;
            if (adapter == null) {
                this.Double_adapter = adapter = gson.getAdapter(Double.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, Main object) throws IOException {
            // A null Main becomes JSON null. Otherwise all five keys are always written in a fixed
            // order, each primitive boxed to Double for the delegate.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("temp");
            Double_adapter().write(jsonWriter, object.temp());
            jsonWriter.name("temp_min");
            Double_adapter().write(jsonWriter, object.temp_min());
            jsonWriter.name("temp_max");
            Double_adapter().write(jsonWriter, object.temp_max());
            jsonWriter.name("pressure");
            Double_adapter().write(jsonWriter, object.pressure());
            jsonWriter.name("humidity");
            Double_adapter().write(jsonWriter, object.humidity());
            jsonWriter.endObject();
        }

        @Override
        public Main read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults of 0.0 stand for keys that are absent or null, so read never fails on a
            // missing reading, unlike Builder.build; {"temp":21.5} yields temp 21.5 and zero for
            // the other four.
            double temp = 0.0;
            double temp_min = 0.0;
            double temp_max = 0.0;
            double pressure = 0.0;
            double humidity = 0.0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // This check must come before the switch, because the delegate returns null for a
                // JSON null and unboxing that into a double would throw NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "temp":
                        temp = Double_adapter().read(jsonReader);
                        break;
                    case "temp_min":
                        temp_min = Double_adapter().read(jsonReader);
                        break;
                    case "temp_max":
                        temp_max = Double_adapter().read(jsonReader);
                        break;
                    case "pressure":
                        pressure = Double_adapter().read(jsonReader);
                        break;
                    case "humidity":
                        humidity = Double_adapter().read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped with their whole value, and a repeated key
                        // keeps its last value.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Main(temp, temp_min, temp_max, pressure, humidity);
        }
    }
}
