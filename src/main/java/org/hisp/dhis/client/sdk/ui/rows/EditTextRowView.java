package org.hisp.dhis.client.sdk.ui.rows;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.MapUtil;
import com.quatalia.farmxtension.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;
import ktv.persistence.KtvMapContext;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.views.AbsTextWatcher;
import org.hisp.dhis.client.sdk.ui.views.FontTextInputEditText;

public final class EditTextRowView implements RowView {

    private final FormSectionAdapter sectionAdapter;
    private final RowViewAdapter adapter;
    private FormEntity formEntity;
    private GoogleMap mMap;
    private boolean hasFocus = false;
    private static final JexlEngine jexl = new JexlBuilder().cache(512).strict(true).silent(false).create();
    public EditTextRowView(FormSectionAdapter sectionAdapter, RowViewAdapter adapter) {
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;
    }

    static String formatDecimal(String num) {
        return getDecimalFormattedString(num);
    }

    private static String getDecimalFormattedString(String value) {
        StringTokenizer lst = new StringTokenizer(value, ".");
        String str1 = value;
        String str2 = "";
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken();
            str2 = lst.nextToken();
        }
        String str = "";
        int idx = str1.length() - 1;
        int t = 0 ;
        if(str1.length() > 0 && str1.charAt(str1.length() - 1) == '.') {
            idx--;
            str = ".";
        }
        for (; idx >= 0; idx--) {
            if(t == 3){
                str = "," + str;
                t = 0;
            }
            str = str1.charAt(idx) + str;
            t++;
        }
        if (str2.length() > 0) {
            str = str + "." + str2;
        }
        return str;
    }

    public static ArrayList getVals(String[] vars, String eventUid) throws Exception{
        StringBuffer pars = new StringBuffer();

        for (int c =0; c < vars.length; c++){
            if (c == 0) pars.append(" (");
            pars.append("'");
            pars.append(vars[c]);
            pars.append("'");
            if (c == (vars.length-1)) pars.append(")");
            else pars.append(",");
        }

        ArrayList output = KtvDbHelper.getInstance().execSql2("select de.uid dataElement, ifnull(tedv.value, '') value from DataElementFlow de left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uid and tedv.event = '"+eventUid+"' where de.uid in " + pars.toString());

        return output;
    }

    public static Bitmap imageOrientation(File file){
        Bitmap bm = BitmapFactory.decodeFile(file.getPath());
        try {
            ExifInterface exif = new ExifInterface(file.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int rotate = 0;

            Log.e("EXIF", "ORIENTATION: "+orientation);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

            if (rotate > 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotate);
                return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(),
                        matrix, true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bm;
    }

    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize,
                                   boolean filter) {
        float ratio = Math.min(
                (float) maxImageSize / realImage.getWidth(),
                (float) maxImageSize / realImage.getHeight());
        int width = Math.round((float) ratio * realImage.getWidth());
        int height = Math.round((float) ratio * realImage.getHeight());

        Bitmap newBitMap = Bitmap.createScaledBitmap(realImage, width,
                height, filter);
        return newBitMap;
    }

    public static String toTitleCase (final String inputString)
    {
        if (inputString == null)
            return null;

        StringBuilder sb = new StringBuilder(inputString);
        int len = sb.length();

        boolean wasPrevWhiteSpace = true;
        for (int position = 0; position < len; position++)
        {
            char currentChar = sb.charAt(position);
            if (wasPrevWhiteSpace)
            {
                if (Character.isWhitespace(currentChar)) continue;
                else
                {
                    wasPrevWhiteSpace = false;
                    sb.setCharAt(position, Character.toTitleCase(currentChar));
                }
            }
            else
            {
                if (Character.isWhitespace(currentChar))
                {
                    wasPrevWhiteSpace = true;
                }
                else sb.setCharAt(position, Character.toLowerCase(currentChar));
            }
        } // end of loop
        return sb.toString();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity formEntity) {
        this.formEntity = formEntity;
        EditTextRowViewHolder editTextRowViewHolder = (EditTextRowViewHolder) holder;
        editTextRowViewHolder.subscribeRx();

        Log.d("onbindviewholder==", "edittextrowview "+
                "ID: "+formEntity.getId()+
                " NAME: "+KtvDbHelper.getUidtoName(formEntity.getId())+
                " TYPE: "+formEntity.getType()+
                " INPUT_TYPE: "+
                        ((formEntity instanceof FormEntityEditText) ?
                                ((FormEntityEditText) formEntity).getInputType() :
                                "-"));
        holder.itemView.setTag(formEntity);

        if (formEntity instanceof FormEntityEditText) {
            editTextRowViewHolder.update((FormEntityEditText) formEntity, this.adapter);
        }

        ViewGroup.LayoutParams params;
        if (formEntity.getName().endsWith("_HIDE")){
            params = new ViewGroup.LayoutParams(0, 0);
        }else{
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        holder.itemView.setLayoutParams(params);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View rowView = inflater.inflate(R.layout.recyclerview_row_edittext, parent, false);
        return new EditTextRowViewHolder(rowView, adapter);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof EditTextRowViewHolder) {
            EditTextRowViewHolder editHolder = (EditTextRowViewHolder) holder;
            if (editHolder.captureSubscription != null && !editHolder.captureSubscription.isUnsubscribed()) {
                editHolder.captureSubscription.unsubscribe();
            }
            if (editHolder.permissionSubscription != null && !editHolder.permissionSubscription.isUnsubscribed()) {
                editHolder.permissionSubscription.unsubscribe();
            }
            if (editHolder.gallerySubscription != null && !editHolder.gallerySubscription.isUnsubscribed()) {
                editHolder.gallerySubscription.unsubscribe();
            }
            if (editHolder.subscription4 != null && !editHolder.subscription4.isUnsubscribed()) {
                editHolder.subscription4.unsubscribe();
            }
            if (editHolder.geoTraceEndSubscription != null && !editHolder.geoTraceEndSubscription.isUnsubscribed()) {
                editHolder.geoTraceEndSubscription.unsubscribe();
            }

        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof EditTextRowViewHolder) {
            EditTextRowViewHolder editHolder = (EditTextRowViewHolder) holder;

            if (editHolder.ivSignature.getVisibility() == View.VISIBLE) {
                editHolder.ivSignature.setImageDrawable(null);
            }
            if (editHolder.imgView.getVisibility() == View.VISIBLE) {
                String formName = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow where uid = '" + editHolder.dataelementUid + "'").replace(".png", "").replace(".jpg", "");
                Resources resources = editHolder.imgView.getResources();
                int resourceId = resources.getIdentifier(formName, "drawable", editHolder.imgView.getContext().getPackageName());
                if (resourceId != 0)
                    editHolder.imgView.setImageResource(resourceId);
                else {
                    editHolder.imgView.setImageResource(R.drawable.default_image_farmer_photo);
                }
            }
        }
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }

    /**
     * Delegate class for observing [EditText] state changes, and to react on
     * the state of the associated [TextInputLayout]. Instances of this class
     * should only be created and assigned to a single [EditText] field.
     */
    private static class OnFocusChangeListener implements View.OnFocusChangeListener {

        public String eventUid = "";
        public String dataElementUid = "";
        private final TextInputLayout textInputLayout;
        private final EditText editText;
        private CharSequence hint;

        public OnFocusChangeListener(TextInputLayout textInputLayout, EditText editText) {
            this.textInputLayout = textInputLayout;
            this.editText = editText;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                textInputLayout.setHint(hint);
            } else {
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    textInputLayout.setHint(null);
                }
            }
        }

        public void setHint(CharSequence hint) {
            this.hint = hint;
        }
    }

    private class OnValueChangedListener extends AbsTextWatcher {

        private FontTextInputEditText editText;
        private FormEntityEditText dataEntity;
        public boolean isRealFileResource = false;
        private RowViewAdapter adapter;
        private RecyclerView.ViewHolder holder;
        private Context context;
        private TextView txt_char_remaining;
        private String dataElementUid = "";
        private String eventUid = "";
        private String programUid = "";
        public OnValueChangedListener(FontTextInputEditText editText) {
            this.editText = editText;
        }

        private String calculateSubProgram(String[] varArray, String startVar, String endVar, KtvDbHelper dbhelper, String expt) throws Exception {
            KtvMapContext ctx = new KtvMapContext();

            String exptTemp = expt;
            String yearNow = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            exptTemp = exptTemp.replace("yearNow", yearNow);

            if (varArray != null && varArray.length > 0){
                for (String expTemp: varArray) {
                    Log.e("CTR-SUB", "FORMULA SUB: "+expTemp);
                    if (!TextUtils.isEmpty(expTemp)) {
                        String[] groups = expTemp.split("&");
                        // mencalculate nya
                        if (groups.length >= 4) {
                            String programChild = groups[0].trim();
                            String function = groups[1].trim();
                            String keyDataElement = groups[2].trim();
                            String calculateDataElement = groups[3].trim();
                            String keyDataElementValue = "";
                            if (groups.length >= 5) {
                                keyDataElementValue = groups[4].trim();
                            }
                            String query4keyelementvalue = "";
                            if (!TextUtils.isEmpty(keyDataElementValue)) {
                                query4keyelementvalue = "\n AND t2.value = '" + keyDataElementValue + "'\n";
                            }
                            boolean keyawaltrackedentity = false;
                            if (groups.length >= 6) {
                                keyawaltrackedentity = Boolean.parseBoolean(groups[5].trim());
                            }

                            String keyelementvalue = dbhelper.getValue("SELECT value FROM TrackedEntityDataValueFlow\n" +
                                                                                "WHERE event = '"+this.eventUid+"' AND dataElement = '"+keyDataElement+"'");
                            String query1tmp = "SELECT IFNULL("+function+"(IFNULL(t2.value, 0)), 0) hasil --param1 Function " +
                                    "\nFROM EventFlow e " +
                                    "\nJOIN TrackedEntityDataValueFlow t ON t.event = e.uId " +
                                    "\nJOIN StateFlow s ON e.uId = s.eventUid" +
                                    "\nJOIN ProgramFlow p ON p.uId = e.program AND p.uId = '"+programChild+"' -- param2 ProgramUID " +
                                    "\nLEFT JOIN TrackedEntityDataValueFlow t2 ON t2.event = e.uId AND t2.dataElement = '"+calculateDataElement+"' -- param4 Calc DE \n"+query4keyelementvalue+"" +
                                    "WHERE t.dataElement = '"+keyDataElement+"' -- param3 Key DE" +
                                    "\nAND t.value = '"+(keyawaltrackedentity ? keyelementvalue : this.eventUid)+"' -- value dari form " +
                                    "\nAND e.status = 'COMPLETED' AND s.action <> 'TO_DELETE'";

                            String query1 = dbhelper.getValue(query1tmp);

                            Log.e("CTR-SUB", "PARENT KEY VALUE: "+keyelementvalue);
                            Log.e("CTR-SUB", "SQL CALCULATE: "+query1tmp);
                            Log.e("CTR-SUB", "VALUE: "+query1);
                            exptTemp = exptTemp.replace(startVar, "").replace(endVar, "").replace(expTemp, query1);

                        }
                    }
                }
            }
            Log.e("CTR-SUB", "RUMUS:" + exptTemp);
            return exptTemp;
        }

        private Object toJexlValue(String val) {
            if (val == null) {
                return null;
            }
            String trimmed = val.trim();
            try {
                return Integer.valueOf(trimmed);
            } catch (NumberFormatException e) {
                // not an integer
            }
            try {
                return Double.valueOf(trimmed);
            } catch (NumberFormatException e) {
                // not a number
            }
            return val;
        }

        private String checkResult(String[] varArray, DateFormat df, String startVar, String endVar, KtvDbHelper dbhelper, String expts, String varactive, String rumus) throws Exception {
            DateFormat df_db = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String hasil = rumus;

            for (String expt : varArray) {
                Log.e("CTR", "FORMULA SUB: "+expt);
                JexlContext ctx = new KtvMapContext();

                String value = "";
                String variable = "";

                int year = Calendar.getInstance().get(Calendar.YEAR);
                Log.e("CTR", "YEARNOW: "+year);
                String yearNow = String.valueOf(year);
                String rumusTemp = hasil.replace("yearNow", yearNow);
                String exptTemp = expt;

                // kalau ada YEAR_DIFF
                String[] tahunsekarang = StringUtils.substringsBetween(exptTemp, "YEAR_DIFF(", ")");
                if (tahunsekarang != null) {
                    for (String expTemp : tahunsekarang) {
                        String[] vars = StringUtils.substringsBetween(expTemp, startVar, endVar);
                        if (vars != null) {
                            for (HashMap bean : (ArrayList<HashMap>) getVals(vars,this.eventUid)) {
                                variable = "" + bean.get("dataElement");
                                value = "" + bean.get("value");
                                if (variable.equals(varactive)) {
                                    value = expts;
                                }
                                Log.e("CTR", "DATE: "+value);
                                float year_diff = 0;
                                try {
                                    year_diff = DateUtils.yearsBetween(df.parse(value), Calendar.getInstance().getTime());
                                }catch (Exception e){
                                    // an unparseable date counts as zero years
                                }
                                Log.e("CTR", "YEAR: "+year_diff);
                                exptTemp = exptTemp.replace("YEAR_DIFF(" + expTemp + ")", String.valueOf((int) year_diff));

                            }
                        }
                    }
                }

                // kalau ada CALC_AREA
                String[] CALC_AREA = StringUtils.substringsBetween(exptTemp, "CALCULATE_AREA(", ")");
                if (CALC_AREA != null) {
                    for (String expTemp : CALC_AREA) {
                        String[] vars = StringUtils.substringsBetween(expTemp, startVar, endVar);
                        if (vars != null) {
                            for (HashMap bean : (ArrayList<HashMap>) getVals(vars,this.eventUid)) {
                                variable = "" + bean.get("dataElement");
                                value = "" + bean.get("value");
                                if (variable.equals(varactive)) {
                                    value = expts;
                                }
                                String area = MapUtil.geometryToArea(value);
                                exptTemp = exptTemp.replace("CALCULATE_AREA(" + expTemp + ")", area);

                            }
                        }
                    }
                }

                String[] count = StringUtils.substringsBetween(exptTemp, "count(", ")");
                if (count != null) {
                    for (String expTemp : count) {

                        String[] vars = StringUtils.substringsBetween(expTemp, startVar, endVar);
                        if (vars != null) {
                            for (HashMap bean : (ArrayList<HashMap>) getVals(vars,this.eventUid)) {
                                variable = "" + bean.get("dataElement");
                                value = "" + bean.get("value");
                                if (variable.equals(varactive)) {
                                    value = expts;
                                }
                                Log.e("CTR","COUNT: "+value);

                                exptTemp = exptTemp.replace("count(" + expTemp + ")", TextUtils.isEmpty(value) ? "0.0" : value.split(",").length + ".0");

                            }
                        }
                    }
                }

                // kalau ada INRANGE
                String[] inrange = StringUtils.substringsBetween(exptTemp, "INRANGE(", ")");
                if (inrange != null) {
                    exptTemp = exptTemp.replaceAll("\\^", ",");
                    for (String expTemp : inrange) {
                        KtvMapContext ctx2 = new KtvMapContext();
                        String[] vars = StringUtils.substringsBetween(expTemp, startVar, endVar);
                        if (vars != null) {
                            String exp_inrange = "INRANGE(" + expTemp.replaceAll("\\^", ",") + ")";
                            String exp_inrange_temp = exp_inrange.replace(startVar, "").replace(endVar, "");
                            for (String variab : vars) {
                                String val = "";
                                if (variab.equals(varactive)) {
                                    val = expts;
                                } else {
                                    val = dbhelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + variab + "' and event = '" + this.eventUid + "'");
                                }
                                Log.e("CTR", "VAR: " + variab + " - " + val);
                                try {
                                    boolean defVal;
                                    ctx2.set(variab, toJexlValue(val));
                                    defVal = (Boolean) jexl.createExpression(exp_inrange_temp).evaluate(ctx2);
                                    Log.e("CTR", "EXPRESS: "+exp_inrange+ " = "+defVal);
                                    exptTemp = exptTemp.replace(exp_inrange, String.valueOf(defVal));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                // bobot(x=5&true&false)
                String[] bobot = StringUtils.substringsBetween(exptTemp, "bobot(", ")");
                if (bobot != null) {
                    for (String expTemp : bobot) {
                        String[] twins = expTemp.split("&");

                        String TheExpression = twins[0];
                        String valueTrue = twins[1];
                        String valueFalse = twins[2];
                        Log.e("CTR","EXPRESSION: "+ twins[0]);
                        Log.e("CTR","VALTRUE: "+ twins[1]);
                        Log.e("CTR","VALFALSE: "+ twins[2]);

                        KtvMapContext ctx3 = new KtvMapContext();

                        String[] TheExpVars = StringUtils.substringsBetween(TheExpression, startVar, endVar);
                        if (TheExpVars != null) {
                            for (HashMap bean : (ArrayList<HashMap>) getVals(TheExpVars,this.eventUid)) {
                                variable = "" + bean.get("dataElement");
                                value = "" + bean.get("value");
                                if (variable.equals(varactive)) {
                                    value = expts;
                                }
                                Log.e("CTR","CONDITION: "+variable+" - "+ value);
                                ctx3.set(variable, value);
                            }
                        }
                        TheExpression = TheExpression.replace(startVar, "").replace(endVar, "");
                        boolean xbobot = (Boolean) jexl.createExpression(TheExpression).evaluate(ctx3);

                        Log.e("CTR","CONDITION: "+ xbobot);
                        exptTemp = exptTemp.replace("bobot(" + expTemp + ")", xbobot ? valueTrue : valueFalse);

                    }
                }

                // split(kondisi&bagi&position) // giat&.&0
                String val = "";
                int splitIndex = 0;
                String[] split = StringUtils.substringsBetween(exptTemp, "split(", ")");
                if (split != null) {
                    for (String expTemp : split) {
                        String[] twins = expTemp.split("&");

                        String DATAELEMENT = twins[0];
                        String SPLITBY = twins[1];
                        int POSITION = Integer.parseInt(twins[2]);

                        Log.e("CTR","DATAELEMENT: "+ DATAELEMENT);
                        Log.e("CTR","SPLITBY: "+ SPLITBY);
                        Log.e("CTR","INDEX: "+ POSITION);

                        String[] TheExpVars = StringUtils.substringsBetween(DATAELEMENT, startVar, endVar);
                        if (TheExpVars != null) {
                            for (HashMap bean : (ArrayList<HashMap>) getVals(TheExpVars,this.eventUid)) {
                                variable = "" + bean.get("dataElement");
                                value = "" + bean.get("value");
                                if (variable.equals(varactive)) {
                                    value = expts;
                                }
                                Log.e("CTR","VAR: "+variable+" - "+ value);
                                String value_splitx = "0";
                                try {
                                    value_splitx = value.split(SPLITBY)[POSITION];
                                }catch (Exception e){
                                    // a missing part falls back to "0"
                                }
                                String splitVar = "split_" + (splitIndex++);
                                ctx.set(splitVar, toJexlValue(value_splitx));
                                exptTemp = exptTemp.replace("split(" + expTemp + ")", splitVar);
                            }
                        }
                    }
                }
                // end:split

                String[] vars = StringUtils.substringsBetween(exptTemp, startVar, endVar);
                if (vars != null) {
                    for (HashMap bean : (ArrayList<HashMap>) getVals(vars,this.eventUid)) {
                        variable = "" + bean.get("dataElement");
                        value = "" + bean.get("value");
                        if (variable.equals(varactive)) {
                            value = expts;
                        }
                        if (TextUtils.isEmpty(value)) {
                            value = "0";
                        }
                        ctx.set(variable, Double.parseDouble(value));
                    }
                }
                String exptFinal = exptTemp.replace(startVar, "").replace(endVar, "");
                if (!TextUtils.isEmpty(exptFinal) && !exptFinal.toLowerCase().equalsIgnoreCase("emptyString")) {
                    if (exptFinal.equalsIgnoreCase("currentDate"))
                        val = df_db.format(new Date());
                    else {
                        Log.e("CTR","EXPRESSION: "+exptFinal);
                        JexlExpression ex = jexl.createExpression(exptFinal);
                        try {
                            val = String.valueOf((Number) ex.evaluate(ctx));
                            Log.e("CTR","RESULT: "+val);
                        }catch (Exception e){
                            Object ob = (ex.evaluate(ctx));
                            Log.e("CTR","RESULT: OBJ="+ob.toString());
                            val = String.valueOf(ob);
                        }
                    }
                }
                hasil = rumusTemp.replace("result[" + expt + "]", val);
            }
            return hasil;
        }
    }
}
