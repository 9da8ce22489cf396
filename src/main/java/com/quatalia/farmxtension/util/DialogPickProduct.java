/*
 * Lets the user pick one product from a vertical list in a bottom sheet, with the current product
 * identified by uid. newInstance stores the list and the uid in the arguments, and onCreate
 * restores them. onCreateView reuses the customer-picker layout, hides its search field, retitles
 * it, and binds a PickProductAdapter. A tap logs the product, passes it to the listener when one
 * is set, and dismisses the sheet.
 */
package com.quatalia.farmxtension.util;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.Product;
import com.quatalia.farmxtension.ui.adapter.PickProductAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogPickProduct extends RoundedBottomSheetDialogFragment {

    private static final String PRODUCT_UID = "productUid";
    private static final String PRODUCT_LIST = "productList";

    private String mProductUid;
    private List<Product> mProductList;

    public DialogPickProduct() {
        // Required empty public constructor
    }

    public static DialogPickProduct newInstance(List<Product> products, String productUid) {
        DialogPickProduct fragment = new DialogPickProduct();
        Bundle bundle = new Bundle();
        // The list is cast, not copied, so callers must pass a list that is really an ArrayList.
        // Any other List implementation throws ClassCastException here.
        bundle.putParcelableArrayList(PRODUCT_LIST, (ArrayList<? extends Parcelable>) products);
        bundle.putString(PRODUCT_UID, productUid);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The uid is stored as given, so a null uid reaches the adapter as null.
        mProductUid = getArguments().getString(PRODUCT_UID);
        mProductList = getArguments().getParcelableArrayList(PRODUCT_LIST);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is shared with the customer picker. Its search box is hidden and its title
        // replaced, so only the list remains for products.
        View view = inflater.inflate(R.layout.dialog_pick_customer, container, false);
        EditText etSearchCustomer = view.findViewById(R.id.etSearchCustomer);
        etSearchCustomer.setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.rv_customer);

        TextView tvPickTitle = view.findViewById(R.id.tvPickTitle);
        tvPickTitle.setText(R.string.choose_product_label);

        // adapter
        PickProductAdapter adapter = new PickProductAdapter();
        adapter.setClickListener((position, product) -> {
            // Every pick is written to the error log under the tag "TAG" before the listener runs.
            Log.e("TAG", "P "+product);
            if (listener != null) {
                listener.onItemSelected(product);
            }

            DialogPickProduct.this.dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The selected uid is set before swapData, so the adapter already holds it when the rows
        // arrive.
        adapter.setProductUid(mProductUid);
        adapter.swapData(mProductList);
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
        void onItemSelected(Product product);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
