/*
 * Collects the identity card number for the member upgrade and forwards it, with the personal
 * details from earlier steps, to KpDataConfirmationFragment. Unlike the neighbouring screens, it
 * holds those details in plain fields set by the constructor and keeps them across recreation
 * through onSaveInstanceState and onCreate. The card type is fixed to "KTP" with code "1" and the
 * expiry to the lifetime text. btnNext checks that all three card fields are filled before moving
 * on.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.util.KpDataIdCardBottomSheet;

public class KpIdCardDataFragment extends Fragment {

    @BindView(R2.id.lyTypeCard)
    TextInputLayout lyTypeCard;
    @BindView(R2.id.edTypeCard)
    TextInputEditText edTypeCard;
    @BindView(R2.id.layoutNumberCard)
    TextInputLayout lyNumberCard;
    @BindView(R2.id.edNumberCard)
    TextInputEditText edNumberCard;
    @BindView(R2.id.layoutExpCard)
    TextInputLayout lyExpCard;
    @BindView(R2.id.edExpCard)
    TextInputEditText edExpCard;
    String fullName;
    String birthPlace;
    String gender;
    String birthDate;
    String address;
    String province;
    String district;
    String occupation;
    private Unbinder mUnbinder;
    /**
     * Static, so one code is shared by every instance and outlives the fragment; onViewCreated
     * resets it to "1" and showIdCardType changes it.
     */
    static String cardTypeCode = "";

    public KpIdCardDataFragment() {
    }

    /** The own data in the order KpIdSelfDataFragment hands it on; the steps between pass it by position. */
    public KpIdCardDataFragment(String fullName, String gender, String birthDate, String birthPlace
            , String occupation, String address, String province, String district) {
        this.fullName = fullName;
        this.birthPlace = birthPlace;
        this.gender = gender;
        this.birthDate = birthDate;
        this.address = address;
        this.province = province;
        this.district = district;
        this.occupation = occupation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only saved state is read here. A first creation keeps the constructor values, and a
        // recreation through the empty constructor relies on what onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            fullName = savedInstanceState.getString("fullName");
            birthPlace = savedInstanceState.getString("birthPlace");
            gender = savedInstanceState.getString("gender");
            birthDate = savedInstanceState.getString("birthDate");
            address = savedInstanceState.getString("address");
            province = savedInstanceState.getString("province");
            district = savedInstanceState.getString("district");
            occupation = savedInstanceState.getString("occupation");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fullName", fullName);
        outState.putString("birthPlace", birthPlace);
        outState.putString("gender", gender);
        outState.putString("birthDate", birthDate);
        outState.putString("address", address);
        outState.putString("province", province);
        outState.putString("district", district);
        outState.putString("occupation", occupation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kp_id_card_data, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        // The statements after this block overwrite the type and expiry, so of these arguments
        // only the number stays shown.
        if (getArguments() != null) {
            String message = getArguments().getString("message");
            String type = getArguments().getString("type");
            String number = getArguments().getString("number");

            edTypeCard.setText(type);
            edNumberCard.setText(number);
            edExpCard.setText(message);
        }

        // The expiry is forced to the lifetime text and its layout hidden, so the bottom sheet
        // listener below has no visible field to be tapped through.
        edExpCard.setText(R.string.kp_lifetime);
        lyExpCard.setVisibility(View.GONE);
        cardTypeCode = "1";
        // The type is locked to KTP, neither focusable nor enabled; this runs on every view
        // creation, so returning via Back restores it.
        edTypeCard.setText("KTP");
        edTypeCard.setFocusable(false);
        edTypeCard.setEnabled(false);

        // One sheet instance is reused; each tap gives it fresh arguments with the current type
        // and number before showing it in the activity's fragment manager.
        KpDataIdCardBottomSheet kpDataIdCardBottomSheet = new KpDataIdCardBottomSheet();
        edExpCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kpDataIdCardBottomSheet.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putString("type", edTypeCard.getText().toString());
                bundle.putString("number", edNumberCard.getText().toString());
                kpDataIdCardBottomSheet.setArguments(bundle);
                kpDataIdCardBottomSheet.show(getActivity().getSupportFragmentManager(), "");
            }
        });
        // Appends an asterisk to each layout hint to mark the field as required; the view is
        // freshly inflated each time, so the marks do not pile up.
        lyTypeCard.setHint(lyTypeCard.getHint() + " *");
        lyNumberCard.setHint(lyNumberCard.getHint() + " *");
        lyExpCard.setHint(lyExpCard.getHint() + " *");
    }

    @OnClick(R2.id.btnNext)
    public void btnNext() {
        // The checks run in the order type, number, expiry; the first empty field shows its toast
        // and stops, so each tap shows at most one message.
        if (TextUtils.isEmpty(edTypeCard.getText())) {
            Toast.makeText(getContext(), "Kartu indentitas kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(edNumberCard.getText())) {
            Toast.makeText(getContext(), "Nomor indentitas kosong", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(edExpCard.getText())) {
            Toast.makeText(getContext(), "Masa berlaku indentitas kosong", Toast.LENGTH_LONG).show();
            return;
        }

        String expCard = edExpCard.getText().toString();
        // For example, "Seumur Hidup" is sent as "lifetime"; any other expiry text goes as
        // displayed.
        if (expCard.equals("Seumur Hidup")){
            expCard = "lifetime";
        }
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        // Added to the back stack, so Back from the confirmation screen returns here, recreating
        // the view and rerunning the resets in onViewCreated.
        fragmentTransaction.replace(R.id.frameLayout, new KpDataConfirmationFragment(fullName, gender, birthPlace, birthDate, address, province, district, cardTypeCode, occupation, edNumberCard.getText().toString(), expCard))
                .addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void showIdCardType() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("Kartu Identitas");
        // Labels map to codes by position. For example, which = 2 picks "Kartu Keluarga", stores
        // code "3" and writes the label into edTypeCard.
        final String[] items = {"KTP", "Kartu Pelajar", "Kartu Keluarga", "Sim"};

        alertDialogBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals("KTP")) {
                    cardTypeCode = "1";
                } else if (items[which].equals("Kartu Pelajar")) {
                    cardTypeCode = "2";
                } else if (items[which].equals("Kartu Keluarga")) {
                    cardTypeCode = "3";
                } else if (items[which].equals("Sim")) {
                    cardTypeCode = "4";
                }
                edTypeCard.setText(items[which]);
                dialog.dismiss();
            }
        });
        alertDialogBuilder.create().show();
    }
}
