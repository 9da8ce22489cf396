/*
 * Bottom sheet where the user enters a weight to take from a delivery batch, and the result is
 * written to the local database. onCreateView reads the batch parcel under "R" and the delivery
 * uid from the arguments, and loads the weight already picked from the batch. It also wires a text
 * watcher that enables the submit button only while the entry fits the batch's remaining weight.
 * On submit, submitCheck rewrites the batch row and notifies the host; updateWeightDeliveryDetail
 * then sets the detail row's weight and recomputes the delivery total. The host must implement
 * ItemClickListener, or onAttach throws.
 */
package com.quatalia.farmxtension.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryBatch;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;

public class DialogBottomDelivery extends BottomSheetDialogFragment {
    public static final String TAG = "DialogBottomFarmer";
    @BindView(R.id.tv_batch_number)
    TextView tv_batch_number;
    @BindView(R.id.tv_batch_date)
    TextView tv_batch_date;
    @BindView(R.id.tv_batch_weight)
    TextView tv_batch_weight;
    @BindView(R.id.tv_batch_remaining)
    TextView tv_batch_remaining;

    @BindView(R.id.et_remaining_add)
    EditText et_remaining_add;


    @BindView(R.id.btn_reg_farmer)
    Button btn_reg_farmer;
    @BindView(R.id.btn_cancel_farmer)
    Button btn_cancel_farmer;

    /**
     * pickRemaining holds the last entry with a dot separator, and myremaining holds the batch's
     * remaining weight as text. checkEnableBtn and submitCheck both parse these with BigDecimal.
     */
    private String pick = "";
    private String pick1 = "";
    private String pickSack ="0";
    private String pickRemaining = "";
    private String myremaining = "";
    private String mypayment = "0";

    /**
     * onCreateView loads uidDelivery and remainingPick; the "0" defaults stay if that loading
     * fails.
     */
    String uidDelivery= "0";
    String sumWeight = "0";
    String remainingPick = "0";

    private Unbinder mUnbinder;
    private ItemClickListener mListener;
    DataManager dataManager;

