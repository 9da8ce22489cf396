/*
 * A confirmation dialog closes a questionnaire by showing answered and unanswered counts and
 * collecting an email, an optional corrective action, a comment and an interviewee picked from
 * rows loaded by SQL. Callers create it through showDialog, whose show() runs onCreate to bind the
 * views, so the setters must come after it. setedInterviewee loads the candidate rows and picks a
 * default, and the edInterviewee click opens a filterable picker over the same rows. After
 * dismissal, callers read isSave and the getters; save is true only when the Save press passed
 * validation.
 */
package com.quatalia.farmxtension.ui.questioner;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.adapters.OnPickerItemClickListener;
import org.hisp.dhis.client.sdk.ui.fragments.FilterableDialogFragment;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilter;
import org.hisp.dhis.client.sdk.ui.models.Picker;

public class DialogConfirmQuesioner extends Dialog implements View.OnClickListener {

    private ImageView imClose;
    private EditText edInterviewee,edEmail,edCorrectiveAction, edComment;
    private TextView txBatal, txSimpan, txanswered, txunanswered, txTitleDialog, txCorrectiveAction;
    private KtvDbHelper ktvDbHelper2;
    private String eventUid;
    private String intervieweeCode;
    private CheckBox cbCorrectiveAction;
    private RadioGroup radioGroupInterview;

    private ImageButton btnClearInterviewee;

    /**
     * Reset to false in onCreate and set true only by a successful save(), so closing or
     * cancelling leaves it false.
     */
    private boolean save;
    private boolean pick;

    /**
     * Copied from the inputs on every Save press, before validation runs, so a failed attempt
     * still updates them.
     */
    private String email,correctiveAction,comment;

    /**
     * Raw list of row maps read with the keys "code" and "name", matching the SQL column aliases;
     * onCreate empties it and initListInterviewee replaces it.
     */
    private ArrayList listInterviewee;
    private Context mContext;


