/*
 * Stores and reads payment instructions, each an ordered, named block of content tied to a parent
 * uid, using the SQLite table ktv_lib_payment_instruction and a key-value store from KoltiPayApp's
 * dataManager. insertTableDataArray keeps the whole incoming JSON array in that store under the
 * bulky uid and writes one row per object in a single multi-row insert. getPaymentListInstuction
 * reads rows back as KpPaymentInstructionItem. getDataInstruction rebuilds a name-to-content map
 * from the stored array found by a bulky record's payment method name. MyTagHandler formats ul and
 * ol list items for Html conversion.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import android.text.Editable;
import android.text.Html;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentInstructionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xml.sax.XMLReader;

@AutoValue
public abstract class KpEPaymentInstruction{


    @SerializedName("Order")
    @Nullable
    public abstract String Order();

    @SerializedName("Content")
    @Nullable
    public abstract String Content();

    @SerializedName("Name")
    @Nullable
    public abstract String Name();

    public static Builder builder(){
        return new $AutoValue_KpEPaymentInstruction.Builder();
    }

    /**
     * Arguments are plain strings in Order, Content, Name order.
     */
    public static KpEPaymentInstruction create(String Order, String Content, String Name){
        return KpEPaymentInstruction.builder().Order(Order).Content(Content).Name(Name).build();
    }


    @AutoValue.Builder
    public abstract static class Builder{
        public abstract Builder Order(String Order);
        public abstract Builder Content(String Content);
        public abstract Builder Name(String Name);
        public abstract KpEPaymentInstruction build();
    }

    public static TypeAdapter<KpEPaymentInstruction> typeAdapter(Gson gson) {
        return new AutoValue_KpEPaymentInstruction.GsonTypeAdapter(gson);
    }

    public static final String TABLE_NAME = "ktv_lib_payment_instruction";
    public static final String COL_ID = "id";
    public static final String COL_UID_PARENT = "uidParent";
    /**
     * The JSON key for this column is Order, but the column is named OrderIndex; insertTableData
     * and insertTableDataSelect read model.get("Order") and store it here.
     */
    public static final String COL_ORDER = "OrderIndex";
    public static final String COL_CONTENT = "Content";
    public static final String COL_NAME = "Name";

    public static final String CREATE =
            "CREATE TABLE IF NOT EXISTS "+ TABLE_NAME + " ("
                    + COL_ID + " integer PRIMARY KEY AUTOINCREMENT,"
                    + COL_UID_PARENT + " text,"
                    + COL_NAME + " text,"
                    + COL_ORDER + " text,"
                    + COL_CONTENT + " text);";

    /**
     * Ends with the values keyword; insertTableData appends one row, and insertTableDataArray
     * appends many comma-separated rows.
     */
    public static final String insertTable(){
        return " insert into "+ KpEPaymentInstruction.TABLE_NAME+" ( "+KpEPaymentInstruction.COL_UID_PARENT+","+KpEPaymentInstruction.COL_NAME+","+KpEPaymentInstruction.COL_ORDER+","+KpEPaymentInstruction.COL_CONTENT+") values ";
    }

    /**
     * Expects the keys uidParent, Name, Order and Content in model; a missing key becomes SQL
     * null.
     */
    public static final String insertTableData(JsonObject model){
        String strQuery = KpEPaymentInstruction.insertTable();
        strQuery +=    " ("+sqlLiteral(model.get(KpEPaymentInstruction.COL_UID_PARENT)) +","
                +sqlLiteral(model.get(KpEPaymentInstruction.COL_NAME)) +","
                +sqlLiteral(model.get("Order"))+","
                +sqlLiteral(model.get(KpEPaymentInstruction.COL_CONTENT))+");\n";

        return strQuery;
    }

    /**
     * Stores model's JSON text in dataManager under uidBulky before any entry is changed, so the
     * store keeps the original Content strings that the rows do not. An empty array does nothing.
     * Any exception is printed and not rethrown.
     */
    public static final void insertTableDataArray(JsonArray model, String uidParent, String uidBulky){

        try{
            if(model.size() > 0){
                StringBuilder value = new StringBuilder();
                value.append(KpEPaymentInstruction.insertTable());
                int size = model.size();
                KoltiPayApp.getComponent().dataManager().put(uidBulky,model.toString());
                for (int i = 0; i < size; i++) {
                    // Non-object entries are skipped but still use up an index, so Order values
                    // can have gaps: [obj, "x", obj] gives orders 0 and 2.
                    if (model.get(i).isJsonObject()) {
                        JsonObject content = model.get(i).getAsJsonObject();
                        // Content, when present, is replaced by uidBulky in the row, so the
                        // original text survives only in the stored array. Entries without Content
                        // insert null for it.
                        if (content.get("Content") != null) {
                            String note = new Gson().fromJson(content.get("Content"), String.class);
                            content.addProperty("Content", uidBulky);
                        }
                        // Order is always overwritten with the entry's position as a string, so
                        // any Order value in the input is ignored.
                        content.addProperty("Order", String.valueOf(i));
                        content.addProperty(KpEPaymentInstruction.COL_UID_PARENT, uidParent);
                        // Each appended row ends with a comma, which the step below cleans up for
                        // the last row.
                        value.append(KpEPaymentInstruction.insertTableDataSelect(content));
                    }
                }

                if (value.toString().length() > 0) {
                    // Swaps the last comma, the one after the final row, for a semicolon. With
                    // rows ( 'p','A','0','b' ), and ( 'p','B','1','b' ), the text ends ...'b' );
                    // and runs as one statement.
                    int index = value.toString().lastIndexOf(",");
                    value.replace(index, index + 1, ";");
                    KpDbHelper.getInstance().execMultiSql(value.toString());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns one row with a trailing comma so rows can be concatenated; the caller replaces the
     * final comma.
     */
    public static final String insertTableDataSelect(JsonObject model){
        String strQuery =    " ( "+sqlLiteral(model.get(KpEPaymentInstruction.COL_UID_PARENT)) +","
                +sqlLiteral(model.get(KpEPaymentInstruction.COL_NAME)) +","
                +sqlLiteral(model.get("Order"))+","
                +sqlLiteral(model.get(KpEPaymentInstruction.COL_CONTENT))+" ),";
        return strQuery;
    }

    /**
     * Same converter as in the sibling models. A missing value or null becomes null, and numbers
     * and booleans stay bare. Other values are single-quoted with quotes doubled, so it's becomes
     * 'it''s'.
     */
    private static String sqlLiteral(JsonElement value){
        if (value == null || value.isJsonNull()) {
            return "null";
        }
        if (value.isJsonPrimitive() && !value.getAsJsonPrimitive().isString()) {
            return value.toString();
        }
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return "'" + text.replace("'", "''") + "'";
    }

    /**
     * Html.TagHandler that prefixes list items. Its fields carry across every tag it sees, so
     * reusing an instance carries first, parent and index into the next text.
     */
    public static class MyTagHandler implements Html.TagHandler {

        /**
         * Flips on each li call. handleTag runs for both the opening and closing tag, so the
         * marker is written on one of the pair and skipped on the other.
         */
        boolean first = true;
        /**
         * The last list type seen, ul or ol; an li is treated as ordered unless this is ul.
         */
        String parent = null;
        /**
         * The next number for an ordered item, reset to 1 by every ul or ol tag, opening or
         * closing.
         */
        int index = 1;

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (tag.equals("ul")) {
                parent = "ul";
                index = 1;
            } else if (tag.equals("ol")) {
                parent = "ol";
                index = 1;
            }

            // Adds a marker only when first is true, then flips it. For
            // <ol><li>a</li><li>b</li></ol>, the opening li tags write \t1. and \t2. while the
            // closing ones only reset first.
            if (tag.equals("li")) {
                char lastChar = 0;
                // The last character decides whether a newline is needed before the marker, so
                // each item starts on its own line.
                if (output.length() > 0)
                    lastChar = output.charAt(output.length() - 1);
                if (parent.equals("ul")) {
                    // Unordered items get a tab and a fixed marker string, preceded by a newline
                    // unless the output already ends in one.
                    if (first) {
                        if (lastChar == '\n')
                            output.append("\t\u00c3\u00a2\u00c2\u20ac\u00c2\u00a2  ");
                        else
                            output.append("\n\t\u00c3\u00a2\u00c2\u20ac\u00c2\u00a2  ");
                        first = false;
                    } else
                        first = true;
                } else {
                    if (first) {
                        if (lastChar == '\n')
                            output.append("\t" + index + ". ");
                        else
                            output.append("\n\t" + index + ". ");
                        first = false;
                        index++;
                    } else
                        first = true;
                }
            }
        }
    }

  /**
   * Looks up the PaymentMethodName of the bulky row whose uid is uidBulky, with quotes doubled and
   * a null uidBulky becoming the text null. That name is the dataManager key for a stored
   * instruction array, and each entry becomes Name mapped to a one-element list of its Content. A
   * later entry with the same Name replaces an earlier one. An entry lacking Name or Content
   * throws, which is printed and leaves only the entries read before it.
   */
  public static HashMap<String, List<String>> getDataInstruction(String uidBulky){
      String uidBulkyCon = KpDbHelper.getInstance().getValue(""
              + "select "
              + "IFNULL(PaymentMethodName,'')"
              + " from ktv_lib_payment_bulky"
              + " where uid = '" + String.valueOf(uidBulky).replace("'", "''") + "';"
      );
        HashMap<String, List<String>> data = new HashMap<>();
        try {
                String resultNoteString = KoltiPayApp.getComponent()
                        .dataManager()
                        .get(uidBulkyCon,"");
                // The empty-string default from get means nothing is stored under that name, and
                // the method then returns an empty map.
                if(!resultNoteString.isEmpty()){
                    JsonArray indstruction = new Gson()
                            .fromJson(resultNoteString, JsonArray.class);
                    if(indstruction.size() > 0){
                        int size = indstruction.size();
                        for (int i = 0; i < size; i++) {
                            JsonObject note = indstruction.get(i).getAsJsonObject();
                            List<String> listNote = new ArrayList<>();
                            listNote.add(note.get("Content").getAsString());
                            data.put(note.get("Name").getAsString(),listNote);
                        }
                    }
                }
        }catch (Exception e){
            e.printStackTrace();
        }
      return data;
    }

    /**
     * whereClause follows the table name directly, so it needs a leading space, for example "
     * where uidParent = 'p1'". Rows come back in whatever order the query gives.
     */
    public static List<KpPaymentInstructionItem> getPaymentListInstuction(String whereClause){
        List<KpPaymentInstructionItem> data = new ArrayList<>();
        try {
            String strSql ="select "
                    + "IFNULL(" + KpEPaymentInstruction.COL_UID_PARENT + ",'') " +KpEPaymentInstruction.COL_UID_PARENT +","
                    + "IFNULL(" + KpEPaymentInstruction.COL_NAME + ",'') " +KpEPaymentInstruction.COL_NAME +","
                    + "IFNULL(" + KpEPaymentInstruction.COL_ORDER + ",'') " +KpEPaymentInstruction.COL_ORDER +","
                    + "IFNULL(" + KpEPaymentInstruction.COL_CONTENT + ",'') " +KpEPaymentInstruction.COL_CONTENT
                    + " from " + KpEPaymentInstruction.TABLE_NAME;
            strSql += whereClause;
            ArrayList list = KpDbHelper.getInstance().execSql2(strSql);
            JsonElement element = new Gson().toJsonTree(list);
            JsonArray elementData = element.getAsJsonArray();
            for (int i = 0; i < elementData.size(); i++) {
                JsonObject model = elementData.get(i).getAsJsonObject();
                KpPaymentInstructionItem item = new KpPaymentInstructionItem();
                // OrderIndex is stored as text and parsed here. IFNULL turns a null into "", which
                // parseInt rejects, so the exception is printed and the list holds only the items
                // before that row.
                item.setOrder(model.get(KpEPaymentInstruction.COL_ORDER) != null
                        ? Integer.parseInt(model.get(KpEPaymentInstruction.COL_ORDER).getAsString()) : 0);
                item.setContent(model.get(KpEPaymentInstruction.COL_CONTENT) != null
                        ? model.get(KpEPaymentInstruction.COL_CONTENT).getAsString() : "");
                item.setName(model.get(KpEPaymentInstruction.COL_NAME) != null
                        ? model.get(KpEPaymentInstruction.COL_NAME).getAsString() : "");
                data.add(item);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }
}
