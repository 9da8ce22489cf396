/*
 * Hosts the screen for adding, editing or viewing a processing batch. onCreate reads the "ACT"
 * mode and the "KEYDATAPARAM" batch from the intent and puts a ProcessingAddFragment tagged "MAIN"
 * in the frame. In add mode the batch uid is a freshly generated code and the number comes from
 * processingShipmentCode; in any other mode the uid, the number and the seaweed type come from the
 * passed batch. A confirmation dialog is built once in onCreate and shown from onBackPressed while
 * the MAIN fragment is attached and the mode is not "TRANS_KEY_VIEW". The dialog's close button
 * runs resetData and then finishes, so leaving that way discards the session's work.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.data.model.batch.FgCtBatch;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.processing.fragment.ProcessingAddFragment;
import com.quatalia.farmxtension.util.CodeGenerator;

import java.util.Calendar;
import java.util.List;

public class ProcessingAddActivity extends BaseActivity {


    private Unbinder mUnbinder;
    /**
     * Set through setClickListener; onOptionsItemSelected forwards the add menu item's id to it.
     */
    public  onButtonClickListener listener;
    public interface onButtonClickListener {
        void onClick(int flag);
    }

    final Calendar   calendar         = Calendar.getInstance();
    private String dateCreate = "";
    Dialog dialog;
    private DataManager mDataManager;
    /**
     * Mode from the intent's "ACT" extra; it selects the add or edit handling in onCreate,
     * resetData and onBackPressed.
     */
    private String actionSetting = "";
    private String uidBatch = "";
    private String transNumber = "";
    private int seaweedId = 0;
    FgCtBatch batch ;
    public void setClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ProcessingAddActivity.class);
    }

    private void openDialog() {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.fg_dialog_condition);
        // The translated text is one delimited list, and "|" is turned into "," so both act as
        // separators. Entry 0 is the title, entry 2 the description, and entries 3 and 4 the
        // button labels; entry 1 is not used.
        String nameTrans = KtvDbHelper.getTranslation(this,R.string.fg_dialog).replace("|",",");
        String get[] = nameTrans.split(",");
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_desc = dialog.findViewById(R.id.tv_description);
        Button btnNo = dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);
        Button btnYes = dialog.findViewById(R.id.btn_ok);

        // With fewer than five entries the index error is caught, so texts set before it stay and
        // the rest keep the layout defaults. For example, with four entries the title, description
        // and no-button are set, but the yes-button keeps its default.
        try {
            tv_title.setText(get[0]);
            tv_desc.setText(get[2]);
            btnNo.setText(get[3]);
            btnYes.setText(get[4]);
        }catch (Exception r){
            r.printStackTrace();
        }

        // Discard path: the stored state and rows are reset before the screen closes.
        btnNo.setOnClickListener(v -> {
            resetData();
            dialog.dismiss();
            finish();
        });

        // Keep editing: only the dialog closes.
        btnYes.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // uidBatch is read when the cancel happens, so it holds the value onCreate assigned after
        // this builder ran.
        dialog.setOnCancelListener(dialogInterface -> {
            finish();
            PreferencesHelper.getInstance().removeByKey("quality_final_produk" + uidBatch);
        });

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Undoes an unsaved session. Every detail with isProcess = 0 is passed to purchaseSelectAll
     * with "0", and the four CT_PROCESS preference keys are cleared. Only in add mode are the
     * batch row and its trans and process rows deleted by uidBatch; in other modes the batch came
     * from the intent, and its rows stay.
     */
    private void resetData(){
        List<FgCtTransDetail> transDetailListUpdate = mDataManager.transListDetail(" where isProcess = 0 ");
        mDataManager.purchaseSelectAll(transDetailListUpdate, "0");
        mDataManager.getPreferencesHelper().removeByKey("CT_PROCESS");
        mDataManager.getPreferencesHelper().removeByKey("CT_PROCESS_PURCHASE");
        mDataManager.getPreferencesHelper().removeByKey("CT_PROCESS_FERMENTATION");
        mDataManager.getPreferencesHelper().removeByKey("CT_PROCESS_FINAL");

        if(actionSetting.equalsIgnoreCase("TRANS_KEY_ADD")){
            String whereClause = " uid ='"+uidBatch+"'";
            mDataManager.dbTransDelete("ktv_ct_batch", whereClause);
            whereClause = " uidBatch ='"+uidBatch+"'";
            mDataManager.dbTransDelete("ktv_ct_batch_trans", whereClause);
            mDataManager.dbTransDelete("ktv_ct_batch_process", whereClause);
        }
    }

    @Override
    public void onBackPressed() {
        // Back-stack entries of the framework fragment manager are popped first; the support
        // fragments are checked only when that stack is empty.
        if (getFragmentManager().getBackStackEntryCount() > 0 ) {
            getFragmentManager().popBackStack();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            List<Fragment> frat = fm.getFragments();
            boolean aBoolean = false;
            // With no support fragments attached, the press does nothing.
            if (!frat.isEmpty()) {
                for (Fragment fragment : frat) {
                    // A fragment without a tag throws here, and the catch skips it.
                    try {
                        if (fragment.getTag().equalsIgnoreCase("MAIN")) {
                            aBoolean = true;
                        }
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }

                if (aBoolean) {
                    // dialog is built in onCreate before any back press can arrive, so it is set
                    // here.
                    if (!actionSetting.equalsIgnoreCase("TRANS_KEY_VIEW"))
                        dialog.show();
                    else super.onBackPressed();

                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_processing_add);
        mUnbinder = ButterKnife.bind(this);
        mDataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        // Built before actionSetting and uidBatch are assigned; the dialog's listeners read those
        // fields only when they fire.
        openDialog();

        // Add-mode defaults, which are overwritten below for edit and view.
        uidBatch = CodeGenerator.generateCode();

        transNumber = mDataManager.processingShipmentCode();
        actionSetting = getIntent().getStringExtra("ACT");
        batch = getIntent().getParcelableExtra("KEYDATAPARAM");

        // Any mode other than "TRANS_KEY_ADD" needs the KEYDATAPARAM batch; its uid, number and
        // seaweed type replace the defaults.
        if(!actionSetting.equalsIgnoreCase("TRANS_KEY_ADD")) {
            uidBatch = batch.uid();
            transNumber = batch.supplyBatchNumber();
            seaweedId = batch.SeaweedTypeID();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // onBackPressed looks for the "MAIN" tag to decide whether to ask before leaving.
        transaction.replace(R.id.frameLayout, new ProcessingAddFragment(transNumber,uidBatch,seaweedId,actionSetting,batch), "MAIN");
        transaction.commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add item goes to whoever registered listener. Every other item, including
        // navigation, goes through onBackPressed, so the discard dialog applies.
        if(item.getItemId() == R.id.action_add) {
            listener.onClick(item.getItemId());
        } else {
            onBackPressed();
        }
        return true;
    }

    /**
     * title is a string resource id translated through KtvDbHelper. With isIcon, code is shown as
     * the subtitle and navigation shows a close icon; otherwise only the title is set.
     */
    public void setUpTitle(int title,boolean isIcon,String code){
        if(isIcon){
            setupToolbarWithSubtitle(KtvDbHelper.getTranslation(ProcessingAddActivity.this, title),code);
            mTopToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        }
        else setupToolbar2(KtvDbHelper.getTranslation(ProcessingAddActivity.this, title));
    }
}
