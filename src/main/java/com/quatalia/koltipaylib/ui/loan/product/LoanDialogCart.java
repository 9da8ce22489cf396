/*
 * Bottom-sheet dialog where the user picks a quantity for one product, and in buying mode also a
 * price, then hands the result to an OnAddRemoveItemListener. newInstance packs the values into
 * the arguments bundle, and onCreate unpacks them into fields. onCreateView fills the views and
 * wires the plus, minus, quantity and price inputs, which all rewrite the shared jumlah and harga
 * fields and report each change through onItemAddOrRemoved. The confirm button sends the final
 * values through onUpdateCart and dismisses the dialog. No value leaves the dialog unless a
 * listener has been set with setOnAddRemoveItemListener.
 */
package com.quatalia.koltipaylib.ui.loan.product;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.KpRoundedBottomSheetDialogFragment;
import com.quatalia.koltipaylib.util.KpViewUtil;

public class LoanDialogCart extends KpRoundedBottomSheetDialogFragment implements TextWatcher {

    /**
     * Mode values for newInstance: only BUYING shows the price field, and only SELLING caps the
     * quantity at stok in the code below.
     */
    public static final int ACTION_MODE_NORMAL = 0;
    public static final int ACTION_MODE_BUYING = 2;
    public static final int ACTION_MODE_SELLING = 1;
    public static final int ACTION_MODE_NOTIFICATION = 99;

    public static final int ACTION_MODE_SELL_RETUR = 3;
    public static final int ACTION_MODE_BUY_RETUR = 4;

    private TextView tvProductName, tvProductStock, tvProductDesc;
    private EditText edJumlahItem, etHargaBeli;
    private ImageButton btnAddItem, btnRemoveItem;
    private Button btnUpdateCart;

    private boolean updateMode = false;
    private String title;
    private String description;
    private int jumlah = 1;
    private int mode;
    private int stok = 0;
    private double harga = 0;
    private OnAddRemoveItemListener listener;


    @Override
    public int getTheme() {
        return R.style.KpBottomSheetDialogTheme;
    }

    /**
     * Shortcut for a fresh add: quantity starts at 1 and update mode is off.
     */
    public static LoanDialogCart newInstance(String title, String description, int stock, Double harga, int mode) {
        return newInstance(title, description, stock, 1, harga, mode, false);
    }


    /**
     * Every value goes into the arguments bundle and is read back in onCreate; putDouble unboxes
     * harga, so it has to be non-null.
     */
    public static LoanDialogCart newInstance(String title, String description, int stock, int qty, Double harga, int mode, boolean isUpdate) {
        LoanDialogCart dialog = new LoanDialogCart();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putInt("jumlah", qty);
        args.putInt("stok", stock);
        args.putBoolean("update", isUpdate);
        args.putInt("mode", mode);
        args.putDouble("harga", harga);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the dialog has to be built through
        // newInstance; the defaults apply only when a key is absent.
        title = getArguments().getString("title");
        description = getArguments().getString("description");
        jumlah = getArguments().getInt("jumlah", 1);
        stok = getArguments().getInt("stok", 0);
        updateMode = getArguments().getBoolean("update", false);
        mode = getArguments().getInt("mode", ACTION_MODE_SELLING);
        harga = getArguments().getDouble("harga", 0);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.kp_loan_dialog_cart, container, false);
        tvProductName = rootView.findViewById(R.id.tvProductName);
        tvProductStock = rootView.findViewById(R.id.tvProductStock);
        tvProductDesc = rootView.findViewById(R.id.tvProductDesc);
        edJumlahItem = rootView.findViewById(R.id.edJumlahItem);
        btnAddItem = rootView.findViewById(R.id.btnPlus);
        btnRemoveItem = rootView.findViewById(R.id.btnMin);
        btnUpdateCart = rootView.findViewById(R.id.btnUpdateCart);
        etHargaBeli = rootView.findViewById(R.id.etHargaBeli);

        // Both input fields are filled before their TextWatchers are attached below, so these
        // initial setText calls fire neither afterTextChanged nor the listener.
        tvProductName.setText(title);
        tvProductStock.setText(getString(R.string.kp_stock_stock_value, String.valueOf(stok)));
        tvProductDesc.setText(description);
        edJumlahItem.setText(String.valueOf(jumlah));
        btnUpdateCart.setEnabled(jumlah > 0);
        // The price field is shown only in buying mode, but it is filled with harga in every mode.
        if (mode == ACTION_MODE_BUYING) {
            etHargaBeli.setVisibility(View.VISIBLE);
        } else etHargaBeli.setVisibility(View.GONE);
        etHargaBeli.setText(String.valueOf(harga));

