/*
 * Shows a full-screen dialog listing an event's state history, with the program name and a line
 * giving the Android and app versions. The program uid, event uid, sync uid and state list are
 * read from the arguments bundle in onCreate, so the fragment must be given arguments under the
 * KEY_ constants. The copy button copies the event uid to the clipboard and opens a support chat
 * with a message built from the event's status, action and error description in the local
 * database. The ok and close buttons dismiss the dialog.
 */
package com.quatalia.farmxtension.ui.main_events;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.R.id;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.StateDetailModel;
import com.quatalia.farmxtension.ui.adapter.StateDetailAdapter;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.util.ArrayList;
import java.util.List;

public class StateDetailDialog extends DialogFragment implements View.OnClickListener {

    public static final String KEY_STATES = "states";
    public static final String KEY_PROGRAM = "program";
    public static final String KEY_EVENT = "event";
    public static final String KEY_SYNC_UID = "sync_uid";


    /**
     * Set only by the one-argument constructor. After the no-argument constructor it stays null,
     * and copyUid then only shows a "Context is null" toast.
     */
    private Context mContext;

    public StateDetailDialog(Context context) {
        this.mContext = context;
    }

    public StateDetailDialog() {
    }

    private ArrayList<StateDetailModel> listState;

    /**
     * onCreate replaces listState with the KEY_STATES argument, so a list set here before onCreate
     * does not survive it.
     */
    public void setListState(ArrayList<StateDetailModel> states) {
        this.listState = states;
    }

    private String programUid = "";
    private String eventUid = "";
    private String syncUid = "";
    /**
     * appInfo and programName are filled in onCreateView and reused in the chat message that
     * copyUid builds.
     */
    private String appInfo = "";
    private String programName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when no arguments were set, so the reads below require them.
        Bundle b = getArguments();
        listState = b.getParcelableArrayList(KEY_STATES);
        programUid = b.getString(KEY_PROGRAM);
        eventUid = b.getString(KEY_EVENT);
        syncUid = b.getString(KEY_SYNC_UID);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dialog_state_detail, container, false);
        Button okButton = view.findViewById(id.btnOk);
        Button copyButton = view.findViewById(id.btnCopy);
        ImageView close = view.findViewById(id.imCloseDialog);
        TextView getProgramName = view.findViewById(id.txSubTitleDialog);
        programName = KtvDbHelper.getUidtoName(programUid);
        getProgramName.setText(programName);

        TextView txtInfo = view.findViewById(id.txtInfo);
        // The mode is upper-cased, so a mode "prod" shows as (PROD).
        appInfo = String.format("Android %s, App version %s (%s)",
            Build.VERSION.RELEASE, "1.13.53", AppHelper.appMode().toUpperCase());
        txtInfo.setText(appInfo);

        okButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        close.setOnClickListener(this);
        RecyclerView stateLogList = view.findViewById(id.rvStates);
        StateDetailAdapter adapter = new StateDetailAdapter(this.listState);
        stateLogList.setLayoutManager(new LinearLayoutManager(getContext()));
        stateLogList.setAdapter(adapter);

        TranslationUtil.setUpTranslation(view);

        return view;
    }

    private void copyUid() {
        if (mContext != null) {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(
                Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("EVENTUID", eventUid);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mContext, "EventUid copied to clipboard", Toast.LENGTH_SHORT)
                    .show();
            }
            // All three lookups are keyed by the event uid, with quotes doubled so it stays inside
            // the SQL literal.
            String eventUidLiteral = String.valueOf(eventUid).replace("'", "''");
            String action =
                KtvDbHelper.getInstance().getValue("SELECT `action` FROM StateFlow WHERE eventUid = '" + eventUidLiteral + "'");
            String status =
                KtvDbHelper.getInstance().getValue("SELECT `status` FROM EventFlow WHERE uId = '" + eventUidLiteral + "'");
            String desc =
                KtvDbHelper.getInstance().getValue("SELECT `description` FROM StateFlow WHERE eventUid = '" + eventUidLiteral + "'");

            // With action ERROR the message is the program name, then "User has trouble with event
            // [uid]", a blank line, "Status: <status>, ERROR", "Error detail: <desc>", a blank
            // line and appInfo. Any other action uses "Event Details" and leaves out the error
            // line.
            String messageTest = ("ERROR".equalsIgnoreCase(action) ? programName + "\nUser has trouble with event" : programName + "\nEvent Details") + " [" + eventUid + "]";
            messageTest += "\n\nStatus: " + status + ", " + action;
            messageTest += ("ERROR".equalsIgnoreCase(action) ? "\nError detail: " + desc + "\n\n" : "\n\n") + appInfo;

            FreshchatMessage freshMessageReference = new FreshchatMessage()
                .setTag("synchronization")
                .setMessage(messageTest);
            // The message is tagged synchronization, and the conversation list opened next is
            // filtered by that same tag under the title Synchronization Issue.
            Freshchat.sendMessage(mContext, freshMessageReference);

            List<String> tags = new ArrayList<>();
            tags.add("synchronization");
            ConversationOptions options = new ConversationOptions()
                .filterByTags(tags, "Synchronization Issue");
            Freshchat.showConversations(mContext, options);
        } else {
            Toast.makeText(BoilerplateApplication.mContext, "Context is null", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // These case labels need the R.id values to be compile-time constants.
        switch (v.getId()) {
            case id.btnOk:
            case id.imCloseDialog:
                dismiss();
                break;
            case id.btnCopy:
                copyUid();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is resized here, after the dialog exists, to fill the screen in both
        // directions. getDialog returns null when the fragment shows no dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }
}
