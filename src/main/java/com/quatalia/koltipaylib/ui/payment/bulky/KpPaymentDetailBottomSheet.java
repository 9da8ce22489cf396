/*
 * Bottom sheet that lists every payment of one bulk together with a summary. onCreateView reads
 * uidBulky, uidPayment and isPartial from the fragment arguments, fills the RecyclerView with the
 * bulk's payments and then calls setFieldContent. setFieldContent queries a summary for the whole
 * bulk when isPartial is true, or for the single payment otherwise, and shows the count, the
 * total, the cash already paid and the difference. Arguments must be set before the sheet is
 * shown, because newInstance creates it without any.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentDetailListAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.util.KpUtils;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class KpPaymentDetailBottomSheet extends BottomSheetDialogFragment {

    /**
     * Inject View Tag;
     */
    @BindView(R.id.rvPayment)
    RecyclerView rvPayment;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.img_close)
    ImageView img_close;

    @BindView(R.id.tv_count_payment)
    TextView tv_count_payment;

    @BindView(R.id.tv_val_total_payment)
    TextView tv_val_total_payment;

    /**
     * Filled from the arguments in onCreateView; isPartial picks the summary condition but not the
     * list contents.
     */
    private boolean isPartial = false;
    private String uidPayment, uidBulky;

    /*
     * Static Method
     * */
    public static KpPaymentDetailBottomSheet newInstance() {
        return new KpPaymentDetailBottomSheet();
    }

    /*
     * Method attach
     *
     * */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /*
     * Method Oncreate View
     *
     * */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kp_dialog_payment_detail, container, false);
        ButterKnife.bind(this, view);

        // getArguments() returns null when none were set, and this read sits outside the try, so a
        // sheet without arguments fails here.
        uidBulky = getArguments().getString("uidBulky");
        uidPayment = getArguments().getString("uidPayment");
        isPartial = getArguments().getBoolean("isPartial");

//        Handle
        img_close.setOnClickListener((btn) -> dismiss());

        try {
            // The list always covers the whole bulk, whatever the value of isPartial.
            String condition = " where uidBulky =" + toSqlLiteral(uidBulky) + " ";
            List<KpEPayment> dataPayment = KpEPayment.getPaymentList(condition, false);
            rvPayment.setLayoutManager(new LinearLayoutManager(view.getContext()));
            KpPaymentDetailListAdapter adapter = new KpPaymentDetailListAdapter(requireContext(), "bottomView", true);

            rvPayment.setAdapter(adapter);
            adapter.addAll(dataPayment);

            // Runs after the adapter is filled; an exception in either step is logged and the view
            // is returned partly filled.
            setFieldContent();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /*
     * load Header Component
     * validation data all
     * */
    private void setFieldContent() {
        try {
            String tmpCondition = " where uidBulky = " + toSqlLiteral(uidBulky) + " ";
            if (!isPartial) {
                tmpCondition = " where uid = " + toSqlLiteral(uidPayment) + ";";
            }
            HashMap map = KpEPayment.purchaseSelectSummary(tmpCondition);
            // A null map shows a count of 0.
            tv_count_payment.setText(String.format(getString(R.string.kp_payment_detail_count), " (" + (map != null ? map.get("countId") : 0) + ") "));

            String aTotalAmount = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(Objects.requireNonNull(map != null ? map.get("TotalPaid") : 0).toString()));
            // The map is used here without a null check, so a null map throws and the outer catch
            // skips the rows below.
            String TotalPaidCash = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(Objects.requireNonNull(map.get("TotalPaidCash")).toString()));

            try {
                // The grand total is TotalPaid minus TotalPaidCash; for example, 150000 paid with
                // 50000 in cash shows Rp. 100000. A failure here is caught, so the rows below are
                // still built.
                String totals = KpUtils.kpGetLocalizedBigDecimalValue(new BigDecimal(Objects.requireNonNull(map.get("TotalPaid")).toString()).subtract(new BigDecimal(Objects.requireNonNull(map.get("TotalPaidCash")).toString())));
                String grandTotal = String.format("Rp. %s", totals);
                tv_val_total_payment.setText(grandTotal);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing first keeps the rows from stacking if this method runs again.
            ll_content.removeAllViews();

            // Three rows in a fixed order: total amount, service charge shown as "-", and cash
            // paid in red with a leading minus, matching the subtraction in the grand total.
            for (int i = 0; i < 3; i++) {
                View view = this.getLayoutInflater().inflate(R.layout.kp_row_field, ll_content, false);
                TextView tv_key = view.findViewById(R.id.tv_key);
                TextView tv_value = view.findViewById(R.id.tv_value);

                if (i == 0) {
                    tv_key.setText(getString(R.string.kp_payment_totalamount));
                    tv_value.setText(String.format("Rp. %s", aTotalAmount));

                } else if (i == 1) {
                    tv_key.setText(getString(R.string.kp_payment_total_service_charge));
                    tv_value.setText("-");
                } else if (i == 2) {
                    tv_key.setText(getString(R.string.kp_payment_total_cash_paid));
                    tv_value.setTextColor(Color.parseColor("#ff0000"));
                    tv_value.setText("- " + String.format("Rp. %s", TotalPaidCash));
                }
                ll_content.addView(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static String toSqlLiteral(String value) {
        // Quotes the id the same way as the activity's helper; null becomes the quoted text
        // 'null'.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }
}
