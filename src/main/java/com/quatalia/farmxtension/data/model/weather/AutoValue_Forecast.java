/*
 * Holds one forecast entry: two nullable Longs (dt, created_at), a nested Main, a list of Weather
 * and three nullable strings. The Builder collects values through chained setters, and build
 * passes them to the constructor. GsonTypeAdapter turns the same seven values into and out of a
 * JSON object, handing each to a delegate adapter that Gson supplies by type. equals and hashCode
 * cover all seven values, so the nested Main and Weather objects take part through their own
 * equals and hashCode.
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
 * Value implementation of Forecast in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder, the Gson adapter.
 */
final class AutoValue_Forecast extends Forecast {

    /**
     * No field is checked and every one may be null; the weather list is kept as the very
     * reference passed in, so later changes to that list show up in weather(), equals and
     * hashCode.
     */
    private final Long dt;
    private final Main main;
    private final List<Weather> weather;
    private final String dt_txt;
    private final Long created_at;
    private final String dt_local;
    private final String day_part;

    AutoValue_Forecast(
            @Nullable Long dt,
            @Nullable Main main,
            @Nullable List<Weather> weather,
            @Nullable String dt_txt,
            @Nullable Long created_at,
            @Nullable String dt_local,
            @Nullable String day_part) {
        this.dt = dt;
        this.main = main;
        this.weather = weather;
        this.dt_txt = dt_txt;
        this.created_at = created_at;
        this.dt_local = dt_local;
        this.day_part = day_part;
    }

    @Nullable
    @Override
    public Long dt() {
        return dt;
    }

    @Nullable
    @Override
    public Main main() {
        return main;
    }

    @Nullable
    @Override
    public List<Weather> weather() {
        return weather;
    }

    @Nullable
    @Override
    public String dt_txt() {
        return dt_txt;
    }

    @Nullable
    @Override
    public Long created_at() {
        return created_at;
    }

    @Nullable
    @Override
    public String dt_local() {
        return dt_local;
    }

    @Nullable
    @Override
    public String day_part() {
        return day_part;
    }

