/*
 * Builds a read-only view of one event's stored data values: a size line, a shape line and a list
 * of labelled rows grouped under section headings. onViewCreated binds the layout fields, then
 * createView runs each query through KtvDbHelper and adds CustomSectionProduct and
 * CustomViewDataProduct views to the bound LinearLayout in query order. The event uid arrives only
 * through the argument bundle that newInstance fills, so the fragment must be created that way.
 * Labels, section names and option names come from ktv_translation for the language stored in
 * ktv_setting, falling back to the untranslated names.
 */
package com.quatalia.farmxtension.ui.view_event;

import android.database.DatabaseUtils;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import ktv.persistence.CustomSectionProduct;
import ktv.persistence.CustomViewDataProduct;

import org.hisp.dhis.client.sdk.ui.fragments.BaseFragment;

public class CustomViewEventFragment extends BaseFragment {
    /**
     * Bundle key written by newInstance and read in createView; the other view_event screens use
     * the same string.
     */
    private static final String ARG_EVENT = "arg:eventUID";

    @BindView(R.id.layout_data)
    LinearLayout linearLayout;

    @BindView(R.id.tx_data_size)
    TextView txSize;
    @BindView(R.id.tx_data_shape)
    TextView txShape;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_event_product, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before createView, which writes into linearLayout, txSize and txShape;
        // unbound they would still be null.
        ButterKnife.bind(this, view);

        createView();

