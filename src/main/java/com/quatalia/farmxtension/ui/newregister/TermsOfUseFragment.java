/*
 * Shows a terms-of-use page as one step in a registration flow. HTML text is read from a raw
 * resource into a scrolling web view, and the agree checkbox is enabled when that view reports
 * that its bottom was reached. Ticking the box enables the continue button, which swaps the shared
 * frame layout to the status step. The host activity's back button swaps it back to the password
 * step. Both steps receive the same registration model, so the data entered so far travels with
 * the user.
 */
package com.quatalia.farmxtension.ui.newregister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.NewRegisterModel;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.register.DprWebView;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TermsOfUseFragment extends Fragment implements DprWebView.OnBottomReachedListener, View.OnClickListener {

    private static final int REQUEST_CONFIRM_CODE = 100;
    private static final int REQUEST_CONFIRM_ACCOUNT = 101;

    private Unbinder mUnbinder;

    @BindView(R.id.cbAgree) CheckBox cbAgree;
    @BindView(R.id.btnContinue) Button btnContinue;

    /**
     * Registration data handed to the next and previous steps; it stays null when the no-argument
     * constructor is used.
     */
    NewRegisterModel registerModel;

    public TermsOfUseFragment(NewRegisterModel model) {
        registerModel = model;
    }

    /**
     * No-argument form, which the platform uses when it recreates the fragment; registerModel is
     * then null.
     */
    public TermsOfUseFragment() {
    }

    /**
     * Copies the resource one byte at a time into a buffer and decodes it with the platform
     * default charset. On an IOException it prints the trace and returns whatever bytes were read
     * before the failure, possibly an empty string.
     */
    private String readTextFromResource(int resourceId) {
        InputStream raw = getResources().openRawResource(resourceId);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        int i;
        try {
            i = raw.read();
            while (i != -1) {
                stream.write(i);
                i = raw.read();
            }
            raw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stream.toString();
    }

    /**
     * The web view calls this once it has been scrolled near its end, and it is the only place the
     * checkbox is enabled.
     */
    @Override
    public void onBottomReached(View webView) {
        cbAgree.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        // Each tap re-syncs the button with the checkbox, so unticking the box disables continue
        // again.
        if (v == cbAgree) {
            btnContinue.setEnabled(cbAgree.isChecked());
        }
        else if (v == btnContinue) {
            // Replaces whatever occupies frameLayout with the status step, passing along the same
            // model.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, new StatusRegistrationFragment(registerModel));
            transaction.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_terms, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because cbAgree and btnContinue are used further down;
        // mUnbinder keeps the handle for releasing them.
        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).activityComponent().inject(this);

        ((RegistrationActivity)getActivity()).toolbarText.setText(getResources().getString(R.string.account_btn_term_of_use));
        ((RegistrationActivity)getActivity()).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host's back button is rewired every time this view is created, so while this
                // step is shown it leads to the password step with the current model.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, new CreatePasswordFragment(registerModel));
                transaction.commit();
            }
        });

        DprWebView webview = (DprWebView) view.findViewById(R.id.webView);
        // Registers this fragment so that onBottomReached fires; 30 is the threshold passed to
        // DprWebView.
        webview.setOnBottomReachedListener(this, 30);
        // Loads the resource text inline as HTML rather than from a URL; the base and history URLs
        // are both null.
        webview.loadDataWithBaseURL(null, readTextFromResource(R.raw.dpr), "text/html; charset=utf-8", "UTF-8", null);

        cbAgree.setOnClickListener(this);

        btnContinue.setOnClickListener(this);

        // Applies the translation helper to the whole inflated view once texts and listeners are
        // in place.
        TranslationUtil.setUpTranslation(view);
    }
}
