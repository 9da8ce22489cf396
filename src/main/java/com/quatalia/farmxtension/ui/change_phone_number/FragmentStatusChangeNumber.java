/*
 * Last screen of the change-number flow. Once its view exists, it calls the presenter's static
 * changePhoneNumber with the activity and the old and new numbers taken from its arguments. Its
 * home button starts MainActivity2 in a fresh task. None of its MvpView callbacks do anything.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.util.TranslationUtil;

import javax.inject.Inject;

public class FragmentStatusChangeNumber extends Fragment implements ChangePhoneNumberMvpView {

    @Inject
    ChangePhoneNumberPresenter presenter;
    /**
     * Both numbers are read back from the arguments in onCreate and stay null until then.
     */
    String newNumber, oldNumber;
    private Unbinder mUnbinder;


    /**
     * The parameters come as (oldNumber, newNumber); both are stored in the arguments so they
     * survive recreation through the empty constructor.
     */
    public FragmentStatusChangeNumber(String oldNumber,String newNumber){
        Bundle args = new Bundle();
        args.putString("newNumber", newNumber);
        args.putString("oldNumber", oldNumber);
        setArguments(args);
    }

    public FragmentStatusChangeNumber() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only non-null when the two-argument constructor was used.
        Bundle args = getArguments();
        newNumber = args.getString("newNumber");
        oldNumber = args.getString("oldNumber");
    }

    @OnClick(R.id.btnHome)
    public void sendCode(){
        Intent intent = MainActivity2.getStartIntent(getActivity());
        // NEW_TASK together with CLEAR_TASK finishes every activity in the current task before
        // MainActivity2 starts, so Back cannot reopen this flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

    @Override
    public void checkPhoneNumber(String response) {

    }

    @Override
    public void successCheckNumber(String response, int side) {

    }

    @Override
    public void getOtp(String response) {

    }

    @Override
    public void successChangePhoneNumber(String response) {

    }

    @Override
    public void failedOtp(String message) {

    }

    @Override
    public void getProfile(String response) {

    }

    @Override
    public void validateOtp(String response) {

    }

    @Override
    public void failedMessage(String message) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_status_change_phone_number, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity)getActivity()).activityComponent().inject(this);
        presenter.attachView(this);
        // Because this is called from onViewCreated, it runs each time the view is created, not
        // once per fragment.
        ChangePhoneNumberPresenter.changePhoneNumber(getActivity(),oldNumber,newNumber);
        TranslationUtil.setUpTranslation(view);
    }
}
