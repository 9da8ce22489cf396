/*
 * Shows a full-screen dialog with its own numeric keypad for entering a six-character PIN. Each
 * key tap updates both the pinDigits list and the text in pinView. When the text reaches six
 * characters, checkPinAction saves the PIN through the data manager, reports it to the listener
 * and dismisses the dialog. The listener is either passed to newInstance or, failing that, taken
 * from the host activity in onAttach. The pinSubmitted flag allows only one submission per view,
 * because the key handler and the text watcher can both trigger checkPinAction.
 */
package com.quatalia.koltipaylib.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.pin.KpPinDialogMvpView;
import com.quatalia.koltipaylib.ui.pin.KpPinKoltipayAdapter;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import java.util.ArrayList;

public class KpDialogPickPin extends DialogFragment {

    private final String TAG = KpDialogPickPin.class.getSimpleName();
    /**
     * Holds the visible PIN text. pinDigits has one entry per key tap, and backspace relies on the
     * two having the same length.
     */
    private KpPinView pinView;
    RecyclerView keyboardRecycler;
    ImageView closeButton;
    KpPinKoltipayAdapter keyboardAdapter;
    private KpPinDialogMvpView listener;
    private KoltipayManager mDataManager;
    ArrayList<String> pinDigits = new ArrayList<>();
    /**
     * Reset to false in onCreateView and set to true on the first checkPinAction call.
     */
    private boolean pinSubmitted;


    public static KpDialogPickPin newInstance() {
        return new KpDialogPickPin();
    }

    /**
     * The listener is kept only in a field, not in the arguments, so a fragment re-created by the
     * framework starts with null and onAttach falls back to the host activity.
     */
    public static KpDialogPickPin newInstance(KpPinDialogMvpView listener) {
        KpDialogPickPin frag = new KpDialogPickPin();
        frag.listener = listener;
        return frag;
    }

    private void setKeyboardonScreen() {
        // Twelve keys in a three-column grid give four rows. Position 9 is the blank key and
        // position 11 is backspace ("x").
        final String keys[] = {"1", "2", "3", "4", "5", "6", "7", "8", "9", " ", "0", "x"};
        keyboardRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        keyboardAdapter = new KpPinKoltipayAdapter(getActivity(), keys);
        keyboardRecycler.setAdapter(keyboardAdapter);
        // Backspace is hidden while nothing has been entered; a digit tap shows it and deleting
        // the last digit hides it again.
        keyboardAdapter.hideClose(true, keys);


        keyboardAdapter.setClickListener(new KpPinKoltipayAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The number of digits before this tap.
                int position_dot = pinDigits.size();
                if (keys[position].equalsIgnoreCase("x")) {

                    try {
                        if (position_dot > 0) {
                            // After the removal, pinDigits.size() is the index of the last
                            // character. Example: "123" gives size 2, and delete(2, 3) removes the
                            // "3".
                            pinDigits.remove(pinDigits.size() - 1);
                            if (position_dot == 1) {
                                keyboardAdapter.hideClose(true, keys);
                                pinView.getText().clear();
                            } else {
                                pinView.getText().delete(pinDigits.size(), pinDigits.size() + 1);
                            }

                        } else {
                            // Pressing backspace with nothing entered still clears the text and
                            // keeps backspace hidden.
                            pinView.getText().clear();
                            keyboardAdapter.hideClose(true, keys);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        pinDigits.add(keys[position].toString());
                        String str = "";
                        if (!pinView.getText().toString().isEmpty()) {
                            str = pinView.getText().toString();
                        }

                        if (!pinDigits.isEmpty()) {
                            str += keys[position].toString();
                            // setText runs the text watcher at once, so at six characters the
                            // watcher's checkPinAction call comes first and the call below returns
                            // early because of pinSubmitted.
                            pinView.setText(str);
                            if (pinView.getText().length() == 6) {
                                checkPinAction();
                            }
                            keyboardAdapter.hideClose(false, keys);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    /**
     * One-shot per view: the PIN is saved before the listener is told, then the dialog is
     * dismissed. The listener must be non-null here.
     */
    private void checkPinAction() {
        if (pinSubmitted) {
            return;
        }
        pinSubmitted = true;
        mDataManager.setKpPin(pinView.getText().toString());
        listener.kpShowPinSuccess(pinView.getText().toString());
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // this makes sure the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (listener == null) {

            if (context instanceof KpPinDialogMvpView) {
                listener = (KpPinDialogMvpView) context;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement ItemClickListener");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataManager = KoltiPayApp.getComponent().dataManager();
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle bundle) {
        super.onCreateDialog(bundle);

        // A no-title, black, full-screen dialog sized to match the parent in both directions.
        Dialog myDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar);
        myDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        myDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return myDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kp_dialog_pin_koltipay, container, false);
        pinView = view.findViewById(R.id.koltipaypin);
        // Reset for each new view so the recreated keypad can submit again.
        pinSubmitted = false;
        keyboardRecycler = view.findViewById(R.id.rvkeyboard);
        closeButton = view.findViewById(R.id.btnClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        final TextView tvForgotPin = (TextView)view.findViewById(R.id.forgotpin);
        tvForgotPin.setVisibility(View.VISIBLE);


        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher submits whenever the text reaches six or more characters from any
                // source, not only from the keypad.
                if (pinView.getText().toString().length() > 0) {
                    if (pinView.getText().toString().length() >= 6) {
                        checkPinAction();
                    }
                }
            }
        });


        tvForgotPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forgotPinAction();
            }
        });
        return view;
    }

    /**
     * Reports the fixed value "forgot" and closes without saving any PIN.
     */
    private void forgotPinAction() {
        listener.kpShowPinForgetSuccess("forgot");
        dismiss();
    }

    private void close() {
        dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
