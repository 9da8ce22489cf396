/*
 * Shows a rounded bottom sheet that offers a two-way premium choice when the "header" argument
 * equals "premium" in any letter case, and otherwise shows the header and description arguments as
 * a message. In the choice layout, the two option rows set premiumSelected and swap their
 * backgrounds. Confirm passes that flag to setCoffeePremium, records "isCoffee" as false in shared
 * preferences and closes, while the later button records true and closes. setCoffeePremium finds
 * the newest event of one fixed program, writes the flag into that event's value for one fixed
 * data element, marks the event and its state row as changed, and opens the form for that event.
 */
package com.quatalia.farmxtension.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

public class BottomSheetErrorMessage extends RoundedBottomSheetDialogFragment {
    /**
     * Starts false, so confirming without tapping either row stores false.
     */
    boolean premiumSelected = false;

    public BottomSheetErrorMessage() {

    }

    /**
     * The header value is shown as the title and also selects the layout in onCreateView, where
     * the value "premium" opens the choice layout instead of the message.
     */
    public static BottomSheetErrorMessage newInstance(String header, String desc) {
        BottomSheetErrorMessage fragment = new BottomSheetErrorMessage();
        Bundle b = new Bundle();
        b.putString("header", header);
        b.putString("desc", desc);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // The match ignores case, so "Premium" or "PREMIUM" also opens the choice layout; any
        // other header falls through to the message layout.
        if (getArguments().getString("header")!=null && getArguments().getString("header").equalsIgnoreCase("premium")) {
            view = inflater.inflate(R.layout.popup_premium_coffee, container, false);
            ImageView view1 = view.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btnClose);
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            LinearLayout lyBgPlus = view.findViewById(R.id.lyBgPlus);
            ImageView ivPlus = view.findViewById(R.id.ivPlus);
            LinearLayout lyBgNonPlus = view.findViewById(R.id.lyBgNonPlus);
            ImageView nonPlus = view.findViewById(R.id.nonPlus);
            // Each row's listener paints itself green with a check and resets the other row to
            // gray with a hollow circle, so only one choice appears selected at a time.
            lyBgPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    premiumSelected=true;
                    lyBgPlus.setBackground(getContext().getResources().getDrawable(R.drawable.bg_premium_green));
                    ivPlus.setBackground(getContext().getResources().getDrawable(R.drawable.green_check));
                    lyBgNonPlus.setBackground(getContext().getResources().getDrawable(R.drawable.bg_premium_gray));
                    nonPlus.setBackground(getContext().getResources().getDrawable(R.drawable.ic_circle_hollow));
                }
            });
            lyBgNonPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    premiumSelected=false;
                    lyBgPlus.setBackground(getContext().getResources().getDrawable(R.drawable.bg_premium_gray));
                    ivPlus.setBackground(getContext().getResources().getDrawable(R.drawable.ic_circle_hollow));
                    lyBgNonPlus.setBackground(getContext().getResources().getDrawable(R.drawable.bg_premium_green));
                    nonPlus.setBackground(getContext().getResources().getDrawable(R.drawable.green_check));
                }
            });
            // Both buttons below write the same "isCoffee" key in this private preferences file
            // and differ only in the value they store.
            final SharedPreferences sharedPreferences = BoilerplateApplication.get(getContext()).getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE);
            final TextView textView = view.findViewById(R.id.btn_confirm);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The database writes and the activity start happen before the preference is
                    // stored and the sheet closes.
                    setCoffeePremium(getContext(),premiumSelected);
                    sharedPreferences.edit().putBoolean("isCoffee", false).apply();
                    dismiss();
                }
            });
            final TextView btn_later = view.findViewById(R.id.btn_later);
            btn_later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips setCoffeePremium entirely, so no event is written and no form is
                    // opened.
                    sharedPreferences.edit().putBoolean("isCoffee", true).apply();
                    dismiss();
                }
            });

        } else {
            view = inflater.inflate(R.layout.bottom_sheet_error_message, container, false);
            ImageView view1 = view.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btnClose);
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            TextView header = view.findViewById(R.id.tvHeader);
            TextView desc = view.findViewById(R.id.tvDesc);

            // Without arguments both texts fall back to the literal "Error".
            if (getArguments() != null) {
                String paramHeader = getArguments().getString("header");
                String paramDesc = getArguments().getString("desc");
                header.setText(paramHeader);
                desc.setText(paramDesc);
            } else {
                header.setText("Error");
                desc.setText("Error");
            }
        }
        return view;
    }

    /**
     * Runs every database step on the calling thread through KtvDbHelper and then starts
     * FormSectionActivity from the given context, so that context must be able to start
     * activities.
     */
    public static void setCoffeePremium(Context context,boolean flag){
        // Takes the uid of the newest EventFlow row for the fixed program, ordered by created
        // time.
        String event = KtvDbHelper.getInstance().getValue("select uid from EventFlow where program = 'PCJS21a5qWr' ORDER BY created DESC limit 1");
        String sql_check_anem = "select count(*) total from EventFlow where uid='"+event+"'";
        String id_anemometer = event;
        String total_anem = KtvDbHelper.getInstance().getValue(sql_check_anem);
        // A null count or a count of "0" after trimming sends control to the else branch, which
        // only opens the form and writes nothing.
        if (total_anem != null && !"0".equals(total_anem.trim())){
            String created_by = AppHelper.getCurrUser(false);
            String sql_check_value = "select count(*) total from trackedentitydatavalueflow where event='"+id_anemometer+"' and dataelement='Qkl9fBNjZuy' ";
            // Single quotes in the user and the flag are doubled so the literals stay intact; the
            // flag is stored as the text "true" or "false", and a null user is written as the text
            // null inside the quotes.
            String sql_insert_value = "insert into trackedentitydatavalueflow(event,dataelement,storedby,value) values('"+id_anemometer+"','Qkl9fBNjZuy','"+(created_by == null ? null : created_by.replace("'","''"))+"','"+String.valueOf(flag).replace("'","''")+"');";
            String sql_update_value = "update trackedentitydatavalueflow set value='"+String.valueOf(flag).replace("'","''")+"' where event = '"+id_anemometer+"' and dataelement = 'Qkl9fBNjZuy'";
            // insert the value if the event has none yet, otherwise update it
            if("0".equalsIgnoreCase(KtvDbHelper.getInstance().getValue(sql_check_value))){
                KtvDbHelper.getInstance().execSql(sql_insert_value);
            }else{
                KtvDbHelper.getInstance().execSql(sql_update_value);
            }
            String STATUS_ACTIVE = "ACTIVE";
            // Uses the device locale and default time zone with the same pattern as
            // DateUtils.DATE_FORMAT, so lastUpdated is local time with no zone suffix.
            SimpleDateFormat formatDateTimeNow = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
            String sql_update_creation = "update eventflow set status = '"+STATUS_ACTIVE+"', lastUpdated = '"+formatDateTimeNow.format(new Date())+"' where uid = '"+id_anemometer+"'";
            KtvDbHelper.getInstance().execSql(sql_update_creation);
            // The event's state row is set to TO_UPDATE and its description emptied, after the
            // value and the event row have been written.
            String sql_update_statediary = "update StateFlow set action = '"+ ReportEntity.Status.TO_UPDATE+"', description='' where eventUid = '"+id_anemometer+"'";
            KtvDbHelper.getInstance().execSql(sql_update_statediary);
            // Opens the same event's form only after all the writes above have run.
            context.startActivity(FormSectionActivity.getOpenEventIntent(context, id_anemometer));

        }else{
            context.startActivity(FormSectionActivity.getOpenEventIntent(context, event));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after either layout is inflated, so both layouts get the same translation pass.
        TranslationUtil.setUpTranslation(view);
    }
}