    public DialogConfirmQuesioner(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * Runs a union of three groups tagged ord 1, 2 and 3. Each group finds events in one program
     * whose data value equals the UaGtgyPm2MH value of the given event. It returns those event
     * uids as code, with a name taken from one data element. Groups 2 and 3 prefix the name with
     * the program name translated into the language held in ktv_setting under 'lang'.
     */
    private void initListInterviewee(String eventUid){
        // quotes are doubled so the uid cannot break out of the SQL string literal
        String safeEventUid = eventUid == null ? null : eventUid.replace("'", "''");
        // The outer order by ord puts group 1 first, which makes its first row the default chosen
        // in setedInterviewee; union also drops duplicate rows.
        String sql =  "select event code, name from (\n" +
                "-- farmer\n" +
                "select '1' ord , tfamName.event, tfamName.value name from TrackedEntityDataValueFlow tedvf2 \n" +
                "left join EventFlow ef on ef.uid = tedvf2.event\n" +
                "left join ProgramFlow pf on pf.uid = ef.program \n" +
                "left join ktv_translation kt on kt.objectuid = pf.uid and objectproperty = 'name' and kt.\"language\" = (select setting_value from ktv_setting ks where ks.setting_key = 'lang')\n" +
                "left join DataElementFlow def on def.uid = tedvf2.dataElement \n" +
                "left join TrackedEntityDataValueFlow tfamName on tfamName.event = tedvf2.event and tfamName.dataElement = 'hgRo1qiF4rQ'\n" +
                "where tedvf2.value = \n" +
                "(select value from TrackedEntityDataValueFlow tedvf where tedvf.dataElement = 'UaGtgyPm2MH' and tedvf.event = '"+safeEventUid+"')\n" +
                "and pf.uid = 'QxauNvjcpBw' \n" +
                "\n" +
                "union\n" +
                "\n" +
                "-- family\n" +
                "select '2' ord , tfamName.event, kt.value || ' - ' || tfamName.value name from TrackedEntityDataValueFlow tedvf2 \n" +
                "left join EventFlow ef on ef.uid = tedvf2.event\n" +
                "left join ProgramFlow pf on pf.uid = ef.program \n" +
                "left join ktv_translation kt on kt.objectuid = pf.uid and objectproperty = 'name' and kt.\"language\" = (select setting_value from ktv_setting ks where ks.setting_key = 'lang')\n" +
                "left join DataElementFlow def on def.uid = tedvf2.dataElement \n" +
                "left join TrackedEntityDataValueFlow tfamName on tfamName.event = tedvf2.event and tfamName.dataElement = 'Ksjqr5rvOT2'\n" +
                "where tedvf2.value = \n" +
                "(select value from TrackedEntityDataValueFlow tedvf where tedvf.dataElement = 'UaGtgyPm2MH' and tedvf.event = '"+safeEventUid+"')\n" +
                "and pf.uid = 'ltYTk8lJUT4' \n" +
                "\n" +
                "union\n" +
                "\n" +
                "-- labour\n" +
                "select '3' ord , tfamName.event, kt.value || ' - ' || tfamName.value name from TrackedEntityDataValueFlow tedvf2 \n" +
                "left join EventFlow ef on ef.uid = tedvf2.event\n" +
                "left join ProgramFlow pf on pf.uid = ef.program \n" +
                "left join ktv_translation kt on kt.objectuid = pf.uid and objectproperty = 'name' and kt.\"language\" = (select setting_value from ktv_setting ks where ks.setting_key = 'lang')\n" +
                "left join DataElementFlow def on def.uid = tedvf2.dataElement \n" +
                "left join TrackedEntityDataValueFlow tfamName on tfamName.event = tedvf2.event and tfamName.dataElement = 'tAUmHtSRhzg'\n" +
                "where tedvf2.value = \n" +
                "(select value from TrackedEntityDataValueFlow tedvf where tedvf.dataElement = 'UaGtgyPm2MH' and tedvf.event = '"+safeEventUid+"')\n" +
                "and pf.uid = 'XTUoxd078uU' \n" +
                ") order by ord asc";
        KtvDbHelper ktvDbHelper = KtvDbHelper.getInstance();
        // On any failure the stack trace is printed and listInterviewee keeps what it held before,
        // the empty list from onCreate on first use.
        try{
            listInterviewee =  ktvDbHelper.execSql2(sql);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Email is always required; the corrective action is required only while its checkbox is
     * checked. Messages are concatenated, so an empty email plus a checked, empty action gives one
     * toast with two lines. On any error the dialog stays open; otherwise save becomes true and it
     * dismisses.
     */
    private void save(){
        edInterviewee.getText().toString();
        email           = edEmail.getText().toString();
        comment         = edComment.getText().toString();
        correctiveAction= edCorrectiveAction.getText().toString();
        StringBuilder builder = new StringBuilder();

        if (TextUtils.isEmpty(email)) {
            builder.append(mContext.getString(R.string.email));
            builder.append(mContext.getString(R.string._is_required));
            builder.append(".\n");
        }
        if (cbCorrectiveAction.isChecked()) {
            if (TextUtils.isEmpty(correctiveAction)) {
                builder.append(mContext.getString(R.string.corrective_action));
                builder.append(mContext.getString(R.string._is_required));
                builder.append(".\n");
            }
        }
        if (builder.length() > 0) {
            Toast.makeText(mContext, builder.toString(), Toast.LENGTH_LONG).show();
        } else {
            save = true;
            pick= false;
            dismiss();
        }
    }
    private Picker selectedInterviewee;
    /**
     * Showing before returning makes onCreate run first, so the views exist when the caller goes
     * on to use the setters.
     */
    public static DialogConfirmQuesioner showDialog(Context context){
        final DialogConfirmQuesioner dc = new DialogConfirmQuesioner(context,R.style.NewDialogAddName);
        dc.show();
        return dc;
    }
    /**
     * Builds a root Picker titled with the given title. Each row becomes a child whose id is its
     * code and whose name is its name; the +"" turns a missing value into the text "null". The
     * root is then wrapped in a FormEntityFilter before the fragment is shown.
     */
    private void showFilterableDialogFragment(String title, List<HashMap> items, OnPickerItemClickListener onPickerItemClicked){
        Picker picker = Picker.create(title);
        if (items!=null && !items.isEmpty()) {
            for (HashMap map : items) {
                picker.addChild(Picker.create(map.get("code") + "", map.get("name") + "", picker));
            }
        }
        FormEntityFilter formEntityFilter = new FormEntityFilter("UID","label","TAG",null);
        formEntityFilter.setPicker(picker);
        formEntityFilter.setCode("code");

        /* Merge pickerbackup */
        Picker top           = formEntityFilter.getPicker();
        List<Picker>topList  = top.getChildren();
        // Entries held in the filter's picker backup are appended after the row children.
        if (formEntityFilter.getPickerBackup().size()>0) {
            for (int i = 0; i<formEntityFilter.getPickerBackup().size();i++) {
                topList.add(formEntityFilter.getPickerBackup().get(i));
            }
        }
        List<Picker> removeList = new ArrayList<>();
        for (Picker item:topList) {
        }
        top.setChildren(topList);
        if (removeList.size()>0) {
            formEntityFilter.setPickerBackup(removeList);
        }


        FilterableDialogFragment plantTypeFragment = FilterableDialogFragment.newInstance(formEntityFilter.getPicker());
        plantTypeFragment.setOnPickerItemClickListener(onPickerItemClicked);
        // The cast requires the dialog to be built with an AppCompatActivity context; any other
        // context throws ClassCastException here.
        plantTypeFragment.show(((AppCompatActivity)mContext).getSupportFragmentManager(), FilterableDialogFragment.TAG);
    }
    /**
     * A pick shows the row's name and stores its id, the event uid from the query, as the
     * interviewee code.
     */
    private void showPickerInterviewee() {
        showFilterableDialogFragment("Interviewee/ Person", listInterviewee, new OnPickerItemClickListener() {
            @Override
            public void onPickerItemClickListener(Picker picker) {
                selectedInterviewee = picker;
                edInterviewee.setText(picker.getName());
                intervieweeCode = picker.getId();
            }
        });
    }
    public String getedComment() {
        return edComment.getText().toString().trim();
    }
    /**
     * Returns an empty string while the box is unchecked, so text left in the hidden field is not
     * reported.
     */
    public String getedCorrectiveAction() {
        return cbCorrectiveAction.isChecked()?edCorrectiveAction.getText().toString().trim():"";
    }
    /**
     * Returns the copy taken at the last Save press, or null if Save was never pressed.
     */
    public String getedEmail() {
        return email;
    }
    public String getedIntervieweeCode() {
        return intervieweeCode;
    }
    public boolean isCorrectiveAction() { return cbCorrectiveAction.isChecked(); }
    public boolean isPick() {
        return pick;
    }
    public boolean isSave() {
        return save;
    }

    @Override
    public void onClick(View v) {
        // Clear sets the code to an empty string rather than null. Cancel and close dismiss
        // without touching save.
        switch (v.getId()) {
            case R.id.btnClearInterviewee:{
                selectedInterviewee=null; edInterviewee.setText(""); intervieweeCode = "";
                break;
            }
            case R.id.txBatal:
            case R.id.imCloseDialog:
                dismiss();
                break;
            case R.id.txSimpan:
                save();
                break;
            case R.id.edInterviewee:
                showPickerInterviewee();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_quesioner);
        try {
            ktvDbHelper2 = KtvDbHelper.getInstance();
            listInterviewee = new ArrayList();
            save = false;
            imClose = findViewById(R.id.imCloseDialog);

            radioGroupInterview = findViewById(R.id.intervieweeType);

            edInterviewee = findViewById(R.id.edInterviewee);
            edEmail = findViewById(R.id.edEmail);
            edCorrectiveAction = findViewById(R.id.edCorrectiveAction);
            edComment = findViewById(R.id.edComment);
            txBatal = findViewById(R.id.txBatal);
            txSimpan = findViewById(R.id.txSimpan);
            txanswered = findViewById(R.id.answered);
            txunanswered = findViewById(R.id.unanswered);
            txTitleDialog = findViewById(R.id.txTitleDialog);
            txCorrectiveAction = findViewById(R.id.txCorrectiveAction);
            cbCorrectiveAction = findViewById(R.id.cbCorrectiveAction);
            txTitleDialog.setText(KtvDbHelper.getTranslation(mContext, R.string.lbl_assesment_summary,""));

            // Keeps the corrective action label and field visible only while the box is checked.
            cbCorrectiveAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    txCorrectiveAction.setVisibility(b?View.VISIBLE:View.GONE);
                    edCorrectiveAction.setVisibility(b?View.VISIBLE:View.GONE);
                }
            });

            btnClearInterviewee = findViewById(R.id.btnClearInterviewee);

            // The interviewee type choice is always hidden; nothing shown reads it.
            radioGroupInterview.setVisibility(View.GONE);

            imClose.setOnClickListener(this);
            txBatal.setOnClickListener(this);
            txSimpan.setOnClickListener(this);
            edInterviewee.setOnClickListener(this);

            btnClearInterviewee.setOnClickListener(this);

        } catch (Exception e) {
            Log.e("ADD NAME", "ERROR: " + e.getMessage());
        }
    }