        // Minus never goes below 1: from jumlah 1 it drops to 0 and is clamped back. Setting the
        // text then runs afterTextChanged, which reports the new value.
        btnRemoveItem.setOnClickListener(view -> {
            jumlah --;
            if (jumlah <= 1) jumlah = 1;
            edJumlahItem.setText(String.valueOf(jumlah));
        });

        // In selling mode plus stops at stok: with stok 3 and jumlah 3 it becomes 4 and is clamped
        // back to 3. Other modes have no upper cap here.
        btnAddItem.setOnClickListener(view -> {
            jumlah ++;
            if (ACTION_MODE_SELLING == mode && jumlah >= stok) jumlah = stok;
            edJumlahItem.setText(String.valueOf(jumlah));
        });

        // updateMode is passed as the refresh flag. The keyboard is hidden before dismiss, and any
        // failure there is logged and ignored so the dialog still closes.
        btnUpdateCart.setOnClickListener(view -> {
            if (listener != null) {
                listener.onUpdateCart(harga, jumlah, updateMode);
            }
            try {
                KpViewUtil.hideKeyboard(LoanDialogCart.this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            dismiss();
        });

        edJumlahItem.addTextChangedListener(this);

        // Price watcher: empty or non-numeric text resets harga to 0 and skips the listener. The
        // confirm button is then enabled only when both quantity and price are positive.
        etHargaBeli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    harga = Double.valueOf(editable.toString());
                    if (listener != null)
                        listener.onItemAddOrRemoved(harga, jumlah);
                } catch (Exception e) {
                    e.printStackTrace();
                    harga = 0;
                }
                btnUpdateCart.setEnabled(jumlah > 0 && harga > 0);
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watchers were attached after the initial text was set, so the starting quantity and
        // price are reported here once the view exists.
        if (listener != null && jumlah > 0) {
            listener.onItemAddOrRemoved(harga, jumlah);
        }

        if (edJumlahItem != null) {
            if (edJumlahItem.getVisibility() == View.VISIBLE)
                edJumlahItem.requestFocus();
        }
    }

    /**
     * Works only after onCreateView has found the button; an earlier call just logs an error.
     */
    public void setButtonCaption(String caption) {
        if (btnUpdateCart != null) {
            btnUpdateCart.setText(caption);
        } else {
            Log.e("TAG", "button null");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Quantity watcher: empty or non-numeric text parses to 0. In selling mode a value above stok
     * is capped: with stok 5, typing 8 gives jumlah 5, rewrites the text to 5 and disables plus.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        try {
            jumlah = Integer.valueOf(editable.toString());
        } catch (Exception e) {
            e.printStackTrace();
            jumlah = 0;
        }
        if (ACTION_MODE_SELLING == mode) {
            if (jumlah >= stok) {
                if (jumlah > stok) {
                    // The watcher is removed while the text is rewritten, because otherwise
                    // setText would re-enter this method.
                    edJumlahItem.removeTextChangedListener(this);
                    edJumlahItem.setText(String.valueOf(stok));
                    edJumlahItem.addTextChangedListener(this);
                }
                jumlah = stok;
                btnAddItem.setEnabled(false);
            } else {
                btnAddItem.setEnabled(true);
            }
        }

        // The minimum of 1 is applied after the stock cap, so the reported value is at least 1.
        // Typed 0 or empty text becomes 1 and disables minus.
        if (jumlah <= 1) jumlah = 1;
        btnRemoveItem.setEnabled(jumlah > 1);

        btnUpdateCart.setEnabled(jumlah > 0);

        if (listener != null) listener.onItemAddOrRemoved(harga, jumlah);
    }

    public void setOnAddRemoveItemListener(OnAddRemoveItemListener listener) {
        this.listener = listener;
    }


    /**
     * onItemAddOrRemoved fires on quantity and price changes; onUpdateCart fires once, when the
     * user confirms.
     */
    public interface OnAddRemoveItemListener {
        void onItemAddOrRemoved(double harga, int jumlah);

        void onUpdateCart(double harga, int jumlah, boolean refresh);
    }

}
