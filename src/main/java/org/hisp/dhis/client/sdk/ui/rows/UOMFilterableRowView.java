package org.hisp.dhis.client.sdk.ui.rows;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.questioner.FormSectionPresenterImpl;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.Preconditions;
import com.quatalia.farmxtension.util.StringUtils;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import ktv.persistence.KtvMapContext;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.hisp.dhis.client.sdk.models.optionset.Option;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.adapters.OnPickerItemClickListener;
import org.hisp.dhis.client.sdk.ui.fragments.FilterableDialogFragment;
import org.hisp.dhis.client.sdk.ui.fragments.FilterableMultipleDialogFragment;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCharSequence;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilter;
import org.hisp.dhis.client.sdk.ui.models.Picker;

import rx.Subscription;

public class UOMFilterableRowView implements RowView {

    private static final JexlEngine jexl = new JexlBuilder()
            .cache(512)
            .strict(true)
            .silent(false).create();

    private final FormSectionAdapter sectionAdapter;
    private final RowViewAdapter adapter;
    private final FragmentManager fragmentManager;
    public Subscription sendRequest;


    public UOMFilterableRowView(FragmentManager fragmentManager, FormSectionAdapter sectionAdapter,
            RowViewAdapter adapter) {
        this.fragmentManager = Preconditions.isNull(fragmentManager, "fragmentManager must not be null");
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity entity) {
        FormEntityFilter formEntity = (FormEntityFilter) entity;


        if (entity.getTag() != null) {
            TrackedEntityDataValue value = (TrackedEntityDataValue) entity.getTag();
            ((FilterViewHolder) holder).dataelementUid = value.getDataElement();

            if (value.getEvent() != null) {
                value.getEvent().getProgram();
            }
        }

        FilterViewHolder ho = (FilterViewHolder) holder;
        ho.subscribeRx();

        holder.itemView.setTag(entity);
        Log.d("onbindviewholder==",
                UOMFilterableRowView.class.toString().replace("class org.hisp.dhis.client.sdk.ui.rows.", "")
                        + " ID: " + entity.getId()
                        + " NAME: " + KtvDbHelper.getUidtoName(entity.getId())
                        + " TYPE: " + entity.getType()
                        + " INPUT_TYPE: " + (entity instanceof FormEntityEditText
                        ? (Object) ((FormEntityEditText) entity).getInputType() : "-")
                        + " VALUE: " + (entity instanceof FormEntityCharSequence
                        ? (Object) ((FormEntityCharSequence) entity).getValue() : "-"));

        ho.update(formEntity);


        ViewGroup.LayoutParams layoutParams = null;
        if (entity.getName().endsWith("_HIDE")) {
            layoutParams = new ViewGroup.LayoutParams(0, 0);
        }else{
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return new FilterViewHolder(layoutInflater.inflate(
                R.layout.recyclerview_row_filter_uom, parent, false),
                adapter, fragmentManager);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof FilterViewHolder) {
            FilterViewHolder h = (FilterViewHolder) holder;

            if (sendRequest != null && !sendRequest.isUnsubscribed()) {
                sendRequest.unsubscribe();
            }

        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private static final String EMPTY_STRING = "";

        private final TextView textViewLabel;
        private final TextView textDescription;
        private final EditText filterEditText;
        private final ImageButton clearButton;
        private final ImageButton buttonDropDown;
        private final OnClickListener onClickListener;
        private final OnItemClickListener onItemClickListener;
        private final OnItemClickListenerMultiple onItemClickListenerMultiple;
        private final RowViewAdapter iAdapter;
        private final FragmentManager iFragmentManager;


        private FormEntityFilter formEntity;
        private String programUid;
        private String eventUid;

        private LinearLayout linearLayoutFilterableRow;

        private HashMap<String, List<Option>> optionSet;
        private String dataelementUid;
        private String info;
        private TextView textViewInfo;
        private boolean isReadOnly = false;
        private RelativeLayout relativeLayoutContainer;

        public FilterViewHolder(View itemView, RowViewAdapter iAdapter, FragmentManager fragmentManager) {
            super(itemView);
            this.info = itemView.getContext().getString(R.string.form_info_not_available);
            this.iAdapter = iAdapter;
            this.iFragmentManager = fragmentManager;
            // row layout
            this.textDescription = (TextView) itemView.findViewById(R.id.recyclerview_row_filter_description);
            this.textViewLabel = (TextView) itemView.findViewById(R.id.textview_row_label);
            this.filterEditText = (EditText) itemView.findViewById(R.id.recyclerview_row_filter_edittext);
            this.buttonDropDown = (ImageButton) itemView.findViewById(R.id.button_dropdown);
            this.clearButton = (ImageButton) itemView.findViewById(R.id.button_clear);
            this.linearLayoutFilterableRow = (LinearLayout) itemView.findViewById(R.id.linearLayoutRowFilter);
            this.linearLayoutFilterableRow.setBackgroundColor(Color.TRANSPARENT);

            this.relativeLayoutContainer = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutContainer);
            this.relativeLayoutContainer.setBackgroundColor(Color.TRANSPARENT);

            this.onClickListener = new OnClickListener(filterEditText);
            this.onItemClickListener = new OnItemClickListener(filterEditText);
            this.onItemClickListenerMultiple = new OnItemClickListenerMultiple(filterEditText);
            this.textViewInfo = (TextView) itemView.findViewById(R.id.txt_info);
            this.textViewInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogFactory.createGenericInfoDialog(v.getContext(), info).show();
                }
            });
            filterEditText.setOnClickListener(onClickListener);

            //button to clear content of filterEditText
            clearButton.setOnClickListener(onClickListener);

            // button to simulate click on filterEditText
            buttonDropDown.setOnClickListener(onClickListener);
            filterEditText.setHint((itemView.getContext().getString(R.string.filter_options)) + " UOM");
            optionSet = new HashMap<String, List<Option>>();

        }

        private class OnItemClickListenerMultiple implements OnPickerItemClickListener {
            private final EditText formEditText;
            private FormEntityFilter formEntityFilter;
            public String dataElementUid;
            public String eventUid;

            public OnItemClickListenerMultiple(EditText formEditText) {
                this.formEditText = formEditText;
            }

            @Override
            public void onPickerItemClickListener(Picker picker) {
                if (picker.getParent() != null) {

                    Picker pickerParent = picker.getParent();

                    pickerParent.setSelectedChildMultiple(picker);

                    if (formEntityFilter != null) {
                        formEntityFilter.setPicker(pickerParent);
                    }
                }
                formEditText.setText(picker.getParent().getSelectedChildMultipleName());
            }

            public void setFormEntityFilter(FormEntityFilter formEntityFilter) {
                this.formEntityFilter = formEntityFilter;
            }
        }

        private void attachListenerToExistingFragment(Picker picker) {
            AppCompatDialogFragment fragment = (AppCompatDialogFragment)
                    iFragmentManager.findFragmentByTag(FilterableDialogFragment.TAG);

            if (fragment == null) {
                return; // fragment has not been shown previously
            }

            Bundle arguments = fragment.getArguments();
            if (arguments == null || !arguments.containsKey("args:picker")) {
                return; // fragment does not know what to show
            }

            Picker serializablePicker = (Picker) arguments.getSerializable("args:picker");
            if (picker.equals(serializablePicker)) {
                // fragment exist and it shows current picker. we need to attach
                // itemClick listener
                if (fragment instanceof FilterableDialogFragment) {
                    ((FilterableDialogFragment) fragment).
                            setOnPickerItemClickListener(onItemClickListener);
                } else if (fragment instanceof FilterableMultipleDialogFragment) {
                    ((FilterableMultipleDialogFragment) fragment).
                            setOnPickerItemClickListener(onItemClickListenerMultiple);


                }
            }
        }

        private boolean isNumericLiteral(String s) {
            return s != null && s.matches("-?\\d+(\\.\\d+)?");
        }

        private String checkHidden(String pre, String subfix, String result) {
            JexlContext jc = new KtvMapContext();
            return "";
        }

        private String calculateSubProgram(String[] attr, String pre, String subfix, KtvDbHelper dbHelper, String result, boolean counter) throws Exception {
            JexlContext jc = new KtvMapContext();

            String yearNow = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            result = result.replace("yearNow", yearNow);

            if (attr != null && attr.length > 0) {
                for (String X : attr) {
                    Log.e("CTR-SUB", "FORMULA SUB: " + X);
                    String valuez = FormSectionPresenterImpl.doCalcSubProgram(eventUid, X, dataelementUid, counter);

                    result = result.replace(pre + X + subfix, valuez);
                }
            }

            Log.e("CTR-SUB", "RUMUS:" + result);
            return result;

        }

        private String checkResult(String[] arr_formula, DateFormat dtFormat, String pre, String subfix, KtvDbHelper dbHelper, String valueCurrent, String uidCurrent, String result) {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            for (String X : arr_formula) {
                Log.e("CTR", "FORMULA SUB: " + X);
                // the untouched formula names the "result[...]" placeholder to replace
                String formula = X;
                JexlContext jc = new KtvMapContext();

                String yearNow = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                Log.e("CTR", "YEARNOW: " + yearNow);
                result = result.replace("yearNow", yearNow);

                String[] attr = StringUtils.substringsBetween(X, "YEAR_DIFF(", ")");
                String year_diff = "";
                if (attr != null) {
                    for (String a : attr) {
                        String[] attrVar = StringUtils.substringsBetween(a, pre, subfix);
                        if (attrVar != null) {
                            for (String v : attrVar) {
                                String dateStr = "";
                                if(v.equals(uidCurrent)) {
                                    dateStr = valueCurrent;
                                } else {
                                    dateStr = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + v + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "DATE: " + dateStr);

                                float YEAR = 0.0F;
                                try {
                                    YEAR = DateUtils.yearsBetween(dtFormat.parse(dateStr), Calendar.getInstance().getTime());
                                } catch (Exception e) {
                                }
                                Log.e("CTR", "YEAR: " + YEAR);
                                year_diff = String.valueOf(((Number) YEAR).intValue());

                                X = X.replace("YEAR_DIFF(" + a + ")", year_diff);
                            }
                        }
                    }

                }

                String valueCount = "";
                attr = StringUtils.substringsBetween(X, "count(", ")");
                if (attr != null) {
                    for (String a : attr) {
                        String[] attrVar = StringUtils.substringsBetween(a, pre, subfix);
                        if (attrVar != null) {
                            for (String v : attrVar) {
                                String dataC = "";
                                if(v.equals(uidCurrent)) {
                                    dataC = valueCurrent;
                                } else {
                                    dataC = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + v + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "COUNT: " + dataC);

                                valueCount = "0.0";
                                if (!TextUtils.isEmpty(dataC)) {
                                    valueCount = dataC.split(",").length + ".0";
                                }

                                X = X.replace("count(" + a + ")", valueCount);

                            }
                        }
                    }
                }


                String valueInRange = "";
                attr = StringUtils.substringsBetween(X, "INRANGE(", ")");
                if (attr != null) {
                    X = X.replaceAll("\\^", ",");
                    for (String a : attr) {
                        JexlContext jcInRange = new KtvMapContext();
                        String[] attrVarInRange = StringUtils.substringsBetween(a, pre, subfix);
                        if (attrVarInRange != null) {
                            String origExpress = "INRANGE(" + a.replaceAll("\\^", ",") + ")";

                            String express = origExpress.replace(pre, "").replace(subfix, "");
                            for (String v : attrVarInRange) {
                                String dataC = "";

                                if(v.equals(uidCurrent)) {
                                    dataC = valueCurrent;
                                } else {
                                    dataC = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + v + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "VAR: " + v + " - " + dataC);

                                try {
                                    String varExpress = express;
                                    if (isNumericLiteral(dataC)) {
                                        varExpress = express.replace(v, dataC);
                                    } else {
                                        jcInRange.set(v, dataC);
                                    }
                                    JexlExpression expressVarInRange = jexl.createExpression(varExpress);
                                    boolean BOOL = (Boolean) expressVarInRange.evaluate(jcInRange);
                                    Log.e("CTR", "EXPRESS: " + origExpress + " = " + BOOL);
                                    X = X.replace(origExpress, String.valueOf(BOOL));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                }


                String valueBoboot = "";
                attr = StringUtils.substringsBetween(X, "bobot(", ")");
                if (attr != null) {
                    for (String a : attr) {
                        String atr[] = a.split("&");
                        String expression = atr[0];
                        String valueA = atr[1];
                        String valueB = atr[2];

                        Log.e("CTR", "EXPRESSION: " + expression);
                        Log.e("CTR", "VALTRUE: " + valueA);
                        Log.e("CTR", "VALFALSE: " + valueB);


                        JexlContext jcExpr = new KtvMapContext();
                        String[] attrExpr = StringUtils.substringsBetween(expression, pre, subfix);

                        if (attrExpr != null) {
                            for (String v : attrExpr) {
                                String dataC = "";
                                if(v.equals(uidCurrent)) {
                                    dataC = valueCurrent;
                                } else {
                                    dataC = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + v + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "CONDITION: " + v + " - " + dataC);

                                jcExpr.set(v, dataC);
                            }
                        }

                        expression = expression.replace(pre, "").replace(subfix, "");

                        JexlExpression expressX = jexl.createExpression(expression);
                        boolean BOOL = (Boolean) expressX.evaluate(jcExpr);

                        Log.e("CTR", "CONDITION: " + BOOL);

                        valueBoboot = BOOL ? valueA : valueB;

                        X = X.replace("bobot(" + a + ")", valueBoboot);
                    }
                }


                String valueRes = "";
                int splitVarIndex = 0;
                attr = StringUtils.substringsBetween(X, "split(", ")");
                if (attr != null) {
                    for (String a : attr) {
                        String atr[] = a.split("&");
                        String dataSplit = atr[0];
                        String splitBy = atr[1];
                        int index = Integer.parseInt(atr[2]);
                        Log.e("CTR", "DATAELEMENT: " + dataSplit);
                        Log.e("CTR", "SPLITBY: " + splitBy);
                        Log.e("CTR", "INDEX: " + index);

                        String[] attrVal = StringUtils.substringsBetween(dataSplit, pre, subfix);
                        if (attrVal != null) {
                            for (String v : attrVal) {
                                String dataC = "";
                                if(v.equals(uidCurrent)) {
                                    dataC = valueCurrent;
                                } else {
                                    dataC = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + v + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "VAR: " + v + " - " + dataC);

                                valueRes = "0";
                                try {
                                    valueRes = dataC.split(splitBy)[index];
                                } catch (Exception e) {

                                }
                                if (isNumericLiteral(valueRes)) {
                                    X = X.replace("split(" + a + ")", valueRes);
                                } else {
                                    String splitVar = "_split" + (splitVarIndex++);
                                    jc.set(splitVar, valueRes);
                                    X = X.replace("split(" + a + ")", splitVar);
                                }
                            }

                        }
                    }
                }

                String[] attrVal = StringUtils.substringsBetween(X, pre, subfix);
                if (attrVal != null) {
                    for (String v : attrVal) {

                        String dataValue = "";

                        if (v.equals(uidCurrent)) {
                            dataValue = valueCurrent;
                        } else {
                            dataValue = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + v + "' and event = '" + eventUid + "'");
                        }

                        if (TextUtils.isEmpty(dataValue)) {
                            dataValue = "0";
                        }
                        try {
                            double valueDouble = Double.parseDouble(dataValue);
                            Log.e("CTR", "VAR: " + v + " - " + valueDouble);
                            jc.set(v, valueDouble);
                        } catch (Exception e) {
                            jc.set(v, String.valueOf(dataValue));
                        }
                    }
                }


                String express = X.replace(pre, "").replace(subfix, "");

                Object result1 = "";
                if (TextUtils.isEmpty(express) || express.toLowerCase().equalsIgnoreCase("emptyString")) {
                    result1 = EMPTY_STRING;
                } else if (express.equalsIgnoreCase("currentDate")) {
                    result1 = format.format(new Date());
                } else {
                    Log.e("CTR", "EXPRESSION: " + express);
                    JexlExpression expressX = jexl.createExpression(express);
                    try {
                        Number n = (Number) expressX.evaluate(jc);
                        Log.e("CTR", "RESULT: " + n);
                        result1 = String.valueOf(n);
                    } catch (Exception e) {
                        Object o = expressX.evaluate(jc);
                        Log.e("CTR", "RESULT: OBJ=" + o.toString());
                        result1 = String.valueOf(o);
                    }
                }
                result = result.replace("result[" + formula + "]", String.valueOf(result1));
            }

            return result;
        }
    }

}
