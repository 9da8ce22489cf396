/*
 * Bottom sheet that asks for a date, or a ticked checkbox in its place, for an ID card whose
 * details arrive as fragment arguments. On close, the chosen value goes back to the host activity
 * through KpUpgradeMemberMvpView.onItemClick together with the type and number arguments, and the
 * sheet dismisses itself. The host must implement that interface, or onAttach throws.
 */
package com.quatalia.koltipaylib.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpUpgradeMemberMvpView;

import java.util.Calendar;

public class KpDataIdCardBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final String TAG = "ActionBottomDialog";

    /**
     * Set in onAttach and cleared in onDetach, so it is usable only while the sheet is attached.
     */
    private KpUpgradeMemberMvpView mListener;
    private Unbinder mUnbinder;

    private Calendar date;

    @BindView(R.id.btnClose)
    Button btnClose;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.edDate)
    TextInputEditText edDate;

    /**
     * All are read from the arguments in onCreateView, and only type and number are passed back to
     * the listener.
     */
    String type, number, country, gender, dob, dop, occupation, address, province, district;

    public static KpDataIdCardBottomSheet newInstance() {
        return new KpDataIdCardBottomSheet();
    }

    /**
     * A ticked checkbox sends a fixed literal. Otherwise the edDate text is sent, which is empty
     * if no date was picked.
     */
    @OnClick({R2.id.btnCLose, R.id.btnClose})
    public void closeSheet() {
        if(checkBox.isChecked()){
            mListener.onItemClick("Seumur Hidup", type, number);
        }else{
            mListener.onItemClick(edDate.getText().toString(), type, number);
        }
        this.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (context instanceof KpUpgradeMemberMvpView) {
            mListener = (KpUpgradeMemberMvpView) context;
        } else {
            // The activity cannot receive the result without this interface, so attaching fails at
            // once instead of on the first click.
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Matches closeSheet, except that a ticked checkbox sends the checkbox's own label text
     * instead of the fixed literal.
     */
    @Override
    public void onClick(View v) {
        if(checkBox.isChecked()){
            mListener.onItemClick(checkBox.getText().toString(), type, number);
        }else{
            mListener.onItemClick(edDate.getText().toString(), type, number);
        }
        this.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The arguments bundle must be set before the sheet is shown, or this call throws. An
        // absent key gives null.
        type = getArguments().getString("type");
        number = getArguments().getString("number");
        country = getArguments().getString("country");
        gender = getArguments().getString("gender");
        dob = getArguments().getString("dob");
        dop = getArguments().getString("dop");
        occupation = getArguments().getString("occupation");
        address = getArguments().getString("address");
        province = getArguments().getString("province");
        district = getArguments().getString("district");

        View v = inflater.inflate(R.layout.bottomsheet_kp_data_id_card, container, false);
        mUnbinder = ButterKnife.bind(this, v);

        date = Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.DAY_OF_MONTH, 1);

        // The checkbox state is read once, at inflation. If it starts unticked, the picker
        // listener is attached and stays even if the box is ticked later.
        if(checkBox.isChecked()){
            edDate.setText(null);
        }else{
            edDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker's result string is written into the field as-is and later sent
                    // unchanged by closeSheet or onClick.
                    KpDatePickerSpinner kpDatePickerSpinner = KpDatePickerSpinner.newInstance("date", (s) -> {
                        edDate.setText(s);
                    });
                    kpDatePickerSpinner.show(getFragmentManager(), "dialog");
                }
            });
        }

        return v;
    }
}
