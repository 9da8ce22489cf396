/*
 * Shows the inbox screen. onCreateView inflates the inbox layout, binds the toolbar through
 * ButterKnife, titles it with the inbox label and runs the view through TranslationUtil.
 * onDestroyView releases the binding. Clicks sent to this fragment are passed on to whichever
 * listener was set last, and dropped if none was set.
 */
package com.quatalia.farmxtension.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmxtension.util.TranslationUtil;
import com.quatalia.palmoiltraceabilityx.R;

public class InboxFragment extends Fragment implements View.OnClickListener {

    private View.OnClickListener mClickListener;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private Unbinder mUnbinder;

    @Override
    public void onClick(View v) {
        if (mClickListener != null) {
            mClickListener.onClick(v);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.quatalia.farmxtension.R.layout.fragment_inbox, container, false);
        // The unbinder is kept so onDestroyView can clear the toolbar binding, which requires
        // onCreateView to have run first.
        mUnbinder = ButterKnife.bind(this, view);
        mToolbar.setTitle(getResources().getString(com.quatalia.farmxtension.R.string.navi_lbl_inbox));
        TranslationUtil.setUpTranslation(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }
}
