/*
 * Converts AgriCalendar values to and from JSON objects with Gson's streaming API, and passes a
 * fixed set of 27 field values up to its superclass constructor. GsonTypeAdapter.read walks the
 * object's keys, sends each known key to the matching builder setter, and skips null values and
 * unknown keys. GsonTypeAdapter.write emits every key in a fixed order. Both methods use the same
 * key names, mostly snake_case plus four camelCase name keys, so whatever write produces can be
 * read back. Sub-adapters for Integer, String and Double are fetched lazily from the shared Gson
 * instance and cached in volatile fields that read and write both reuse.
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
 * Abstract subclass of $$AutoValue_AgriCalendar that adds only a constructor forwarding every
 * value and a nested Gson adapter; it declares no fields of its own.
 */
abstract class $AutoValue_AgriCalendar extends $$AutoValue_AgriCalendar {

    $AutoValue_AgriCalendar(
        final @Nullable Integer id,
        final String uid,
        final int taskCategoryId,
        final int locationId,
        final int commodityId,
        final String quantity,
        final int unitId,
        final Double price,
        final String startDate,
        final String endDate,
        final int taskStatusId,
        final String notes,
        final @Nullable String action,
        final @Nullable String statusCode,
        final @Nullable String reminder,
        final String createdBy,
        final @Nullable String dateCreated,
        final @Nullable String modifiedBy,
        final @Nullable String dateModified,
        final @Nullable Double pricePerUnit,
        final @Nullable Integer numberOfDays,
        final @Nullable String poin,
        final @Nullable String persenBobot,
        final @Nullable String taskCategoryName,
        final @Nullable String taskStatusName,
        final @Nullable String commodityName,
        final @Nullable String unitName) {
        // Argument order must match the superclass parameter list exactly. Several neighbours
        // share a type, such as the ints taskCategoryId, locationId and commodityId or the long
        // run of Strings. Swapping two of them would still compile and would silently mix up
        // fields.
        super(
            id,
            uid,
            taskCategoryId,
            locationId,
            commodityId,
            quantity,
            unitId,
            price,
            startDate,
            endDate,
            taskStatusId,
            notes,
            action,
            statusCode,
            reminder,
            createdBy,
            dateCreated,
            modifiedBy,
            dateModified,
            pricePerUnit,
            numberOfDays,
            poin,
            persenBobot,
            taskCategoryName,
            taskStatusName,
            commodityName,
            unitName);
    }

    /**
     * Streams one AgriCalendar to or from JSON without reflection. read fills an
     * AgriCalendar.Builder one key at a time, and write emits every property in a fixed order. An
     * instance is tied to the Gson passed in, from which it borrows the adapters for boxed values.
     */
    static final class GsonTypeAdapter extends TypeAdapter<AgriCalendar> {

        /**
         * Source of the per-type sub-adapters, kept so they can be looked up on first use instead
         * of in the constructor.
         */
        private final Gson gson;
        /**
         * Caches the Integer adapter for the int-typed properties (category_id, location_id,
         * commodity_id, unit_id, status_id). It starts null and is filled on first use. Being
         * volatile, a value stored by one thread is visible to others; if two threads race on
         * first use, both fetch from Gson for the same class, and either stored adapter works.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        /**
         * Holds the same adapter type as intAdapter, but is used for the nullable Integer
         * properties id and number_of_days.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Shared by every String key in both read and write, so once it is filled, all later
         * String fields reuse it.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Used only for price and price_per_unit.
         */
        private volatile TypeAdapter<Double> doubleAdapter;

        /**
         * No adapter is fetched here, so nothing is resolved from Gson until read or write first
         * needs a given type.
         */
        GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Gives a fixed label for logs and debugging; it shows neither the Gson instance nor the
         * cache state.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "AgriCalendar" + ")";
        }

