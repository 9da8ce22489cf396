/*
 * Presents payment methods in a vertical list inside a bottom sheet, marks the one matching a
 * given id, and reports the tapped method. newInstance packs the list and id into the arguments,
 * and onCreate unpacks them. onCreateView attaches a PickPaymentAdapter, then supplies the id and
 * the data. A tap forwards the PaymentMethod to the registered listener, if any, and dismisses the
 * sheet.
 */
package com.quatalia.farmxtension.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.PaymentMethod;
import com.quatalia.farmxtension.ui.adapter.PickPaymentAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogPickPayment extends RoundedBottomSheetDialogFragment {

    private RecyclerView recyclerView;
    private TextView tvTitle;
    PickPaymentAdapter pickPaymentAdapter;
    private List<PaymentMethod> mPaymentMethods;
    private int mId;

    public DialogPickPayment() {
        // Required empty public constructor
    }

    /**
     * A null id is stored as 0, so onCreate's getInt always finds a value. The list is copied into
     * a new ArrayList because putParcelableArrayList requires an ArrayList of Parcelable items.
     */
    public static DialogPickPayment newInstance(List<PaymentMethod> exps, Integer id) {
        DialogPickPayment fragment = new DialogPickPayment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("paymentList", new ArrayList<>(exps));
        if (id == null) {
            bundle.putInt("id", 0);
        }
        else {
            bundle.putInt("id", id);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getArguments().getInt("id");
        mPaymentMethods = getArguments().getParcelableArrayList("paymentList");
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pick_payment, container, false);
        recyclerView = view.findViewById(R.id.rvPayment);

        pickPaymentAdapter = new PickPaymentAdapter();
        // The adapter reports both the position and the method, but only the method is forwarded
        // to the caller.
        pickPaymentAdapter.setClickListener((position, paymentMethod) -> {
            if (listener != null) {
                listener.onItemSelected(paymentMethod);
            }

            DialogPickPayment.this.dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(pickPaymentAdapter);
        // The current id is handed to the adapter before swapData supplies the rows.
        pickPaymentAdapter.setPaymentId(mId);
        pickPaymentAdapter.swapData(mPaymentMethods);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private OnItemSelectedListener listener;

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(PaymentMethod paymentMethod);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
