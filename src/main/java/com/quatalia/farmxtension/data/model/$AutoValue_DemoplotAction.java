/*
 * Converts DemoplotAction values to and from JSON objects with Gson, using one snake_case key for
 * each of nineteen string properties, and passes those same nineteen nullable strings up to
 * $$AutoValue_DemoplotAction when an instance is made. The nested GsonTypeAdapter writes every key
 * in a fixed order and turns a missing property into a JSON null. It reads keys in any order and
 * routes each known one to the matching DemoplotAction.Builder setter before calling build. Both
 * directions share one String adapter, held by the type adapter instance and fetched on first use,
 * so the Gson given to the constructor must be able to supply an adapter for String.
 */
package com.quatalia.farmxtension.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Sits between $$AutoValue_DemoplotAction and the concrete class, adding only the JSON adapter and
 * a constructor that forwards its arguments unchanged.
 */
@SuppressWarnings("ALL")
abstract class $AutoValue_DemoplotAction extends $$AutoValue_DemoplotAction {
  /**
   * Handles the whole object itself instead of reflective field access, so JSON key names come
   * only from the string literals below, and renaming a key means editing both write and read.
   */
  static final class GsonTypeAdapter extends TypeAdapter<DemoplotAction> {

    /**
     * Source of the String adapter, kept so the lookup can wait until a non-null value actually
     * needs it.
     */
    private final Gson gson;
    /**
     * Filled on first use by write or read and then reused; volatile so a value set on one thread
     * is seen by others, and a race between threads at most repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Only stores the Gson instance; no adapter is looked up here, so creating this adapter does
     * no work until the first write or read.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Emits a single JSON object holding all nineteen keys in declaration order, from demoplot_id
     * through action_desc, for example {"demoplot_id":"7","action_date":null,...}.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DemoplotAction object) throws IOException {
      // A null DemoplotAction becomes a JSON null rather than an empty object, which read turns
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The object is opened only after the null check, so a null input never leaves an unclosed
      // object in the writer.
      jsonWriter.beginObject();
      jsonWriter.name("demoplot_id");
      // A null property is written with nullValue; when the Gson JsonWriter is not set to
      // serialize nulls, it drops the pending name too, so the key may be absent from the output.
      if (object.demoplotId() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the field into a local once so the check and the write use the same reference
        // even if another thread assigns the field in between; the same pattern repeats for every
        // property below.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.demoplotId());
      }
      // Keys are written in this order, but read does not depend on it.
      jsonWriter.name("action_date");
      if (object.actionDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actionDate());
      }
      jsonWriter.name("act_land");
      if (object.actLand() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actLand());
      }
      jsonWriter.name("act_pestcontrol");
      if (object.actPestcontrol() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actPestcontrol());
      }
      jsonWriter.name("act_other");
      if (object.actOther() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actOther());
      }
      jsonWriter.name("act_fertilizing");
      if (object.actFertilizing() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actFertilizing());
      }
      jsonWriter.name("act_grafting");
      if (object.actGrafting() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actGrafting());
      }
      jsonWriter.name("act_prodprune");
      if (object.actProdprune() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actProdprune());
      }
      jsonWriter.name("act_replacing");
      if (object.actReplacing() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actReplacing());
      }
      jsonWriter.name("act_cropshap");
      if (object.actCropshap() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actCropshap());
      }
      jsonWriter.name("act_weeding");
      if (object.actWeeding() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actWeeding());
      }
      jsonWriter.name("act_planting");
      if (object.actPlanting() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actPlanting());
      }
      jsonWriter.name("act_harvesting");
      if (object.actHarvesting() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actHarvesting());
      }
      jsonWriter.name("act_sanitation");
      if (object.actSanitation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actSanitation());
      }
      jsonWriter.name("act_flowering");
      if (object.actFlowering() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actFlowering());
      }
      jsonWriter.name("act_rorak");
      if (object.actRorak() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actRorak());
      }
      jsonWriter.name("treatment_type");
      if (object.treatmentType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.treatmentType());
      }
      jsonWriter.name("action_name");
      if (object.actionName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actionName());
      }
      jsonWriter.name("action_desc");
      if (object.actionDesc() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actionDesc());
      }
      // Closes the object opened above; each branch writes exactly one value after its name, which
      // keeps the writer's name and value pairing valid.
      jsonWriter.endObject();
    }

    /**
     * Accepts a JSON null or a JSON object; any other top-level token makes beginObject throw,
     * since Gson's JsonReader rejects a mismatched token.
     */
    @Override
    @SuppressWarnings("unchecked")
    public DemoplotAction read(JsonReader jsonReader) throws IOException {
      // Peeks without consuming so a null can be taken with nextNull and returned as null,
      // matching what write emits for a null object.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from the builder returned by DemoplotAction.builder, so properties absent from the
      // JSON keep whatever the builder holds when build is called.
      DemoplotAction.Builder builder = DemoplotAction.builder();
      // Keys may arrive in any order; if a key repeats, its setter is called again and the later
      // value is the one passed last.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and the key ignored, so "act_land":null has the same effect as
        // leaving act_land out; the builder setters are never called with null here.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case reads one string and hands it to the setter of the same property, so
        // "act_rorak":"yes" ends in builder.actRorak("yes").
        switch (_name) {
          case "demoplot_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.demoplotId(stringAdapter.read(jsonReader));
            break;
          }
          case "action_date": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actionDate(stringAdapter.read(jsonReader));
            break;
          }
          case "act_land": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actLand(stringAdapter.read(jsonReader));
            break;
          }
          case "act_pestcontrol": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actPestcontrol(stringAdapter.read(jsonReader));
            break;
          }
          case "act_other": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actOther(stringAdapter.read(jsonReader));
            break;
          }
          case "act_fertilizing": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actFertilizing(stringAdapter.read(jsonReader));
            break;
          }
          case "act_grafting": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actGrafting(stringAdapter.read(jsonReader));
            break;
          }
          case "act_prodprune": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actProdprune(stringAdapter.read(jsonReader));
            break;
          }
          case "act_replacing": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actReplacing(stringAdapter.read(jsonReader));
            break;
          }
          case "act_cropshap": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actCropshap(stringAdapter.read(jsonReader));
            break;
          }
          case "act_weeding": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actWeeding(stringAdapter.read(jsonReader));
            break;
          }
          case "act_planting": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actPlanting(stringAdapter.read(jsonReader));
            break;
          }
          case "act_harvesting": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actHarvesting(stringAdapter.read(jsonReader));
            break;
          }
          case "act_sanitation": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actSanitation(stringAdapter.read(jsonReader));
            break;
          }
          case "act_flowering": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actFlowering(stringAdapter.read(jsonReader));
            break;
          }
          case "act_rorak": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actRorak(stringAdapter.read(jsonReader));
            break;
          }
          case "treatment_type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.treatmentType(stringAdapter.read(jsonReader));
            break;
          }
          case "action_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actionName(stringAdapter.read(jsonReader));
            break;
          }
          case "action_desc": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.actionDesc(stringAdapter.read(jsonReader));
            break;
          }
          // Unknown keys have their whole value skipped, including nested arrays or objects, so
          // {"demoplot_id":"7","extra":{"a":1}} still yields an action with only demoplotId set.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace once hasNext reports no more names; without it the reader would
      // be left inside the object for the caller.
      jsonReader.endObject();
      // build runs only after the closing brace is consumed, so if it throws, the reader is
      // already past this object.
      return builder.build();
    }

    /**
     * Fixed label naming the handled type, shown when the adapter itself is printed.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "DemoplotAction" + ")";
    }
  }

  /**
   * Every property may be null, and all nineteen share the type String, so swapping two arguments
   * here would compile and silently swap those properties.
   */
  $AutoValue_DemoplotAction(
      @Nullable String demoplotId,
      @Nullable String actionDate,
      @Nullable String actLand,
      @Nullable String actPestcontrol,
      @Nullable String actOther,
      @Nullable String actFertilizing,
      @Nullable String actGrafting,
      @Nullable String actProdprune,
      @Nullable String actReplacing,
      @Nullable String actCropshap,
      @Nullable String actWeeding,
      @Nullable String actPlanting,
      @Nullable String actHarvesting,
      @Nullable String actSanitation,
      @Nullable String actFlowering,
      @Nullable String actRorak,
      @Nullable String treatmentType,
      @Nullable String actionName,
      @Nullable String actionDesc
  ) {
    // No value is checked or changed here; all nineteen arguments go to $$AutoValue_DemoplotAction
    // exactly as received.
    super(
        demoplotId,
            actionDate,
            actLand,
            actPestcontrol,
            actOther,
            actFertilizing,
            actGrafting,
            actProdprune,
            actReplacing,
            actCropshap,
            actWeeding,
            actPlanting,
            actHarvesting,
            actSanitation,
            actFlowering,
            actRorak,
            treatmentType,
            actionName,
            actionDesc
    );
  }
}