        /**
         * Returns null for a JSON null; otherwise it consumes exactly one JSON object and returns
         * builder.build(). For example, {"id":5,"task_uid":"a1","extra":[1,2],"note":null} sets id
         * to 5 and uid to "a1", skips the unknown extra array as a whole, and never calls the
         * notes setter because that value was null.
         */
        @Override
        public AgriCalendar read(final JsonReader jsonReader) throws IOException {
            // A top-level null must be consumed with nextNull, not just detected, so the reader
            // moves past it before null is returned.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // JsonReader throws here if the next token is not the start of an object, such as an
            // array or a string, so a malformed payload fails before any builder work.
            jsonReader.beginObject();
            // A fresh builder for each call, so nothing from an earlier read carries into this
            // one.
            AgriCalendar.Builder builder = AgriCalendar.builder();
            // Keys are handled in the order they arrive, so key order in the JSON does not matter.
            // A repeated key calls its setter again with the later value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Any null value, for a known or unknown key, is consumed here and its key
                // dropped, so the matching setter is never called. This also means the adapters
                // and setters below only ever see non-null values.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Switches on the wire names. Several of them map to differently named setters:
                // quantity_id goes to quantity, category_id to taskCategoryId, status_id to
                // taskStatusId, and note to notes.
                switch (_name) {
                    case "id": {
                        // Pattern used in every branch: copy the volatile field into a local once,
                        // fetch from Gson only while it is still null, then store it back. Each
                        // branch therefore touches the volatile field with a single read, and
                        // later keys skip the lookup.
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // id and number_of_days, the nullable Integer properties, go through
                        // integerAdapter; the int properties below go through intAdapter.
                        builder.id(integerAdapter.read(jsonReader));
                        // continue jumps past the skipValue at the bottom of the loop. The adapter
                        // has already consumed this value, so skipping again would swallow the
                        // next name and lose sync.
                        continue;
                    }
                    // task_uid maps to uid. Gson's String adapter also turns a JSON number or
                    // boolean here into its text form instead of failing.
                    case "task_uid": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.uid(stringAdapter.read(jsonReader));
                        continue;
                    }
                    // Read with the cached Integer adapter and passed to the int-typed setter. A
                    // number that is not a whole integer, such as 1.5, makes the adapter throw and
                    // aborts the whole read.
                    case "category_id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.taskCategoryId(intAdapter.read(jsonReader));
                        continue;
                    }
                    case "location_id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.locationId(intAdapter.read(jsonReader));
                        continue;
                    }
                    case "commodity_id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.commodityId(intAdapter.read(jsonReader));
                        continue;
                    }
                    // The key is quantity_id, but the value is read as a String and stored as
                    // quantity, not as a numeric id.
                    case "quantity_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.quantity(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "unit_id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.unitId(intAdapter.read(jsonReader));
                        continue;
                    }
                    // Both price keys read through the Double adapter, so an integer literal such
                    // as 12 arrives as 12.0.
                    case "price": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        builder.price(doubleAdapter.read(jsonReader));
                        continue;
                    }
                    // Dates stay as raw strings. Nothing here parses or checks their format, so
                    // any text passes straight to the builder.
                    case "start_date": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.startDate(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "end_date": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.endDate(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "status_id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.taskStatusId(intAdapter.read(jsonReader));
                        continue;
                    }
                    case "note": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.notes(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "action": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.action(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "status_code": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.statusCode(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "reminder": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.reminder(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "created_by": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.createdBy(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "date_created": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.dateCreated(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "modified_by": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.modifiedBy(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "date_modified": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.dateModified(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "price_per_unit": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        builder.pricePerUnit(doubleAdapter.read(jsonReader));
                        continue;
                    }
                    // number_of_days shares integerAdapter with id, the other nullable Integer
                    // property.
                    case "number_of_days": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.numberOfDays(integerAdapter.read(jsonReader));
                        continue;
                    }
                    case "poin": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.poin(stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "persen_bobot": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.persenBobot(stringAdapter.read(jsonReader));
                        continue;
                    }
                    // The four display-name keys taskCategoryName, taskStatusName, commodityName
                    // and unitName are matched by equals inside the default branch, not as switch
                    // cases. They are spelled in camelCase, unlike the keys above, and a match is
                    // read like any other String field.
                    default: {
                        // An exact, case-sensitive match; a snake_case spelling such as
                        // task_category_name falls through to skipValue.
                        if ("taskCategoryName".equals(_name)) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.taskCategoryName(stringAdapter.read(jsonReader));
                            continue;
                        }
                        if ("taskStatusName".equals(_name)) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.taskStatusName(stringAdapter.read(jsonReader));
                            continue;
                        }
                        if ("commodityName".equals(_name)) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.commodityName(stringAdapter.read(jsonReader));
                            continue;
                        }
                        if ("unitName".equals(_name)) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.unitName(stringAdapter.read(jsonReader));
                            continue;
                        }
                    }
                }
                // Reached only when a key matches neither a case nor one of the four names in the
                // default branch. skipValue consumes the entire value, including a nested object
                // or array, so the loop next sees a name again.
                jsonReader.skipValue();
            }
            // Consumes the closing brace; without it, the caller's reader would still be
            // positioned inside this object.
            jsonReader.endObject();
            // Keys that were absent from the JSON, or sent as null, were never set on the builder,
            // so whatever build() does about missing values applies to them.
            return builder.build();
        }

        /**
         * Writes null for a null object; otherwise it writes one object with all 27 keys in a
         * fixed order, and a null nullable property is written as a null value rather than being
         * left out in this code.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final AgriCalendar object) throws IOException {
            // Mirrors read's handling of a top-level null, so writing null and reading the result
            // back gives null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each property is one name() call followed by exactly one value call. JsonWriter
            // throws on a name without a value or on two values in a row, which is why every null
            // branch still calls nullValue.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Checked first so a missing id becomes a JSON null instead of being handed to the
            // adapter.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.id());
            }
            // uid goes out as task_uid, the same key read maps back to uid.
            jsonWriter.name("task_uid");
            if (object.uid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.uid());
            }
            // The int-typed properties have no null branch, because a primitive cannot be null;
            // each value is boxed to Integer for the adapter.
            jsonWriter.name("category_id");
            // The numbered locals (intAdapter1, stringAdapter1 and so on) only give each
            // repetition of the cache-check pattern a distinct name; they all read and store the
            // same three shared fields.
            TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
                intAdapter1 = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter1;
            }
            intAdapter1.write(jsonWriter, object.taskCategoryId());
            jsonWriter.name("location_id");
            TypeAdapter<Integer> intAdapter2 = this.intAdapter;
            if (intAdapter2 == null) {
                intAdapter2 = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter2;
            }
            intAdapter2.write(jsonWriter, object.locationId());
            jsonWriter.name("commodity_id");
            TypeAdapter<Integer> intAdapter3 = this.intAdapter;
            if (intAdapter3 == null) {
                intAdapter3 = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter3;
            }
            intAdapter3.write(jsonWriter, object.commodityId());
            // quantity is written under quantity_id, the key read accepts for it, which keeps the
            // round trip symmetric.
            jsonWriter.name("quantity_id");
            if (object.quantity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    stringAdapter1 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter1;
                }
                stringAdapter1.write(jsonWriter, object.quantity());
            }
            jsonWriter.name("unit_id");
            TypeAdapter<Integer> intAdapter4 = this.intAdapter;
            if (intAdapter4 == null) {
                intAdapter4 = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter4;
            }
            intAdapter4.write(jsonWriter, object.unitId());
            // Unless the Gson instance allows special floating-point values, a NaN or infinite
            // price makes the Double adapter throw during the write.
            jsonWriter.name("price");
            if (object.price() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(jsonWriter, object.price());
            }
            jsonWriter.name("start_date");
            if (object.startDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.startDate());
            }
            jsonWriter.name("end_date");
            if (object.endDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.endDate());
            }
            jsonWriter.name("status_id");
            TypeAdapter<Integer> intAdapter5 = this.intAdapter;
            if (intAdapter5 == null) {
                intAdapter5 = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter5;
            }
            // taskStatusId goes out under status_id, matching read's case for that key.
            intAdapter5.write(jsonWriter, object.taskStatusId());
            // notes is written under the singular key note, the name read expects.
            jsonWriter.name("note");
            if (object.notes() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, object.notes());
            }
            jsonWriter.name("action");
            if (object.action() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    stringAdapter5 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter5;
                }
                stringAdapter5.write(jsonWriter, object.action());
            }
            jsonWriter.name("status_code");
            if (object.statusCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                if (stringAdapter6 == null) {
                    stringAdapter6 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter6;
                }
                stringAdapter6.write(jsonWriter, object.statusCode());
            }
            jsonWriter.name("reminder");
            if (object.reminder() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                if (stringAdapter7 == null) {
                    stringAdapter7 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter7;
                }
                stringAdapter7.write(jsonWriter, object.reminder());
            }
            jsonWriter.name("created_by");
            if (object.createdBy() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                if (stringAdapter8 == null) {
                    stringAdapter8 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter8;
                }
                stringAdapter8.write(jsonWriter, object.createdBy());
            }
            jsonWriter.name("date_created");
            if (object.dateCreated() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter9 = this.stringAdapter;
                if (stringAdapter9 == null) {
                    stringAdapter9 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter9;
                }
                stringAdapter9.write(jsonWriter, object.dateCreated());
            }
            jsonWriter.name("modified_by");
            if (object.modifiedBy() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter10 = this.stringAdapter;
                if (stringAdapter10 == null) {
                    stringAdapter10 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter10;
                }
                stringAdapter10.write(jsonWriter, object.modifiedBy());
            }
            jsonWriter.name("date_modified");
            if (object.dateModified() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter11 = this.stringAdapter;
                if (stringAdapter11 == null) {
                    stringAdapter11 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter11;
                }
                stringAdapter11.write(jsonWriter, object.dateModified());
            }
            // Goes through the same Double adapter and rules as price above.
            jsonWriter.name("price_per_unit");
            if (object.pricePerUnit() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
                if (doubleAdapter1 == null) {
                    doubleAdapter1 = gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter1;
                }
                doubleAdapter1.write(jsonWriter, object.pricePerUnit());
            }
            // Has a null branch because number_of_days is a nullable Integer, unlike the int-typed
            // properties written earlier.
            jsonWriter.name("number_of_days");
            if (object.numberOfDays() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter6 = this.integerAdapter;
                if (integerAdapter6 == null) {
                    integerAdapter6 = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter6;
                }
                integerAdapter6.write(jsonWriter, object.numberOfDays());
            }
            jsonWriter.name("poin");
            if (object.poin() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter12 = this.stringAdapter;
                if (stringAdapter12 == null) {
                    stringAdapter12 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter12;
                }
                stringAdapter12.write(jsonWriter, object.poin());
            }
            jsonWriter.name("persen_bobot");
            if (object.persenBobot() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter13 = this.stringAdapter;
                if (stringAdapter13 == null) {
                    stringAdapter13 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter13;
                }
                stringAdapter13.write(jsonWriter, object.persenBobot());
            }
            // The four display names are written under their camelCase keys, matching the equals
            // checks in read's default branch, so they survive a write-then-read round trip.
            jsonWriter.name("taskCategoryName");
            if (object.taskCategoryName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter14 = this.stringAdapter;
                if (stringAdapter14 == null) {
                    stringAdapter14 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter14;
                }
                stringAdapter14.write(jsonWriter, object.taskCategoryName());
            }
            jsonWriter.name("taskStatusName");
            if (object.taskStatusName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter15 = this.stringAdapter;
                if (stringAdapter15 == null) {
                    stringAdapter15 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter15;
                }
                stringAdapter15.write(jsonWriter, object.taskStatusName());
            }
            jsonWriter.name("commodityName");
            if (object.commodityName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter16 = this.stringAdapter;
                if (stringAdapter16 == null) {
                    stringAdapter16 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter16;
                }
                stringAdapter16.write(jsonWriter, object.commodityName());
            }
            jsonWriter.name("unitName");
            if (object.unitName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter17 = this.stringAdapter;
                if (stringAdapter17 == null) {
                    stringAdapter17 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter17;
                }
                stringAdapter17.write(jsonWriter, object.unitName());
            }
            // Closes the object. If any adapter above throws, the writer is left mid-object, and
            // the keys written so far have already gone to the output.
            jsonWriter.endObject();
        }
    }
}
