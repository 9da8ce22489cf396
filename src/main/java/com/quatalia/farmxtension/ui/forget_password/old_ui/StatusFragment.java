package com.quatalia.farmxtension.ui.forget_password.old_ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.forget_password.new_ui.ForgetIdOrPasswordActivity;
import com.quatalia.farmxtension.ui.newsignin.LoginActivity;
import com.quatalia.farmxtension.util.TranslationUtil;

/**
 * Last step of the old reset flow, shown once Cognito has confirmed the new password: it says so
 * and leads back to the login screen.
 */
public class StatusFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_status_completed, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        ((ForgetIdOrPasswordActivity) getActivity()).lyChoose.setVisibility(View.GONE);
        getActivity().findViewById(R.id.footer).setVisibility(View.GONE);

        // The reset is already done, so there is nothing to wait for.
        view.findViewById(R.id.progress_bar_circular).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tvInfo)).setText(R.string.tv_status_forgot_id_pass2);
        view.findViewById(R.id.btnHome).setOnClickListener(v -> {
            startActivity(LoginActivity.getStartIntent(getActivity()));
            getActivity().finish();
        });
        TranslationUtil.setUpTranslation(view);
    }
}
