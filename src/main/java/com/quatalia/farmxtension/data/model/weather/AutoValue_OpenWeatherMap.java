/*
 * Holds the top level of a forecast response: a string cod, a Double message, an Integer cnt, a
 * list of Forecast entries and a City, all nullable. GsonTypeAdapter reads and writes these as one
 * JSON object and hands list and city to Gson's adapters for List<Forecast> and City, so decoding
 * descends through Forecast into Main and Weather. The Builder assembles the same five values
 * without checks, and equals and hashCode cover all five, including every nested entry.
 */
package com.quatalia.farmxtension.data.model.weather;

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
 * Value implementation of OpenWeatherMap in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_OpenWeatherMap extends OpenWeatherMap {

    /**
     * None of the five values is validated; in particular cnt is stored as given and is never
     * compared with the size of list.
     */
    private final String cod;
    private final Double message;
    private final Integer cnt;
    private final List<Forecast> list;
    private final City city;

    AutoValue_OpenWeatherMap(
            @Nullable String cod,
            @Nullable Double message,
            @Nullable Integer cnt,
            @Nullable List<Forecast> list,
            @Nullable City city) {
        this.cod = cod;
        this.message = message;
        this.cnt = cnt;
        this.list = list;
        this.city = city;
    }

    @Nullable
    @Override
    public String cod() {
        return cod;
    }

    @Nullable
    @Override
    public Double message() {
        return message;
    }

    @Nullable
    @Override
    public Integer cnt() {
        return cnt;
    }

    @Nullable
    @Override
    public List<Forecast> list() {
        return list;
    }

    @Nullable
    @Override
    public City city() {
        return city;
    }

    @Override
    public String toString() {
        return "OpenWeatherMap{"
                + "cod=" + cod + ", "
                + "message=" + message + ", "
                + "cnt=" + cnt + ", "
                + "list=" + list + ", "
                + "city=" + city
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any OpenWeatherMap implementation may match. List equality is element by element and in
        // order, so it calls Forecast.equals, which reaches down into Main and Weather.
        if (o instanceof OpenWeatherMap) {
            OpenWeatherMap that = (OpenWeatherMap) o;
            return (this.cod == null ? that.cod() == null : this.cod.equals(that.cod()))
                    && (this.message == null ? that.message() == null : this.message.equals(that.message()))
                    && (this.cnt == null ? that.cnt() == null : this.cnt.equals(that.cnt()))
                    && (this.list == null ? that.list() == null : this.list.equals(that.list()))
                    && (this.city == null ? that.city() == null : this.city.equals(that.city()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash, with 0 for null. list and city
        // contribute hashes computed from all their nested values, so hashing a long list takes
        // time in proportion to its contents.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (cod == null) ? 0 : cod.hashCode();
        h$ *= 1000003;
        h$ ^= (message == null) ? 0 : message.hashCode();
        h$ *= 1000003;
        h$ ^= (cnt == null) ? 0 : cnt.hashCode();
        h$ *= 1000003;
        h$ ^= (list == null) ? 0 : list.hashCode();
        h$ *= 1000003;
        h$ ^= (city == null) ? 0 : city.hashCode();
        return h$;
    }

    /**
     * No required properties: build always succeeds, any field left unset stays null, and the list
     * is passed on as the same reference.
     */
    static final class Builder extends OpenWeatherMap.Builder {
        private String cod;
        private Double message;
        private Integer cnt;
        private List<Forecast> list;
        private City city;

        Builder() {
        }

        @Override
        public OpenWeatherMap.Builder cod(@Nullable String cod) {
            this.cod = cod;
            return this;
        }

        @Override
        public OpenWeatherMap.Builder message(@Nullable Double message) {
            this.message = message;
            return this;
        }

        @Override
        public OpenWeatherMap.Builder cnt(@Nullable Integer cnt) {
            this.cnt = cnt;
            return this;
        }

        @Override
        public OpenWeatherMap.Builder list(@Nullable List<Forecast> list) {
            this.list = list;
            return this;
        }

        @Override
        public OpenWeatherMap.Builder city(@Nullable City city) {
            this.city = city;
            return this;
        }

        @Override
        public OpenWeatherMap build() {
            return new AutoValue_OpenWeatherMap(
                    this.cod,
                    this.message,
                    this.cnt,
                    this.list,
                    this.city);
        }
    }

    /**
     * Holds one lazily fetched delegate per field type; each is looked up from Gson on first use
     * and then reused by every later read and write through this adapter.
     */
    static final class GsonTypeAdapter extends TypeAdapter<OpenWeatherMap> {
        private final Gson gson;
        private volatile TypeAdapter<String> String_adapter;
        private volatile TypeAdapter<Double> Double_adapter;
        private volatile TypeAdapter<Integer> Integer_adapter;
        private volatile TypeAdapter<List<Forecast>> List_Forecast_adapter;
        private volatile TypeAdapter<City> City_adapter;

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

        private TypeAdapter<Double> Double_adapter() {
            TypeAdapter<Double> adapter = this.Double_adapter;
            if (adapter == null) {
                this.Double_adapter = adapter = gson.getAdapter(Double.class);
            }
            return adapter;
        }

        private TypeAdapter<Integer> Integer_adapter() {
            TypeAdapter<Integer> adapter = this.Integer_adapter;
            if (adapter == null) {
                this.Integer_adapter = adapter = gson.getAdapter(Integer.class);
            }
            return adapter;
        }

        private TypeAdapter<List<Forecast>> List_Forecast_adapter() {
            TypeAdapter<List<Forecast>> adapter = this.List_Forecast_adapter;
            if (adapter == null) {
                // The TypeToken subclass keeps the element type, so the list adapter reads each
                // array element with Gson's adapter for Forecast.
                this.List_Forecast_adapter = adapter = gson.getAdapter(new TypeToken<List<Forecast>>() {});
            }
            return adapter;
        }

        private TypeAdapter<City> City_adapter() {
            TypeAdapter<City> adapter = this.City_adapter;
            if (adapter == null) {
                this.City_adapter = adapter = gson.getAdapter(City.class);
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter jsonWriter, OpenWeatherMap object) throws IOException {
            // A null object becomes JSON null. Otherwise the five keys are written in the order
            // cod, message, cnt, list, city, and null fields go to nullValue, whose output depends
            // on serializeNulls.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("cod");
            if (object.cod() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.cod());
            }
            jsonWriter.name("message");
            if (object.message() == null) {
                jsonWriter.nullValue();
            } else {
                Double_adapter().write(jsonWriter, object.message());
            }
            jsonWriter.name("cnt");
            if (object.cnt() == null) {
                jsonWriter.nullValue();
            } else {
                Integer_adapter().write(jsonWriter, object.cnt());
            }
            jsonWriter.name("list");
            if (object.list() == null) {
                jsonWriter.nullValue();
            } else {
                List_Forecast_adapter().write(jsonWriter, object.list());
            }
            jsonWriter.name("city");
            if (object.city() == null) {
                jsonWriter.nullValue();
            } else {
                City_adapter().write(jsonWriter, object.city());
            }
            jsonWriter.endObject();
        }

        @Override
        public OpenWeatherMap read(JsonReader jsonReader) throws IOException {
            // A JSON null at this position is consumed and gives back a null OpenWeatherMap rather
            // than a partly filled one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String cod = null;
            Double message = null;
            Integer cnt = null;
            List<Forecast> list = null;
            City city = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping null values here keeps the delegates from seeing a JSON null, so an
                // explicit null and an absent key both leave the local null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "cod":
                        cod = String_adapter().read(jsonReader);
                        break;
                    case "message":
                        // message is read through Gson's Double adapter, so a JSON number such as
                        // 0.0123 is accepted, and a value that adapter cannot parse makes read
                        // throw.
                        message = Double_adapter().read(jsonReader);
                        break;
                    case "cnt":
                        cnt = Integer_adapter().read(jsonReader);
                        break;
                    case "list":
                        list = List_Forecast_adapter().read(jsonReader);
                        break;
                    case "city":
                        city = City_adapter().read(jsonReader);
                        break;
                    // Any other key is skipped along with all its nested content, and a key given
                    // twice keeps the value read last.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Calls the constructor directly with whatever subset of keys was present, leaving the
            // rest null.
            return new AutoValue_OpenWeatherMap(cod, message, cnt, list, city);
        }
    }
}
