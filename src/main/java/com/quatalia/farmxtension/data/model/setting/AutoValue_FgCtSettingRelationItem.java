/*
 * Converts FgCtSettingRelationItem values to and from a JSON object with eleven keys. Five keys
 * hold Integer IDs (RelId, ParentOrgId, ChildOrgId, SeaweedTypeID, PartnerID), and six hold
 * Strings (StartDate, EndDate, SeaweedTypeName, OrgType, Parent, PartnerName). GsonTypeAdapter
 * reads by dispatching each key to the builder setter with the same capitalised name and then
 * calling build. It writes every key in a fixed order. The five Integer fields share one lazily
 * fetched Integer adapter, and the six text fields share one String adapter. Both are taken from
 * the Gson given at construction.
 */
package com.quatalia.farmxtension.data.model.setting;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FgCtSettingRelationItem extends $AutoValue_FgCtSettingRelationItem {

  /**
   * Every value may be null. The two dates arrive as plain strings, and no date format is checked
   * anywhere here.
   */
  AutoValue_FgCtSettingRelationItem(
      @Nullable final Integer relId,
      @Nullable final Integer parentOrgId,
      @Nullable final Integer childOrgId,
      @Nullable final Integer seaweedTypeId,
      @Nullable final String startDate,
      @Nullable final String endDate,
      @Nullable final String seaweedTypeName,
      @Nullable final String orgType,
      @Nullable final String parent,
      @Nullable final Integer partnerId,
      @Nullable final String partnerName) {
    // The arguments are passed on strictly by position. Swapping two of the same type, such as
    // parentOrgId and childOrgId, would still compile but would silently exchange those values.
    super(relId, parentOrgId, childOrgId, seaweedTypeId, startDate, endDate, seaweedTypeName, orgType, parent, partnerId, partnerName);
  }

  /**
   * This adapter keeps no per-call state, so one instance can handle any number of reads and
   * writes in turn.
   */
  static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingRelationItem> {

    private final Gson gson;
    /**
     * The cache starts null and is set on first use. A thread that races another one fetches its
     * own adapter from the same Gson, and the last store stays.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // The result "TypeAdapter(FgCtSettingRelationItem)" has 12 + 23 + 1 = 36 characters, so it
      // fits within the capacity 37 without the builder growing.
      StringBuilder sb = new StringBuilder(37);
      sb.append("TypeAdapter(");
      sb.append("FgCtSettingRelationItem");
      sb.append(")");
      return sb.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public FgCtSettingRelationItem read(final JsonReader reader) throws IOException {
      // A JSON null in place of the whole object is consumed and returns null, not an empty item.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      // beginObject throws if the next token is not an object, for example when a JSON array of
      // items is passed to this adapter instead of to a list adapter.
      reader.beginObject();
      FgCtSettingRelationItem.Builder builder = FgCtSettingRelationItem.builder();
      // Keys may come in any order. A repeated key calls its setter again with the later value.
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null value leaves that builder property untouched, exactly as if the key were missing.
        // An explicit null and an absent key therefore read the same.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Spelling must match exactly. "RelId", "ParentOrgId" and "ChildOrgId" end in "Id", but
        // "SeaweedTypeID" and "PartnerID" end in "ID", so "RelID" or "PartnerId" would be skipped
        // by default.
        switch (_name) {
          case "RelId": {
            // The volatile field is read once into a local. The later numbered locals in the other
            // cases repeat this pattern against the same shared field.
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
            }
            // The Integer adapter throws if the value cannot be read as an integer, for example a
            // non-numeric string. A bad ID therefore fails the whole read instead of being
            // dropped.
            builder.RelId(integer_adapter.read(reader));
            break;
          }
          case "ParentOrgId": {
            TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
            if (integer_adapter1 == null) {
              this.integer_adapter = integer_adapter1 = this.gson.getAdapter(Integer.class);
            }
            builder.ParentOrgId(integer_adapter1.read(reader));
            break;
          }
          case "ChildOrgId": {
            TypeAdapter<Integer> integer_adapter2 = this.integer_adapter;
            if (integer_adapter2 == null) {
              this.integer_adapter = integer_adapter2 = this.gson.getAdapter(Integer.class);
            }
            builder.ChildOrgId(integer_adapter2.read(reader));
            break;
          }
          case "SeaweedTypeID": {
            TypeAdapter<Integer> integer_adapter3 = this.integer_adapter;
            if (integer_adapter3 == null) {
              this.integer_adapter = integer_adapter3 = this.gson.getAdapter(Integer.class);
            }
            builder.SeaweedTypeID(integer_adapter3.read(reader));
            break;
          }
          case "StartDate": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            // The date text is stored as received. Any parsing or comparison of StartDate and
            // EndDate is left to the code that uses the item.
            builder.StartDate(string_adapter.read(reader));
            break;
          }
          case "EndDate": {
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = this.gson.getAdapter(String.class);
            }
            builder.EndDate(string_adapter1.read(reader));
            break;
          }
          case "SeaweedTypeName": {
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
            }
            builder.SeaweedTypeName(string_adapter2.read(reader));
            break;
          }
          case "OrgType": {
            TypeAdapter<String> string_adapter3 = this.string_adapter;
            if (string_adapter3 == null) {
              this.string_adapter = string_adapter3 = this.gson.getAdapter(String.class);
            }
            builder.OrgType(string_adapter3.read(reader));
            break;
          }
          case "Parent": {
            TypeAdapter<String> string_adapter4 = this.string_adapter;
            if (string_adapter4 == null) {
              this.string_adapter = string_adapter4 = this.gson.getAdapter(String.class);
            }
            builder.Parent(string_adapter4.read(reader));
            break;
          }
          case "PartnerID": {
            TypeAdapter<Integer> integer_adapter4 = this.integer_adapter;
            if (integer_adapter4 == null) {
              this.integer_adapter = integer_adapter4 = this.gson.getAdapter(Integer.class);
            }
            builder.PartnerID(integer_adapter4.read(reader));
            break;
          }
          case "PartnerName": {
            TypeAdapter<String> string_adapter5 = this.string_adapter;
            if (string_adapter5 == null) {
              this.string_adapter = string_adapter5 = this.gson.getAdapter(String.class);
            }
            builder.PartnerName(string_adapter5.read(reader));
            break;
          }
          default: {
            // An unrecognised key is consumed with its full value, nested structures included, so
            // the loop continues at the next key.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // If the input object had no known keys, or only null values, build is called on a builder
      // whose setters were never called.
      return builder.build();
    }

    @Override
    public void write(final JsonWriter writer, final FgCtSettingRelationItem object) throws IOException {
      // A null item becomes a JSON null, which mirrors the null case at the start of read.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // The key names and order here must stay in step with the cases in read. A key renamed in
      // only one place would make a written item lose that value when it is read back.
      writer.name("RelId");
      // A null field is written as an explicit null after its name. Whether the pair survives in
      // the output depends on the writer's serializeNulls setting.
      if (object.RelId() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
        }
        integer_adapter.write(writer, object.RelId());
      }
      writer.name("ParentOrgId");
      if (object.ParentOrgId() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
        if (integer_adapter1 == null) {
          this.integer_adapter = integer_adapter1 = this.gson.getAdapter(Integer.class);
        }
        integer_adapter1.write(writer, object.ParentOrgId());
      }
      writer.name("ChildOrgId");
      if (object.ChildOrgId() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<Integer> integer_adapter2 = this.integer_adapter;
        if (integer_adapter2 == null) {
          this.integer_adapter = integer_adapter2 = this.gson.getAdapter(Integer.class);
        }
        integer_adapter2.write(writer, object.ChildOrgId());
      }
      writer.name("SeaweedTypeID");
      if (object.SeaweedTypeID() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<Integer> integer_adapter3 = this.integer_adapter;
        if (integer_adapter3 == null) {
          this.integer_adapter = integer_adapter3 = this.gson.getAdapter(Integer.class);
        }
        integer_adapter3.write(writer, object.SeaweedTypeID());
      }
      writer.name("StartDate");
      if (object.StartDate() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.StartDate());
      }
      writer.name("EndDate");
      if (object.EndDate() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          this.string_adapter = string_adapter1 = this.gson.getAdapter(String.class);
        }
        string_adapter1.write(writer, object.EndDate());
      }
      writer.name("SeaweedTypeName");
      if (object.SeaweedTypeName() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
        }
        string_adapter2.write(writer, object.SeaweedTypeName());
      }
      writer.name("OrgType");
      if (object.OrgType() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter3 = this.string_adapter;
        if (string_adapter3 == null) {
          this.string_adapter = string_adapter3 = this.gson.getAdapter(String.class);
        }
        string_adapter3.write(writer, object.OrgType());
      }
      writer.name("Parent");
      if (object.Parent() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter4 = this.string_adapter;
        if (string_adapter4 == null) {
          this.string_adapter = string_adapter4 = this.gson.getAdapter(String.class);
        }
        string_adapter4.write(writer, object.Parent());
      }
      // PartnerID comes after the text fields in the output even though it is an Integer, because
      // the order follows the declaration order, not the value type.
      writer.name("PartnerID");
      if (object.PartnerID() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<Integer> integer_adapter4 = this.integer_adapter;
        if (integer_adapter4 == null) {
          this.integer_adapter = integer_adapter4 = this.gson.getAdapter(Integer.class);
        }
        integer_adapter4.write(writer, object.PartnerID());
      }
      writer.name("PartnerName");
      if (object.PartnerName() == null) {
        writer.nullValue();
      }
      else {
        TypeAdapter<String> string_adapter5 = this.string_adapter;
        if (string_adapter5 == null) {
          this.string_adapter = string_adapter5 = this.gson.getAdapter(String.class);
        }
        string_adapter5.write(writer, object.PartnerName());
      }
      // Closing the object completes the eleven name/value pairs, so write always emits the same
      // keys whatever the item holds.
      writer.endObject();
    }
  }
}