    /**
     * The Save button is relabelled but keeps its listener, so pressing it still runs save() and
     * its validation.
     */
    public void setReadonly() {
        edInterviewee.setEnabled(false);
        edEmail.setEnabled(false);
        edCorrectiveAction.setEnabled(false);
        edComment.setEnabled(false);
        btnClearInterviewee.setEnabled(false);
        txSimpan.setText(getContext().getString(R.string.close));
    }

    public void setedComment(String comment) {
       edComment.setText(comment);
    }
    /**
     * Visibility is set here as well as by the checkbox, because setChecked fires the listener
     * only when the state changes. For example, an already unchecked box given an empty string
     * would not fire it.
     */
    public void setedCorrectiveAction(String _correctiveAction) {
        cbCorrectiveAction.setChecked(TextUtils.isEmpty(_correctiveAction)?false:true);
        txCorrectiveAction.setVisibility(TextUtils.isEmpty(_correctiveAction)?View.GONE:View.VISIBLE);
        edCorrectiveAction.setVisibility(TextUtils.isEmpty(_correctiveAction)?View.GONE:View.VISIBLE);

        edCorrectiveAction.setText(_correctiveAction);
    }

    public void setedEmail(String email) {
        edEmail.setText(email);
    }
    /**
     * Loads the rows for eventUid, then labels the field. With a non-empty code, the name of the
     * matching row is shown, and the last match wins if several rows share it. If none match, the
     * text is left as is but the code is kept. With an empty code and rows [A, B], the code
     * becomes A's code and A's name is shown. A null code throws at length().
     */
    public void setedInterviewee(String eventUid,String intervieweeCode) {
        this.eventUid = eventUid;
        this.intervieweeCode = intervieweeCode;

        initListInterviewee(eventUid);
        if (intervieweeCode.length()>0) {
            for (int i=0;i<listInterviewee.size();i++) {
                HashMap<String , String> map = (HashMap) listInterviewee.get(i);
                if ((map.get("code")+"").equals(intervieweeCode)){
                    edInterviewee.setText(map.get("name")+"");
                }
            }
        } else {
            if (listInterviewee.size()>0) {
                HashMap<String , String> map = (HashMap) listInterviewee.get(0);
                this.intervieweeCode = (map.get("code")+"");
                edInterviewee.setText(map.get("name")+"");
            }
        }
    }

    /**
     * The answered and unanswered counts arrive as ready-made text from the caller.
     */
    public void settxanswered(String answered) {
        txanswered.setText(answered);
    }
    public void settxunanswered(String unanswered) {
        txunanswered.setText(unanswered);
    }
}