    /**
     * This method only ever enables the button, and only when the entry is at most the remaining
     * weight; disabling is left to the text watcher. A non-numeric value throws, the exception is
     * printed, and the button keeps its state.
     */
    private void checkEnableBtn() {
        try {
            if (pickRemaining != null) {
                BigDecimal cPayment = new BigDecimal(pickRemaining);
                BigDecimal cRemaining = new BigDecimal(myremaining);
                if (checkFloat(cPayment.floatValue(), cRemaining.floatValue())) {
                    btn_reg_farmer.setEnabled(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when first is less than or equal to second.
     */
    private boolean checkFloat(float first, float second) {
        try {
            if (Float.compare(first, second) == 0) {
                return true;
            } else if (Float.compare(first, second) < 0) {
                //first less than second
                return true;
            } else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the text unchanged, so the password transformation masks nothing.
     */
    private class NumericKeyBoardTransformationMethod extends
            PasswordTransformationMethod {

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source;
        }
    }

    public DialogBottomDelivery() {
    }

    public static DialogBottomDelivery newInstance() {
        return new DialogBottomDelivery();
    }

    /**
     * ButterKnife's binding routes both buttons here.
     */
    @OnClick({R.id.btn_reg_farmer, R.id.btn_cancel_farmer})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.btn_reg_farmer:
                submitCheck();
                break;
            case R.id.btn_cancel_farmer:
                dismiss();
                break;

        }
    }

    FgCtDeliveryBatch deliveryBatch;

    @SuppressLint("CheckResult")
    private void submitCheck() {
        try {
            // The batch is read again from the arguments, not taken from the deliveryBatch field.
            FgCtDeliveryBatch batch = getArguments().getParcelable("R");
            BigDecimal cPayment = new BigDecimal(pickRemaining);
            BigDecimal cRemaining = new BigDecimal(myremaining);
            // Remaining weight after the entry: a myremaining of 120.5 and an entry of 100 give
            // 20.5.
            BigDecimal remaining = cRemaining.subtract(cPayment);
            String sql = "";
            // The entry is normalised to a dot separator, so "12,5" typed in a comma locale
            // becomes "12.5" for BigDecimal.
            String newRemainingAdd = et_remaining_add.getText().toString().replace(DecimalFormatSymbols.getInstance().getDecimalSeparator(), '.');
            String remainWD = batch.destWeight();
            if (!remainWD.equals("null")){
                remainWD = batch.destWeight();
            }
            // Total taken from this batch for this delivery: 30 already picked plus an entry of
            // 100 gives 130.
            BigDecimal newRemaining = new BigDecimal(remainingPick).add(new BigDecimal(newRemainingAdd));
            String uidBatchLiteral = sqlLiteral(batch.uidBatch());
            // The category decides which per-category column also gets the new remaining weight.
            // Any other category updates only the shared columns. Every branch resets DestWeight
            // to '0'.
            if (batch.batchCategory().equalsIgnoreCase("ffb")) {
                sql = " UPDATE ktv_ct_batch_download " +
                        " SET RemainingWeight = '" + remaining + "', " +
                        "RemainingWeightPick = '" + newRemaining + "', " +
                        "RemainingFFBWeight = '" + remaining + "', " +
                        "DestWeight = '0' " +
                        " WHERE uid = " + uidBatchLiteral;
            } else if (batch.batchCategory().equalsIgnoreCase("brondolan")) {
                sql = " UPDATE ktv_ct_batch_download " +
                        " SET RemainingWeight = '" + remaining + "', " +
                        "RemainingWeightPick = '" + newRemaining + "', " +
                        "RemainingBrondolanWeight = '" + remaining + "', " +
                        "DestWeight = '0' " +
                        " WHERE uid = " + uidBatchLiteral;
            } else {

                sql = " UPDATE ktv_ct_batch_download " +
                        " SET RemainingWeight = '" + remaining + "', " +
                        "RemainingWeightPick = '" + newRemaining + "', " +
                        "DestWeight = '0' " +
                        " WHERE uid = " + uidBatchLiteral;
            }

            // The listener hears of the change after the batch row is written, but before the
            // detail row and the delivery total are updated.
            KtvDbHelper.getInstance().execSql(sql);
            mListener.onItemClick(batch);
            updateWeightDeliveryDetail(batch,newRemainingAdd);

        } catch (Exception e) {
            // Any failure, such as missing arguments or a number that cannot be parsed, is
            // printed. Statements already executed stay applied, and the dialog still closes.
            e.printStackTrace();
        }
        dismiss();

    }

    /**
     * If the sum cannot be built, the detail weight is written as 0. The delivery total is then
     * recomputed from all detail rows of the delivery instead of being adjusted; with no rows,
     * IFNULL makes it '0'.
     */
    private void updateWeightDeliveryDetail(FgCtDeliveryBatch batch,String remainingAddTmp) {
        BigDecimal remainingAdd = BigDecimal.ZERO;
        try {
             remainingAdd = new BigDecimal(remainingPick).add(new BigDecimal(remainingAddTmp));
        }catch (Exception e){
            e.printStackTrace();
        }

        String uidDeliveryLiteral = sqlLiteral(uidDelivery);
        String sql = "update ktv_ct_delivery_detail set Weight = '"+remainingAdd+"'  where uidBatch = "+sqlLiteral(batch.uidBatch())+" and uidParent = "+uidDeliveryLiteral;
        KtvDbHelper.getInstance().execSql(sql);
        String destWeijhr = KtvDbHelper.getInstance().getValue("select IFNULL(sum(Weight),'0') from ktv_ct_delivery_detail  where uidParent = "+uidDeliveryLiteral);
        sql = "update ktv_ct_delivery_download set DestWeight = "+sqlLiteral(destWeijhr)+"  where uid = "+uidDeliveryLiteral;
        KtvDbHelper.getInstance().execSql(sql);
    }

    /**
     * Wraps the value in single quotes and doubles any embedded quote; a null becomes the text
     * "null".
     */
    private static String sqlLiteral(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.row_delivery_bottom, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        dataManager = BoilerplateApplication.get(getContext()).getComponent().dataManager();
        // A default that lets checkEnableBtn parse something if reading the arguments below fails.
        myremaining = "0.0";
        try {
            deliveryBatch = getArguments().getParcelable("R");
            uidDelivery = getArguments().getString("uidDelivery");
            sumWeight = dataManager.deliveryDetailSum(uidDelivery).get("Weight").toString();
            // Weight already picked from this batch for this delivery; submit adds the entry to
            // it.
            remainingPick = dataManager.getRemainingPickBatch(deliveryBatch.uidBatch(),uidDelivery);
            myremaining = deliveryBatch.batchRemaining();
            tv_batch_number.setText(deliveryBatch.batchNumber());
            tv_batch_date.setText(deliveryBatch.batchDate());
            tv_batch_weight.setText(deliveryBatch.grossWeight());
            tv_batch_remaining.setText(deliveryBatch.batchRemaining());
        } catch (Exception e) {
            e.printStackTrace();
        }
        char separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        // The key listener below accepts only digits and the locale's decimal separator, so a
        // minus sign cannot be typed despite the signed flag.
        et_remaining_add.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        et_remaining_add.setKeyListener(DigitsKeyListener.getInstance("0123456789" + separator));
        et_remaining_add.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty input disables submit. A lone "0" leaves both the button state and
                    // pickRemaining unchanged.
                    if (s.toString().length() > 0) {
                        if (!s.toString().equalsIgnoreCase("0")) {
                            String value = s.toString().replace(separator, '.');
                            String remainingData = deliveryBatch.batchRemaining();

                            // Compares against the whole-number part only. With a remaining weight
                            // of "120.5", an entry of 100 enables the button and 130 disables it.
                            // checkEnableBtn then tests the entry against the full value and may
                            // enable the button again.
                            String[] remain = remainingData.split("\\.");
                            if (new BigDecimal(value).compareTo(new BigDecimal(remain[0])) > 0) {
                                btn_reg_farmer.setEnabled(false);
                            } else {
                                btn_reg_farmer.setEnabled(true);
                            }
                            pickRemaining = value;
                            checkEnableBtn();
                        }
                    } else {
                        btn_reg_farmer.setEnabled(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Runs with the initial empty entry. Parsing "" throws and the exception is printed, so
        // the button keeps its state from the layout.
        checkEnableBtn();
        return view;
    }

    /**
     * Pads values below 10 with a leading zero: 7 becomes "07", and 12 stays "12".
     */
    public class PickerFormatter implements NumberPicker.Formatter {
        private String mask;

        @Override
        public String format(int value) {
            if (value < 10)
                return "0" + value;
            else
                return value + "";
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * The host activity must implement ItemClickListener; onDetach clears this reference.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ItemClickListener) {
            mListener = (ItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    public interface ItemClickListener {
        void onItemClick(FgCtDeliveryBatch batch);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