        // Runs after createView, so the rows added to linearLayout are already part of the view
        // passed in.
        TranslationUtil.setUpTranslation(view);
    }


    private void createView() {
        // A null uid becomes the text "null" through String.valueOf, and sqlEscapeString then
        // wraps it in single quotes, doubling any inner quote, so the queries below match no event
        // instead of breaking.
        String eventUid = getArguments().getString(ARG_EVENT);
        String quotedEventUid = DatabaseUtils.sqlEscapeString(String.valueOf(eventUid));
        KtvDbHelper helper = KtvDbHelper.getInstance();

        // Size x cm x y cm
        String sql = "select " +
            "(select value from TrackedEntityDataValueFlow where event = " + quotedEventUid + " and dataElement = 'QfzUo3Pd7Id') || ' cm x ' \n" +
            "|| (select value from TrackedEntityDataValueFlow where event = " + quotedEventUid + " and dataElement = 'EJAAzEsTbzw') || ' cm' size";
        // SQLite's || yields null if either subquery finds no value, so both dimensions must be
        // stored to get any text; for example 30 and 20 give "30 cm x 20 cm".
        String strValue = helper.getValue(sql);
        txSize.setText(strValue);

        // Shape
        sql = "select value from TrackedEntityDataValueFlow where event = " + quotedEventUid + " and dataElement = 'WCbGnBeWjUn'";
        String shape = helper.getValue(sql);

        // A stored shape code of "5" is not looked up in the option set; the value of a second
        // data element is shown in its place.
        if (shape.equals("5")) {
            sql = "select value from TrackedEntityDataValueFlow where event = " + quotedEventUid + " and dataElement = 'JEI370OZsku'";
            shape = helper.getValue(sql);
        } else {
            // translated option name for the shape code
            sql = "select ifnull(trans.value, opf.displayName) value from DataElementFlow de \n" +
                "\tleft join OptionFlow opf on opf.optionSet = de.optionset\n" +
                "\tleft join ktv_translation trans on trans.objectuid = opf.uId and trans.objectproperty = 'name'  \n" +
                "\t\tand trans.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang')\n" +
                "where de.uId = 'WCbGnBeWjUn' and opf.code = " + DatabaseUtils.sqlEscapeString(shape);
            // ifnull picks the translation for the current language when one exists and otherwise
            // the option's displayName; the option is found by its code within the option set of
            // the shape data element.
            shape = helper.getValue(sql);
        }
        txShape.setText(shape);

        // One row per listed data element of the event's program, skipping those whose form name
        // starts with a header or footer marker. value is the raw stored value for elements
        // without an option set and the translated or plain option name otherwise, while val
        // always carries the raw value. Ordering by section sort order, then element order, keeps
        // each section's rows together, which the heading logic below depends on.
        sql = "select \n" +
            "ps.uid programStage, \n" +
            "case when trans_name.value is null then pss.name else trans_name.value end as name, \n" +
            "case when trans.value is null then de.displayName else trans.value end as displayName, \n" +
            "case when de.optionset == '' then te.value else " +
                "\n\tcase when trans_opt.value is null " +
            " then opt.displayName else trans_opt.value end \n" +
            "end as value, \n" +
            "pss.uId as section, \n" +
            "de.uId as dataElement, \n" +
            "de.formName as header, \n" +
            "te.value as val, \n" +
            "de.valueType as type \n" +
            "from EventFlow   \n" +
            "left join ProgramStageFlow ps on ps.program = EventFlow.program \n" +
            "left join ProgramStageSectionFlow pss on ps.uId = pss.programStage \n" +
            "left join ProgramStageDataElementFlow psd on psd.programStageSection = pss.uId \n" +
            "left join DataElementFlow de on de.uId = psd.dataElement \n" +
            "left join trackedentitydatavalueflow te on te.dataElement = de.uId and te.event = EventFlow.uid \n" +
            "left join OptionFlow opt on opt.optionSet = de.optionset and te.value = opt.code \n" +
            "left join ktv_translation trans on trans.language = (select setting_value from ktv_setting where setting_key = 'lang') and trans.objectuid = de.uId and trans.objectproperty = 'name' \n" +
            "left join ktv_translation trans_name on trans_name.language = (select setting_value from ktv_setting where setting_key = 'lang') and trans_name.objectuid = pss.uId and trans_name.objectproperty = 'name' \n" +
            "left join ktv_translation trans_opt on trans_opt.language = (select setting_value from ktv_setting where setting_key = 'lang') and trans_opt.objectuid = opt.uId and trans_opt.objectproperty = 'name' \n" +
            "where  EventFlow.uid = " + quotedEventUid + " \n" +
                "and de.uId IN ('qynJBEtp6Vk', 'f14MgbLzxts', 'C39bO1awsSV', 'WFgpxKZjdQT', 'aM746XUJZP2', 'o4OW9DnyDnx', 'Lt7QUhDf3KV', 'qLkKDQbQk2d', 'U3D5IZ7LIIb', 'sEJtRGZNcjn', 'XdlcaQvoAsX', 'xWKYWM2mBc4', 'xy2YAn5Ijyh', 'K4SZMbWAqMs', 'mgb1gGuc1Km', 'G2hr7ZhJnp1', 'CDLvq4Qjbol', 'Pysywtr9EIn', 'Eo29YfcqyR5')\n" +
                "and de.displayFormName not like 'SECTIONHEADER%' and de.displayFormName not like 'GROUPHEADER%' and de.displayFormName not like 'SUBGROUPHEADER%' and de.displayFormName not like 'FOOTER%' " +
            "order by pss.sortOrder, psd.psSortOrder ASC \n";
        try {
            // Each row is a column-name to value map; any exception here or in the loop stops the
            // build, leaving the rows already added on screen.
            ArrayList<HashMap<String, String>> list = helper.execSql2(sql);

            // Name of the last heading added; starting empty makes the first non-empty section
            // name produce a heading.
            String section = "";
            for (int i = 0; i < list.size(); i++) {
                HashMap<String, String> row = list.get(i);
                String pr = row.get("programStage");
                String sc = row.get("name");
                String de = row.get("dataElement");
                String displayName = row.get("displayName");
                String value = row.get("value");
                String strVal = row.get("val");
                String header = row.get("header");
                if (TextUtils.isEmpty(header)) {
                    header = "";
                }

                // A heading is added whenever the section name differs, ignoring case, from the
                // previous row's, so a section split apart by the ordering would get a second
                // heading.
                if (!section.equalsIgnoreCase(sc)) {
                    CustomSectionProduct sectionProduct
                            = new CustomSectionProduct(getActivity(), sc);
                    linearLayout.addView(sectionProduct);
                    section = sc;
                }

                // Lookup key of the form #{stage.element}, for example #{abc.xyz} for stage abc
                // and element xyz.
                String hash = "#{" + pr + "." + de + "}";
                String multiOpt = KtvDbHelper.getMultipleOptionset(hash);
                String customOpt = KtvDbHelper.getCustomOptionset(hash);

                // Multi-select path: taken when a multiple-option entry exists for the key or the
                // form name contains "multiple", and only if a raw value is stored.
                if ((!TextUtils.isEmpty(multiOpt) || header.toLowerCase().contains("multiple")) && !TextUtils.isEmpty(strVal)) {
                    StringBuilder sb = new StringBuilder();
                    // The raw value holds comma-separated option codes; each is mapped through
                    // getOptionSetValue and the results are rejoined with commas, so "A,B" yields
                    // two lookups shown as "x,y".
                    String[] options = strVal.split(",");
                    for (int len = 0; len < options.length; len++) {
                        sb.append(KtvDbHelper.getInstance().getOptionSetValue(de, options[len]));

                        if (len < options.length - 1) {
                            sb.append(",");
                        }
                    }

                    CustomViewDataProduct product = new CustomViewDataProduct(
                            getActivity(), displayName, sb.toString());
                    product.showDivider(true);
                    linearLayout.addView(product);
                } else {
                    // Custom-option path: the stored entry is itself a query; after " | " becomes
                    // a comma it is run, and its rows must supply opt_uid, opt_display and
                    // opt_description.
                    if (!TextUtils.isEmpty(customOpt) && !TextUtils.isEmpty(value)) {
                        customOpt = customOpt.replace(" | ", ",");
                        ArrayList<HashMap<String, String>> rows = KtvDbHelper.getInstance().execSql2(customOpt);
                        for (HashMap<String, String> customRow : rows) {
                            String opt_uid = customRow.get("opt_uid");
                            // Only the first row whose opt_uid equals the row's value is shown; if
                            // none matches, this element gets no row at all.
                            if (opt_uid.equals(value)) {
                                String opt_display = customRow.get("opt_display");
                                String opt_description = customRow.get("opt_description");

                                if (TextUtils.isEmpty(opt_description)) {
                                    CustomViewDataProduct product = new CustomViewDataProduct(getActivity(), displayName, opt_display);
                                    product.showDivider(true);
                                    linearLayout.addView(product);
                                } else {
                                    CustomViewDataProduct product = new CustomViewDataProduct(
                                            getActivity(), displayName, opt_display + "\n\n" + Html.fromHtml(opt_description.replace("*", "")));
                                    product.showDivider(true);
                                    linearLayout.addView(product);
                                }
                                break;
                            }
                        }
                    } else {
                        // Rows with no value still appear, showing "-".
                        if (TextUtils.isEmpty(value)) {
                            value = "-";
                        }
                        CustomViewDataProduct product = new CustomViewDataProduct(getActivity(), displayName, value);


                        product.showDivider(true);
                        linearLayout.addView(product);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Arguments persist with the fragment, so createView can still read the uid after the fragment
     * is recreated.
     */
    public static CustomViewEventFragment newInstance(String eventUid) {
        Bundle args = new Bundle();
        args.putString(ARG_EVENT, eventUid);
        CustomViewEventFragment fragment = new CustomViewEventFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
