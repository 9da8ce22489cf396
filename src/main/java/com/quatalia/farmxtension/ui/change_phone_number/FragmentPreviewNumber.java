/*
 * Shows the user's current phone number and lets them move on to entering a new one. The number
 * shown is read from the presenter once the view exists, and a quote-stripped copy of it is kept
 * for the next step. Pressing the change button swaps this screen in the activity's frame for
 * FragmentRequestOtp, passing the old number from the arguments and that cleaned number. Of the
 * view callbacks it implements, only failedMessage does anything.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.TranslationUtil;

import javax.inject.Inject;

public class FragmentPreviewNumber extends Fragment implements ChangePhoneNumberMvpView {

    @Inject
    ChangePhoneNumberPresenter presenter;
    /**
     * oldNumber is read from the arguments in onCreate; cleanPhoneNumber is only filled in
     * onViewCreated, so it is null until the view has been created.
     */
    String oldNumber,cleanPhoneNumber;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @Inject
    TrackingPresenter tracker;
    private Unbinder mUnbinder;

    /**
     * The number goes into the arguments Bundle rather than a field so onCreate can read it back,
     * including when the framework recreates the fragment through the empty constructor.
     */
    public FragmentPreviewNumber(String oldNumber) {
        Bundle args = new Bundle();
        args.putString("oldNumber", oldNumber);
        setArguments(args);
    }

    public FragmentPreviewNumber() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must have been built with arguments; with only the empty constructor
        // getArguments() returns null and this read throws.
        Bundle args = getArguments();
        oldNumber = args.getString("oldNumber");
    }

    @OnClick(R.id.btnChangePhone)
    public void changePhone(){
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Empties the whole back stack; because the replace below is never added to the back
        // stack, Back cannot return to this screen.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE );
        fragmentTransaction.replace(R.id.frameLayout, new FragmentRequestOtp(oldNumber,cleanPhoneNumber));
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE );
        fragmentTransaction.commit();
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
        DialogFactory.hideProgressDialog();
        Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_preview_number, container, false);
        TranslationUtil.setUpTranslation(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first so tvPhone is set, and injection must happen before the
        // presenter or tracker is used.
        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity)getActivity()).activityComponent().inject(this);
        presenter.attachView(this);
        String userData = presenter.getPhoneNumber();
        tvPhone.setText(userData);
        // Removes every double-quote character, so a value like "+628123" wrapped in quotes
        // becomes +628123, while tvPhone still shows the raw value.
        cleanPhoneNumber = userData.replaceAll("\"", "");
        tracker.attachView(this);
        tracker.sendTracking("Change Phone Number","Preview Phone Number");
        TranslationUtil.setUpTranslation(view);
    }
}