    @Override
    public String toString() {
        return "Forecast{"
                + "dt=" + dt + ", "
                + "main=" + main + ", "
                + "weather=" + weather + ", "
                + "dt_txt=" + dt_txt + ", "
                + "created_at=" + created_at + ", "
                + "dt_local=" + dt_local + ", "
                + "day_part=" + day_part
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any Forecast implementation, comparing field by field through its accessors;
        // weather uses List.equals, so the same elements in another order do not match.
        if (o instanceof Forecast) {
            Forecast that = (Forecast) o;
            return (this.dt == null ? that.dt() == null : this.dt.equals(that.dt()))
                    && (this.main == null ? that.main() == null : this.main.equals(that.main()))
                    && (this.weather == null ? that.weather() == null : this.weather.equals(that.weather()))
                    && (this.dt_txt == null ? that.dt_txt() == null : this.dt_txt.equals(that.dt_txt()))
                    && (this.created_at == null ? that.created_at() == null : this.created_at.equals(that.created_at()))
                    && (this.dt_local == null ? that.dt_local() == null : this.dt_local.equals(that.dt_local()))
                    && (this.day_part == null ? that.day_part() == null : this.day_part.equals(that.day_part()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash (0 for null) in declaration order,
        // wrapping on overflow; the weather term is List.hashCode, which depends on element order
        // and on each Weather's hashCode.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (dt == null) ? 0 : dt.hashCode();
        h$ *= 1000003;
        h$ ^= (main == null) ? 0 : main.hashCode();
        h$ *= 1000003;
        h$ ^= (weather == null) ? 0 : weather.hashCode();
        h$ *= 1000003;
        h$ ^= (dt_txt == null) ? 0 : dt_txt.hashCode();
        h$ *= 1000003;
        h$ ^= (created_at == null) ? 0 : created_at.hashCode();
        h$ *= 1000003;
        h$ ^= (dt_local == null) ? 0 : dt_local.hashCode();
        h$ *= 1000003;
        h$ ^= (day_part == null) ? 0 : day_part.hashCode();
        return h$;
    }

    /**
     * build runs no checks, so any subset of the seven setters may be called; each build call
     * takes the current values into a new Forecast, and the Builder stays reusable afterwards.
     */
    static final class Builder extends Forecast.Builder {
        private Long dt;
        private Main main;
        private List<Weather> weather;
        private String dt_txt;
        private Long created_at;
        private String dt_local;
        private String day_part;

        Builder() {
        }

        @Override
        public Forecast.Builder dt(@Nullable Long dt) {
            this.dt = dt;
            return this;
        }

        @Override
        public Forecast.Builder main(@Nullable Main main) {
            this.main = main;
            return this;
        }

        @Override
        public Forecast.Builder weather(@Nullable List<Weather> weather) {
            this.weather = weather;
            return this;
        }

        @Override
        public Forecast.Builder dt_txt(@Nullable String dt_txt) {
            this.dt_txt = dt_txt;
            return this;
        }

        @Override
        public Forecast.Builder created_at(@Nullable Long created_at) {
            this.created_at = created_at;
            return this;
        }

        @Override
        public Forecast.Builder dt_local(@Nullable String dt_local) {
            this.dt_local = dt_local;
            return this;
        }

        @Override
        public Forecast.Builder day_part(@Nullable String day_part) {
            this.day_part = day_part;
            return this;
        }

        @Override
        public Forecast build() {
            return new AutoValue_Forecast(
                    this.dt,
                    this.main,
                    this.weather,
                    this.dt_txt,
                    this.created_at,
                    this.dt_local,
                    this.day_part);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<Forecast> {
        private final Gson gson;
        /**
         * Long_adapter serves both dt and created_at, and String_adapter serves dt_txt, dt_local
         * and day_part, so four delegates cover the seven fields; each is fetched from Gson on
         * first use and cached in its volatile field.
         */
        private volatile TypeAdapter<Long> Long_adapter;
        private volatile TypeAdapter<Main> Main_adapter;
        private volatile TypeAdapter<List<Weather>> List_Weather_adapter;
        private volatile TypeAdapter<String> String_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Long> Long_adapter() {
            TypeAdapter<Long> adapter = this.Long_adapter;
            if (adapter == null) {
                this.Long_adapter = adapter = gson.getAdapter(Long.class);
            }
            return adapter;
        }

        private TypeAdapter<Main> Main_adapter() {
            TypeAdapter<Main> adapter = this.Main_adapter;
            if (adapter == null) {
                this.Main_adapter = adapter = gson.getAdapter(Main.class);
            }
            return adapter;
        }

        private TypeAdapter<List<Weather>> List_Weather_adapter() {
            TypeAdapter<List<Weather>> adapter = this.List_Weather_adapter;
            if (adapter == null) {
                // The anonymous TypeToken subclass keeps the element type Weather, so Gson returns
                // a list adapter that decodes each array element with its adapter for Weather.
                this.List_Weather_adapter = adapter = gson.getAdapter(new TypeToken<List<Weather>>() {});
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
        public void write(JsonWriter jsonWriter, Forecast object) throws IOException {
            // A null Forecast becomes JSON null. Otherwise all seven keys are written in a fixed
            // order, with main and weather handed to their delegates; null fields go to nullValue,
            // so whether their keys appear depends on the writer's serializeNulls setting.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("dt");
            if (object.dt() == null) {
                jsonWriter.nullValue();
            } else {
                Long_adapter().write(jsonWriter, object.dt());
            }
            jsonWriter.name("main");
            if (object.main() == null) {
                jsonWriter.nullValue();
            } else {
                Main_adapter().write(jsonWriter, object.main());
            }
            jsonWriter.name("weather");
            if (object.weather() == null) {
                jsonWriter.nullValue();
            } else {
                List_Weather_adapter().write(jsonWriter, object.weather());
            }
            jsonWriter.name("dt_txt");
            if (object.dt_txt() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.dt_txt());
            }
            jsonWriter.name("created_at");
            if (object.created_at() == null) {
                jsonWriter.nullValue();
            } else {
                Long_adapter().write(jsonWriter, object.created_at());
            }
            jsonWriter.name("dt_local");
            if (object.dt_local() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.dt_local());
            }
            jsonWriter.name("day_part");
            if (object.day_part() == null) {
                jsonWriter.nullValue();
            } else {
                String_adapter().write(jsonWriter, object.day_part());
            }
            jsonWriter.endObject();
        }

        @Override
        public Forecast read(JsonReader jsonReader) throws IOException {
            // A JSON null at this position is consumed and returned as a null Forecast, so the
            // reader is left past that token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Long dt = null;
            Main main = null;
            List<Weather> weather = null;
            String dt_txt = null;
            Long created_at = null;
            String dt_local = null;
            String day_part = null;
            // Loops until the object's closing brace; keys may come in any order, and each one
            // either sets its local or is skipped.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and ignored before any delegate sees them, so an
                // explicit null and an absent key both leave the local null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key keeps only its last value: two dt entries of 100 and then 200
                // give dt 200.
                switch (_name) {
                    case "dt":
                        dt = Long_adapter().read(jsonReader);
                        break;
                    case "main":
                        main = Main_adapter().read(jsonReader);
                        break;
                    // The whole JSON array goes to the list delegate, which reads through to its
                    // closing bracket before the loop asks for the next key.
                    case "weather":
                        weather = List_Weather_adapter().read(jsonReader);
                        break;
                    case "dt_txt":
                        dt_txt = String_adapter().read(jsonReader);
                        break;
                    case "created_at":
                        created_at = Long_adapter().read(jsonReader);
                        break;
                    case "dt_local":
                        dt_local = String_adapter().read(jsonReader);
                        break;
                    case "day_part":
                        day_part = String_adapter().read(jsonReader);
                        break;
                    // Any other key has its value skipped, including whole nested structures, so
                    // extra fields in the payload do not stop parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The result is built through the constructor directly, not through the Builder, from
            // whichever keys were present.
            return new AutoValue_Forecast(dt, main, weather, dt_txt, created_at, dt_local, day_part);
        }
    }
}
